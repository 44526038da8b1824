package nativead;

import ads.VideoSettings;

/** Stand-in for the Mobile Ads SDK's NativeAdOptions. */
public class NativeAdSettings {
	public final VideoSettings videoSettings;

	public NativeAdSettings(Builder builder) {
		this.videoSettings = builder.videoSettings;
	}

	public static class Builder {
		public VideoSettings videoSettings;
	}
}
