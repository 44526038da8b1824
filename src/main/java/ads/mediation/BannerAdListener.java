/*
 * Relays banner ad events from a mediation adapter to a remote listener kept inside an
 * AdapterListenerBridge. Every event method except load failure follows the same steps. It casts
 * the stored listener to the bridge and requires it to be non-null, checks for the main UI thread,
 * and logs the event. It then forwards the event to the bridge's remoteListener, logging any
 * RemoteException rather than throwing it. Load failure is handed to the bridge's own
 * onBannerFailedToLoad instead.
 */
package ads.mediation;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import java.util.Objects;

import ads.AdEventListener;
import ads.LoadError;

import appevent.AppEventHandler;

import common.ThreadChecks;

import internal.AdClickListener;
import internal.AdapterListenerBridge;
import internal.RemoteAdListener;

import listeners.BannerListener;

import logging.AdLog;

public final class BannerAdListener extends AdEventListener implements AppEventHandler, AdClickListener {
    /**
     * Stored by the constructor but read by no method in this class.
     */
    public final AbstractAdViewAdapter adapter;
    /**
     * At runtime this must be an AdapterListenerBridge, because every callback casts it. Any other
     * BannerListener implementation throws ClassCastException on the first event.
     */
    public final BannerListener listener;

    public BannerAdListener(AbstractAdViewAdapter adapter, BannerListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAppEvent(String name, String info) {
        // A null listener fails here with NullPointerException, before the thread check, the log
        // line or the remote call.
        Objects.requireNonNull((AdapterListenerBridge) listener);
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.info("Adapter called onAppEvent.");
        try {
            ((RemoteAdListener) ((AdapterListenerBridge) listener).remoteListener).onAppEvent(name, info);
        } catch (RemoteException remoteException) {
            // A failed cross-process call is only logged. The event is lost and the adapter that
            // raised it sees no exception.
            AdLog.error("#007 Could not call remote method.", remoteException);
        }
    }

    @Override
    public final void onAdClosed() {
        Objects.requireNonNull((AdapterListenerBridge) listener);
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.info("Adapter called onAdClosed.");
        try {
            ((RemoteAdListener) ((AdapterListenerBridge) listener).remoteListener).onAdClosed();
        } catch (RemoteException remoteException) {
            AdLog.error("#007 Could not call remote method.", remoteException);
        }
    }

    /**
     * Unlike the other events, a load failure skips the null, thread and logging steps here. The
     * LoadError goes straight to the bridge's onBannerFailedToLoad.
     */
    @Override
    public final void onAdFailedToLoad(LoadError adError) {
        ((AdapterListenerBridge) listener).onBannerFailedToLoad(adError);
    }

    @Override
    public final void onAdLoaded() {
        Objects.requireNonNull((AdapterListenerBridge) listener);
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.info("Adapter called onAdLoaded.");
        try {
            ((RemoteAdListener) ((AdapterListenerBridge) listener).remoteListener).onAdLoaded();
        } catch (RemoteException remoteException) {
            AdLog.error("#007 Could not call remote method.", remoteException);
        }
    }

    @Override
    public final void onAdOpened() {
        Objects.requireNonNull((AdapterListenerBridge) listener);
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.info("Adapter called onAdOpened.");
        try {
            ((RemoteAdListener) ((AdapterListenerBridge) listener).remoteListener).onAdOpened();
        } catch (RemoteException remoteException) {
            AdLog.error("#007 Could not call remote method.", remoteException);
        }
    }

    @Override
    public final void onAdClicked() {
        Objects.requireNonNull((AdapterListenerBridge) listener);
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.info("Adapter called onAdClicked.");
        try {
            ((RemoteAdListener) ((AdapterListenerBridge) listener).remoteListener).onAdClicked();
        } catch (RemoteException remoteException) {
            AdLog.error("#007 Could not call remote method.", remoteException);
        }
    }
}
