// Stand-in for the Mobile Ads SDK's mediation adapter base: holds the interstitial a load hands it.
package com.google.ads.mediation;

import interstitial.Interstitial;

public class AbstractAdViewAdapter {
	public Interstitial mInterstitialAd;
}
