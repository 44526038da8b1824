// Stand-in for the Mobile Ads SDK's app-open load-callback bridge (obfuscated name).
package l6;

import l5.d_2;

public class ni {
	public final d_2<?> callback;

	public ni(d_2<?> callback, String adUnitId) {
		this.callback = callback;
	}
}
