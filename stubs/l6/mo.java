// Stand-in for the Mobile Ads SDK's client API factory (obfuscated name).
package l6;

public class mo {
}
