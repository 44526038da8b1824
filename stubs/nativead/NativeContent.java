// Stand-in for the Mobile Ads SDK's NativeAd: the assets a loaded native ad offers.
package nativead;

public abstract class NativeContent {
	public abstract String getHeadline();

	public abstract String getBody();

	public abstract String getCallToAction();

	/** Stand-in for NativeAd.OnNativeAdLoadedListener. */
	public interface OnNativeAdLoadedListener {
		void onNativeAdLoaded(NativeContent ad);
	}
}
