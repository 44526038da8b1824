package adwrappers;

import ads.AdEventListener;

/** Stand-in for the Mobile Ads SDK's binder wrapper around an AdListener. */
public class AdEventListenerWrapper {
	public final AdEventListener listener;

	public AdEventListenerWrapper(AdEventListener listener) {
		this.listener = listener;
	}
}
