// Stand-in for the Mobile Ads SDK's bridge from a mediation adapter to the remote listener: the banner and
// interstitial callbacks it receives go on to the remote listener.
package internal;

import android.os.RemoteException;

import ads.LoadError;
import listeners.BannerListener;
import listeners.InterstitialListener;
import logging.AdLog;

public class AdapterListenerBridge implements BannerListener, InterstitialListener {
	public final RemoteAdListener remoteListener;

	public AdapterListenerBridge(RemoteAdListener remoteListener) {
		this.remoteListener = remoteListener;
	}

	public void onBannerFailedToLoad(LoadError error) {
		try {
			remoteListener.onAdFailedToLoad(error);
		} catch (RemoteException e) {
			AdLog.error("#007 Could not call remote method.", e);
		}
	}

	public void onInterstitialFailedToLoad(LoadError error) {
		onBannerFailedToLoad(error);
	}

	public void onInterstitialLoaded() {
		try {
			remoteListener.onAdLoaded();
		} catch (RemoteException e) {
			AdLog.error("#007 Could not call remote method.", e);
		}
	}

	public void onInterstitialOpened() {
		try {
			remoteListener.onAdOpened();
		} catch (RemoteException e) {
			AdLog.error("#007 Could not call remote method.", e);
		}
	}

	public void onInterstitialClosed() {
		try {
			remoteListener.onAdClosed();
		} catch (RemoteException e) {
			AdLog.error("#007 Could not call remote method.", e);
		}
	}
}
