package l6;

/** Stand-in for the Mobile Ads SDK's mediation adapter creator (obfuscated name). */
public class p10 {
}
