package l6;

/** Stand-in for the Mobile Ads SDK's client API factory (obfuscated name). */
public class mo {
}
