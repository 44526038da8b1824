package adwrappers;

import nativead.NativeContent;

/** Stand-in for the Mobile Ads SDK's binder wrapper around an on-native-ad-loaded listener. */
public class NativeAdListenerWrapper {
	public final NativeContent.OnNativeAdLoadedListener listener;

	public NativeAdListenerWrapper(NativeContent.OnNativeAdLoadedListener listener) {
		this.listener = listener;
	}
}
