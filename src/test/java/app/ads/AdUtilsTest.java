/*
 * Checks that showInterstitial, with no interstitial loaded, runs the given action straight away
 * and once per call.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdUtilsTest {

    @Test
    public void withNoInterstitialLoadedTheActionRunsAtOnceAndOnlyOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger runs = new AtomicInteger();
        AdUtils.showInterstitial(activity, runs::incrementAndGet);
        // The count is checked right after the call, so the action must run before
        // showInterstitial returns.
        assertEquals(1, runs.get());

        // The next ad is requested; the stand-in has none, so the next action runs at once too.
        shadowOf(Looper.getMainLooper()).idle();
        // The field is still null after the main looper has run its queued work, so no ad is held
        // for the second call.
        assertNull(AdUtils.interstitialAd);
        AdUtils.showInterstitial(activity, runs::incrementAndGet);
        assertEquals(2, runs.get());
    }
}
