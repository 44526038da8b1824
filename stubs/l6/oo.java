package l6;

/** Stand-in for the Mobile Ads SDK's client API singleton holder (obfuscated name). */
public class oo {
	public static final oo f = new oo();
	public final mo b = new mo();
}
