// Stand-in for the Mobile Ads SDK's mediation adapter base: holds the interstitial a load hands it.
package com.google.ads.mediation;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AbstractAdViewAdapter {
	public InterstitialAd mInterstitialAd;
}
