// Stand-in for the Mobile Ads SDK's NativeAdOptions.
package nativead;

import ads.VideoSettings;

public class NativeAdSettings {
	/**
	 * The builder is ignored; NativeAdOptions copies its settings.
	 */
	public NativeAdSettings(Builder builder) {
	}

	public static class Builder {
		public VideoSettings videoSettings;
	}
}
