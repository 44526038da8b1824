// Stand-in for the Mobile Ads SDK's remote ad manager builder (obfuscated name). It contacts no server and has
// no ad: d() gives a manager whose load reports "No fill." to the load callback, posted to the main thread.
package l6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.LoadError;

public class fo {
	public fo(mo factory, Context context, sn size, String adUnitId, p10 adapters) {
	}

	public ip d(Context context, boolean remote) {
		return new ip() {
			private ni callback;

			@Override
			public void U2(yn options) {
			}

			@Override
			public void w2(ni callback) {
				this.callback = callback;
			}

			@Override
			public void h0(Object request) {
				final ni listener = callback;
				new Handler(Looper.getMainLooper()).post(() -> listener.callback.onAdFailedToLoad(new LoadError(3, "No fill.")));
			}
		};
	}
}
