/*
 * Listens to the full-screen events of an app open ad and keeps AppOpenManager's state in step.
 * Showing raises the static flag. A dismissal or a failed show clears the held ad and lowers the
 * flag, but only a dismissal starts loading the next ad.
 */
package callbacks;

import ads.LoadError;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.quanefen.ads.managers.AppOpenManager;

/**
 * Full-screen events of an app open ad: the flag is set while it shows, and a dismissed ad is dropped and
 * the next one loaded.
 */
public final class AppOpenContentCallback extends FullScreenContentCallback {
	public final AppOpenManager manager;

	public AppOpenContentCallback(AppOpenManager manager) {
		this.manager = manager;
	}

	@Override
	public final void onAdShowedFullScreenContent() {
		AppOpenManager.isShowingAd = true;
	}

	@Override
	public final void onAdDismissedFullScreenContent() {
		manager.appOpenAd = null;
		AppOpenManager.isShowingAd = false;
		manager.loadAd();
	}

	@Override
	public final void onAdFailedToShowFullScreenContent(LoadError error) {
		manager.appOpenAd = null;
		AppOpenManager.isShowingAd = false;
	}
}
