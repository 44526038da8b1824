// Stand-in for the Mobile Ads SDK's app-open ad size (obfuscated name).
package l6;

public class sn {
	public static sn u() {
		return new sn();
	}
}
