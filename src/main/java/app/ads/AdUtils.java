/*
 * Keeps at most one loaded interstitial in a static field shared by all callers: showInterstitial
 * takes it out before showing it, and loadInterstitial puts the next one in when its request
 * succeeds.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.LoadError;

import base.BaseApplication;

/**
 * Interstitials between screens: an action goes through showInterstitial, which shows a loaded ad first and
 * runs the action once it closes. With no ad loaded the action runs at once and the next ad is requested.
 */
public final class AdUtils {
	public static final String INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	/**
	 * Null before the first successful load, and from the moment an ad is taken for showing until
	 * a later load succeeds.
	 */
	public static InterstitialAd interstitialAd;

	public static void showInterstitial(Activity activity, Runnable action) {
		final InterstitialAd ad = interstitialAd;
		if (ad == null) {
			action.run();
			// The action runs before the request is made, so it does not wait for the load.
			loadInterstitial(activity);
			return;
		}
		// An ad is shown once: the next action needs a new one.
		interstitialAd = null;
		ad.setFullScreenContentCallback(new FullScreenContentCallback() {
			@Override
			public void onAdDismissedFullScreenContent() {
				action.run();
				loadInterstitial(activity);
			}

			@Override
			public void onAdFailedToShowFullScreenContent(LoadError error) {
				action.run();
			}
		});
		ad.show(activity);
	}

	public static void loadInterstitial(Activity activity) {
		InterstitialAd.load(activity, INTERSTITIAL_UNIT_ID, BaseApplication.newAdRequest(), new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(Object ad) {
				interstitialAd = (InterstitialAd) ad;
			}
		});
	}
}
