// Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback (the ad is passed as Object).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
