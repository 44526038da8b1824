// Stand-in for the Mobile Ads SDK's remote mediation adapter listener (a binder interface).
package internal;

import android.os.RemoteException;

import ads.LoadError;

public interface RemoteAdListener {
	void onAppEvent(String name, String info) throws RemoteException;

	void onAdClosed() throws RemoteException;

	void onAdFailedToLoad(LoadError error) throws RemoteException;

	void onAdLoaded() throws RemoteException;

	void onAdOpened() throws RemoteException;

	void onAdClicked() throws RemoteException;
}
