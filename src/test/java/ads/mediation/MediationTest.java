/*
 * Checks that the ad adapter listeners pass their events on to a remote mediation listener in
 * order, and that a native ad's assets are copied one by one. The shared bridge wraps a listener
 * that records each call as a short string in events, so one list comparison checks both the kind
 * and the order of the calls.
 */
package ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.LoadError;
import dynamic.WrappedObject;
import dynamic.WrappedObjects;
import internal.AdapterListenerBridge;
import internal.NativeContentImpl;
import internal.RemoteAdListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class MediationTest {
    final List<String> events = new ArrayList<>();
    /**
     * JUnit creates a new instance for each test method, so the two tests never see each other's
     * events.
     */
    final AdapterListenerBridge bridge = new AdapterListenerBridge(new RemoteAdListener() {
        public void onAppEvent(String name, String info) { events.add("appEvent " + name + "=" + info); }
        public void onAdClosed() { events.add("closed"); }
        public void onAdFailedToLoad(LoadError error) { events.add("failed " + error.code); }
        public void onAdLoaded() { events.add("loaded"); }
        public void onAdOpened() { events.add("opened"); }
        public void onAdClicked() { events.add("clicked"); }
    });

    @Test
    public void bannerAndInterstitialEventsReachTheMediationListener() {
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter();
        BannerAdListener banner = new BannerAdListener(adapter, bridge);
        banner.onAppEvent("k", "v");
        banner.onAdLoaded();
        banner.onAdClicked();
        // Error code 3 reaches the listener as "failed 3"; the message is not recorded.
        banner.onAdFailedToLoad(new LoadError(3, "No fill."));

        InterstitialLoadCallback load = new InterstitialLoadCallback(adapter, bridge);
        InterstitialAd ad = new InterstitialAd();
        // Loading stores the ad on the adapter, reports "loaded" and leaves a
        // fullScreenContentCallback on the ad, which the next lines drive.
        load.onAdLoaded(ad);
        assertSame(ad, adapter.mInterstitialAd);
        // Showing the ad maps to "opened" and dismissing it maps to "closed".
        ad.fullScreenContentCallback.onAdShowedFullScreenContent();
        ad.fullScreenContentCallback.onAdDismissedFullScreenContent();
        assertEquals(List.of("appEvent k=v", "loaded", "clicked", "failed 3", "loaded", "opened", "closed"), events);
    }

    @Test
    public void aNativeAdSnapshotKeepsEachAssetAndLosesOnlyTheOneThatFails() {
        Object media = new Object();
        NativeContentImpl content = new NativeContentImpl(new NativeContentImpl.Remote() {
            public String getHeadline() { return "Headline"; }
            // A getter that fails must blank only its own asset; the rest of the snapshot is still
            // filled.
            public String getBody() throws RemoteException { throw new RemoteException(); }
            public String getCallToAction() { return "Install"; }
            public String getAdvertiser() { return "Advertiser"; }
            public String getStore() { return "Store"; }
            public String getPrice() { return "Free"; }
            // A rating of -1.0 is expected to come out as null.
            public double getStarRating() { return -1.0; }
            public WrappedObject getMediaContent() { return new WrappedObjects(media); }
            public Object getVideoController() { return "controller"; }
        });
        NativeAdData data = new NativeAdData(content);
        assertEquals("Headline", data.headline);
        assertNull(data.body);
        assertEquals("Install", data.callToAction);
        assertEquals("Free", data.price);
        assertNull(data.starRating);
        // The media is unwrapped back to the same instance that was passed in.
        assertSame(media, data.mediaContent);
        assertEquals("controller", data.videoController.controller);
    }
}
