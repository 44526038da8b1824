/*
 * Copies a loaded native ad into plain public fields. The constructor reads each text field, the
 * star rating, the media content and the video controller from the remote ad one call at a time. A
 * RemoteException on any one read is logged and leaves only that field null, so the other reads
 * still run. Images and icon are taken directly from the content object without remote calls. Both
 * override flags are always set true.
 */
package ads.mediation;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

import com.google.android.gms.ads.VideoController;

import dynamic.WrappedObject;
import dynamic.WrappedObjects;

import internal.NativeContentImpl;

import logging.AdLog;

import nativead.NativeContent;
import nativead.NativeImage;

public final class NativeAdData {
    public String headline;
    public List images;
    public String body;
    public NativeImage icon;
    public String callToAction;
    public String advertiser;
    public Double starRating;
    public String store;
    public String price;
    public Object mediaContent;
    public boolean overrideImpressionRecording;
    public boolean overrideClickHandling;
    public VideoController videoController;
    /**
     * Starts as an empty Bundle, and the constructor adds nothing to it.
     */
    public Bundle extras = new Bundle();

    public NativeAdData(NativeContent nativeAd) {
        // Any NativeContent that is not a NativeContentImpl throws ClassCastException here, before
        // any field is filled.
        NativeContentImpl content = (NativeContentImpl) nativeAd;
        try {
            this.headline = content.remote.getHeadline();
        } catch (RemoteException e) {
            AdLog.warn("", e);
            this.headline = null;
        }
        this.images = content.images;
        try {
            this.body = content.remote.getBody();
        } catch (RemoteException e) {
            AdLog.warn("", e);
            this.body = null;
        }
        this.icon = content.icon;
        try {
            this.callToAction = content.remote.getCallToAction();
        } catch (RemoteException e) {
            AdLog.warn("", e);
            this.callToAction = null;
        }
        try {
            this.advertiser = content.remote.getAdvertiser();
        } catch (RemoteException e) {
            AdLog.warn("", e);
            this.advertiser = null;
        }
        try {
            double rating = content.remote.getStarRating();
            // -1.0 means no rating is available
            if (rating != -1.0) {
                this.starRating = rating;
            } else {
                this.starRating = null;
            }
        } catch (RemoteException e) {
            AdLog.warn("", e);
            this.starRating = null;
        }
        try {
            this.store = content.remote.getStore();
        } catch (RemoteException e) {
            AdLog.warn("", e);
            this.store = null;
        }
        try {
            this.price = content.remote.getPrice();
        } catch (RemoteException e) {
            AdLog.warn("", e);
            this.price = null;
        }
        try {
            WrappedObject wrapper = content.remote.getMediaContent();
            // With no wrapper, or when the read throws, nothing is assigned, so mediaContent keeps
            // its default of null.
            if (wrapper != null) {
                this.mediaContent = WrappedObjects.unwrap(wrapper);
            }
        } catch (RemoteException e) {
            AdLog.warn("", e);
        }
        this.overrideImpressionRecording = true;
        this.overrideClickHandling = true;
        try {
            // The remote getter is called once for the test and again for the value. When it
            // returns null, the controls keep whatever controller they already had.
            if (content.remote.getVideoController() != null) {
                content.videoControls.setController(content.remote.getVideoController());
            }
        } catch (RemoteException e) {
            AdLog.warn("Exception occurred while getting video controller", e);
        }
        // Assigned outside the try, so videoController is the content's controls object even when
        // reading the remote controller failed.
        this.videoController = content.videoControls;
    }
}
