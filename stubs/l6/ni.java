// Stand-in for the Mobile Ads SDK's app-open load-callback bridge (obfuscated name).
package l6;

import com.google.android.gms.ads.AdLoadCallback;

public class ni {
	public final AdLoadCallback<?> callback;

	public ni(AdLoadCallback<?> callback, String adUnitId) {
		this.callback = callback;
	}
}
