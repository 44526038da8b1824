package interstitial;

import ads.LoadError;

/** Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback (the ad is passed as Object). */
public abstract class LoadCallback {
	public void onAdLoaded(Object ad) {
	}

	public void onAdFailedToLoad(LoadError error) {
	}
}
