// Stand-in for the Mobile Ads SDK's internal ad request data (obfuscated name).
package l6;

public class zq {
}
