// Stand-in for the Mobile Ads SDK's mediation adapter creator (obfuscated name).
package l6;

public class p10 {
}
