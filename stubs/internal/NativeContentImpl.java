// Stand-in for the Mobile Ads SDK's NativeAd implementation over a remote (binder) native ad.
package internal;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.VideoController;

import dynamic.WrappedObject;
import nativead.NativeContent;
import nativead.NativeImage;

public class NativeContentImpl extends NativeContent {
	public final Remote remote;
	/**
	 * Stays empty, and icon stays null: this stub never reads them from the remote, unlike the
	 * SDK's implementation, which loads the images and icon when it is built.
	 */
	public final List<NativeImage> images = new ArrayList<>();
	public NativeImage icon;
	public final VideoController videoControls = new VideoController();

	public NativeContentImpl(Remote remote) {
		this.remote = remote;
	}

	@Override
	public String getHeadline() {
		try {
			return remote.getHeadline();
		} catch (RemoteException e) {
			return null;
		}
	}

	@Override
	public String getBody() {
		try {
			return remote.getBody();
		} catch (RemoteException e) {
			return null;
		}
	}

	@Override
	public String getCallToAction() {
		try {
			return remote.getCallToAction();
		} catch (RemoteException e) {
			return null;
		}
	}

	/** Stand-in for the SDK's remote native ad binder interface. */
	public interface Remote {
		String getHeadline() throws RemoteException;

		String getBody() throws RemoteException;

		String getCallToAction() throws RemoteException;

		String getAdvertiser() throws RemoteException;

		String getStore() throws RemoteException;

		String getPrice() throws RemoteException;

		double getStarRating() throws RemoteException;

		WrappedObject getMediaContent() throws RemoteException;

		Object getVideoController() throws RemoteException;
	}
}
