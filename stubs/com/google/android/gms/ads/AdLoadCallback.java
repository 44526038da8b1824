// Stand-in for the Mobile Ads SDK's AdLoadCallback. The loaded ad is passed as Object, as the app's overrides take it.
package com.google.android.gms.ads;

import ads.LoadError;

public abstract class AdLoadCallback<AdT> {
	public void onAdLoaded(Object ad) {
	}

	public void onAdFailedToLoad(LoadError error) {
	}
}
