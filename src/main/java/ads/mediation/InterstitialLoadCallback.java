/*
 * Receives the outcome of an interstitial load for a mediation adapter. On success it stores the
 * ad on the adapter, then attaches a FullScreenCallback built from the same adapter and listener,
 * then reports the load through the bridge. On failure it passes the LoadError to the bridge
 * unchanged.
 */
package ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

import ads.LoadError;

import internal.AdapterListenerBridge;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import listeners.InterstitialListener;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AbstractAdViewAdapter adapter;
    public final InterstitialListener listener;

    public InterstitialLoadCallback(AbstractAdViewAdapter adapter, InterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // The loaded ad must be an InterstitialAd. Anything else throws ClassCastException.
        final InterstitialAd interstitialAd = (InterstitialAd) ad;
        // The ad is stored before the listener is told it loaded, so code reacting to
        // onInterstitialLoaded already finds mInterstitialAd set.
        adapter.mInterstitialAd = interstitialAd;
        // The callback is attached before the load is reported, so show and dismiss events of this
        // ad reach the same listener even if it is shown right away.
        interstitialAd.setFullScreenContentCallback(new FullScreenCallback(adapter, listener));
        ((AdapterListenerBridge) listener).onInterstitialLoaded();
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadError) {
        ((AdapterListenerBridge) listener).onInterstitialFailedToLoad(loadError);
    }
}
