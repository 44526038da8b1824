package ads;

/** Stand-in for the Mobile Ads SDK's VideoOptions. */
public class VideoSettings {
	public VideoSettings(Builder builder) {
	}

	public static class Builder {
	}
}
