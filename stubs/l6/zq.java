package l6;

/** Stand-in for the Mobile Ads SDK's internal ad request data (obfuscated name). */
public class zq {
}
