// Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback (the ad is passed as Object).
package interstitial;

import ads.LoadError;

public abstract class LoadCallback {
	public void onAdLoaded(Object ad) {
	}

	public void onAdFailedToLoad(LoadError error) {
	}
}
