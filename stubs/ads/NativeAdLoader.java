// Stand-in for the Mobile Ads SDK's AdLoader. It contacts no server and has no ad: every load reports
// "No fill." to the ad listener, posted to the main thread as the SDK delivers its events.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;

import adwrappers.AdEventListenerWrapper;
import adwrappers.NativeAdListenerWrapper;
import nativead.NativeAdSettings;

public class NativeAdLoader {
	public static final int ERROR_CODE_NO_FILL = 3;

	private final Delegate delegate;

	NativeAdLoader(Delegate delegate) {
		this.delegate = delegate;
	}

	public void load(AdRequest request) {
		final AdEventListenerWrapper wrapper = delegate.adEventListener;
		if (wrapper != null) {
			new Handler(Looper.getMainLooper()).post(() -> wrapper.listener.onAdFailedToLoad(new LoadError(ERROR_CODE_NO_FILL, "No fill.")));
		}
	}

	/** Stand-in for the SDK's loader builder interface: keeps the ad listener; no ad reaches a native-ad one. */
	public static class Delegate {
		public AdEventListenerWrapper adEventListener;

		public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
		}

		public void setAdEventListener(AdEventListenerWrapper listener) throws RemoteException {
			this.adEventListener = listener;
		}
	}

	public static class Builder {
		public final Delegate delegate = new Delegate();

		/**
		 * The context, the ad unit id and, in setOptions, the settings are all ignored in this
		 * stub, whereas the SDK's builder keeps them for its requests.
		 */
		public Builder(Context context, String adUnitId) {
		}

		public Builder setOptions(NativeAdSettings settings) {
			return this;
		}

		public NativeAdLoader build() {
			return new NativeAdLoader(delegate);
		}
	}
}
