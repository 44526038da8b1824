package fullscreen;

import ads.LoadError;

/** Stand-in for the Mobile Ads SDK's FullScreenContentCallback: every event is a no-op until overridden. */
public abstract class ContentCallback {
	public void onAdDismissedFullScreenContent() {
	}

	public void onAdFailedToShowFullScreenContent(LoadError error) {
	}

	public void onAdShowedFullScreenContent() {
	}
}
