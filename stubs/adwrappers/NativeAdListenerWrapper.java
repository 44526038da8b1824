// Stand-in for the Mobile Ads SDK's binder wrapper around an on-native-ad-loaded listener.
package adwrappers;

import nativead.NativeContent;

public class NativeAdListenerWrapper {
	public NativeAdListenerWrapper(NativeContent.OnNativeAdLoadedListener listener) {
	}
}
