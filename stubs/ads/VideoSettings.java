// Stand-in for the Mobile Ads SDK's VideoOptions.
package ads;

public class VideoSettings {
	public VideoSettings(Builder builder) {
	}

	public static class Builder {
	}
}
