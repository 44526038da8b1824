// Stand-in for the Mobile Ads SDK's app-open ad options (obfuscated name): 1 = portrait.
package l6;

public class yn {
	public final int orientation;

	public yn(int orientation) {
		this.orientation = orientation;
	}
}
