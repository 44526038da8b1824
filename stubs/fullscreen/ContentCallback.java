// Stand-in for the Mobile Ads SDK's FullScreenContentCallback: every event is a no-op until overridden.
package fullscreen;

import ads.LoadError;

public abstract class ContentCallback {
	public void onAdDismissedFullScreenContent() {
	}

	public void onAdFailedToShowFullScreenContent(LoadError error) {
	}

	public void onAdShowedFullScreenContent() {
	}
}
