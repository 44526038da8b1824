// Stand-in for the Mobile Ads SDK's AdListener: every event is a no-op until overridden.
package ads;

public abstract class AdEventListener {
	public void onAdClosed() {
	}

	public void onAdFailedToLoad(LoadError error) {
	}

	public void onAdOpened() {
	}

	public void onAdLoaded() {
	}

	public void onAdClicked() {
	}
}
