/*
 * Inflates GenericNativeAdView in a plain activity, with its card style and size given as XML
 * attributes, and checks the layout that each combination builds. The card and large case also
 * idles the main looper so that the ad request's no-fill answer arrives. That answer must stop the
 * loading shimmer and leave no native ad attached.
 */
package com.quanefen.ads.views;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.priverel.borderlight.livewallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GenericNativeAdViewTest {

    private GenericNativeAdView show(Activity activity, String cardStyle, String size) {
        GenericNativeAdView view = new GenericNativeAdView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.gnv_card_style, cardStyle).addAttribute(R.attr.gnv_size, size).build());
        activity.setContentView(view);
        return view;
    }

    @Test
    public void aCardViewOfLargeSizeRequestsAnAdAndStopsItsShimmerOnNoFill() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GenericNativeAdView view = show(activity, "card", "large");
        assertTrue(view.getChildAt(0) instanceof CardView);
        assertSame(view.nativeAdView, view.findViewById(R.id.nativeView));
        assertNotNull(view.nativeAdView.findViewById(R.id.ad_media));
        ShimmerFrameLayout shimmer = view.findViewById(R.id.shimmer);
        // The shimmer runs while the ad request is outstanding.
        assertTrue(shimmer.isShimmerStarted());

        // Idling delivers the failure that was posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shimmer.isShimmerStarted());
        assertNull(view.nativeAdView.nativeAd);
    }

    @Test
    public void withoutCardStyleAndWithSmallSizeTheAdSitsDirectlyInTheView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GenericNativeAdView view = show(activity, "none", "small");
        assertSame(view.nativeAdView, view.getChildAt(0));
        // The small layout has a headline but no body view.
        assertNull(view.findViewById(R.id.ad_body));
        assertNotNull(view.findViewById(R.id.ad_headline));
    }
}
