// Stand-in for the Mobile Ads SDK's binder wrapper around an AdListener.
package adwrappers;

import ads.AdEventListener;

public class AdEventListenerWrapper {
	public final AdEventListener listener;

	public AdEventListenerWrapper(AdEventListener listener) {
		this.listener = listener;
	}
}
