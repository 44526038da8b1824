// Stand-in for the Mobile Ads SDK's FullScreenContentCallback: every event is a no-op until overridden.
package com.google.android.gms.ads;

import ads.LoadError;

public abstract class FullScreenContentCallback {
	public void onAdDismissedFullScreenContent() {
	}

	public void onAdFailedToShowFullScreenContent(LoadError error) {
	}

	public void onAdShowedFullScreenContent() {
	}
}
