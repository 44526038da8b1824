// Stand-in for the Mobile Ads SDK's app-open ad options (obfuscated name): 1 = portrait.
package l6;

public class yn {
	public yn(int orientation) {
	}
}
