// Stand-in for the Mobile Ads SDK's client API singleton holder (obfuscated name).
package l6;

public class oo {
	public static final oo f = new oo();
	public final mo b = new mo();
}
