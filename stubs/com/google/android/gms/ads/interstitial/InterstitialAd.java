// Stand-in for the Mobile Ads SDK's InterstitialAd. It contacts no server and has no ad: a load reports
// "No fill." on the main thread, and show() has nothing to show, so it reports a failure to show.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.LoadError;

public class InterstitialAd {
	public FullScreenContentCallback fullScreenContentCallback;

	public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
		// The context, ad unit id and request are ignored and nothing is checked, while the SDK's
		// load rejects null arguments and calls made off the main thread.
		new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadError(3, "No fill.")));
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		this.fullScreenContentCallback = callback;
	}

	public void show(Activity activity) {
		if (fullScreenContentCallback != null) {
			fullScreenContentCallback.onAdFailedToShowFullScreenContent(new LoadError(0, "No ad to show."));
		}
	}
}
