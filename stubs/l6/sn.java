package l6;

/** Stand-in for the Mobile Ads SDK's app-open ad size (obfuscated name). */
public class sn {
	public static sn u() {
		return new sn();
	}
}
