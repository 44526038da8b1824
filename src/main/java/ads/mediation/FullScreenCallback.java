/*
 * Maps full-screen content callbacks of a shown interstitial onto the interstitial listener.
 * Dismissal becomes onInterstitialClosed and showing becomes onInterstitialOpened, both reached by
 * casting the listener to AdapterListenerBridge. InterstitialLoadCallback attaches an instance to
 * each interstitial it loads.
 */
package ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

import com.google.android.gms.ads.FullScreenContentCallback;

import internal.AdapterListenerBridge;

import listeners.InterstitialListener;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final AbstractAdViewAdapter adapter;
    public final InterstitialListener listener;

    public FullScreenCallback(AbstractAdViewAdapter adapter, InterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        ((AdapterListenerBridge) listener).onInterstitialClosed();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        ((AdapterListenerBridge) listener).onInterstitialOpened();
    }
}
