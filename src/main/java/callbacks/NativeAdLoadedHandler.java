/*
 * Writes a loaded native ad's headline, body and call to action into GenericNativeAdView, stops
 * the loading shimmer, then hands the ad to the inner nativeAdView. The text views are found
 * inside nativeAdView, but the shimmer is found on the outer view.
 */
package callbacks;

import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.priverel.borderlight.livewallpaper.R;
import com.quanefen.ads.views.GenericNativeAdView;

import nativead.NativeContent;

/** Fills a GenericNativeAdView's content views with a loaded native ad and stops its shimmer. */
public final class NativeAdLoadedHandler implements NativeContent.OnNativeAdLoadedListener {
	public final GenericNativeAdView view;

	public NativeAdLoadedHandler(GenericNativeAdView view) {
		this.view = view;
	}

	@Override
	public final void onNativeAdLoaded(NativeContent ad) {
		setText(R.id.ad_headline, ad.getHeadline());
		setText(R.id.ad_body, ad.getBody());
		setText(R.id.ad_call_to_action, ad.getCallToAction());
		// A layout with no shimmer view is allowed; the null check skips stopping it.
		ShimmerFrameLayout shimmerView = view.findViewById(R.id.shimmer);
		if (shimmerView != null)
			shimmerView.stopShimmer();
		view.nativeAdView.setNativeAd(ad);
	}

	/**
	 * Any field whose text view is missing from the layout is skipped, so a layout may leave out
	 * headline, body or call to action.
	 */
	private void setText(int id, String text) {
		TextView textView = view.nativeAdView.findViewById(id);
		if (textView != null)
			textView.setText(text);
	}
}
