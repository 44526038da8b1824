/*
 * A FrameLayout that shows a native ad, with its look chosen by the gnv_size and gnv_card_style
 * attributes. The constructor reads the attributes, inflates a container layout, inflates the
 * size-specific content into the container's NativeAdView, keeps that view in nativeAdView and
 * starts the load. getAdLoader combines getAdBuilder, which attaches the loaded handler and a
 * failure listener, with getAdOptions before building the loader. In the layout editor only the
 * content is inflated and no ad is requested.
 */
package com.quanefen.ads.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.priverel.borderlight.livewallpaper.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.AdEventListener;
import ads.LoadError;
import ads.NativeAdLoader;
import ads.VideoSettings;

import adwrappers.AdEventListenerWrapper;
import adwrappers.NativeAdListenerWrapper;

import base.BaseApplication;

import callbacks.NativeAdLoadedHandler;

import logging.AdLog;

import nativead.NativeAdSettings;

public final class GenericNativeAdView extends FrameLayout {
	/**
	 * These match the integer values of gnv_size; any other value, including DEFAULT_VALUE 0,
	 * selects the default content layout.
	 */
	public final int SIZE_SMALL = 1;
	public final int SIZE_MEDIUM = 2;
	public final int SIZE_LARGE = 3;
	public final static int DEFAULT_VALUE = 0;

	/**
	 * Both fields hold DEFAULT_VALUE when the attribute is absent; cardStyle 1 is the only value
	 * that changes the container.
	 */
	public int adSize = DEFAULT_VALUE;
	public int cardStyle = DEFAULT_VALUE;
	public NativeAdView nativeAdView;

	public GenericNativeAdView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet, 0);

		// The TypedArray is read for the two attributes and recycled right after, before any
		// inflation.
		final TypedArray styledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.GenericNativeAdView, 0, 0);

		if (styledAttributes.hasValue(R.styleable.GenericNativeAdView_gnv_size)) {
			adSize = styledAttributes.getInt(R.styleable.GenericNativeAdView_gnv_size, DEFAULT_VALUE);
		}
		if (styledAttributes.hasValue(R.styleable.GenericNativeAdView_gnv_card_style)) {
			cardStyle = styledAttributes.getInt(R.styleable.GenericNativeAdView_gnv_card_style, DEFAULT_VALUE);
		}
		styledAttributes.recycle();

		// Editor preview path: cardStyle 1 wraps the content in a CardView with 8dp margins on
		// every side, otherwise the content goes straight into this view. The early return skips
		// the ad container and the ad request.
		if (isInEditMode()) {
			if (cardStyle == 1) {
				CardView cardView = new CardView(context, null);
				ViewGroup.MarginLayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				// The 8 is converted from dp to pixels and truncated by the cast; at a density of
				// 2.0 the margin is 16px, at 1.5 it is 12px.
				int spValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
				params.setMargins(spValue, spValue, spValue, spValue);
				cardView.setLayoutParams(params);
				LayoutInflater.from(context).inflate(getContentLayoutId(), cardView, true);
				addView(cardView);
			} else {
				LayoutInflater.from(context).inflate(getContentLayoutId(), this, true);
			}

			return;
		}

		// The container layout has to hold a NativeAdView with id nativeView, since the content is
		// inflated into whatever that lookup returns.
		int layoutId = R.layout.layout_generic_native_default_view;
		if (cardStyle == 1) {
			layoutId = R.layout.layout_generic_native_card_view;
		}

		LayoutInflater.from(getContext()).inflate(layoutId, this, true);

		NativeAdView unifiedNativeAdView = findViewById(R.id.nativeView);

		LayoutInflater.from(getContext()).inflate(getContentLayoutId(), unifiedNativeAdView, true);

		// Set before the loader is built, so nativeAdView is already populated when
		// NativeAdLoadedHandler, which receives this view, handles a loaded ad.
		nativeAdView = unifiedNativeAdView;

		// The ad is requested as soon as the view is constructed from XML, using the request that
		// BaseApplication.newAdRequest builds.
		NativeAdLoader loader = getAdLoader();
		loader.load(BaseApplication.newAdRequest());
	}

	/**
	 * Any RemoteException while attaching the listeners is logged and swallowed, so a builder is
	 * returned in every case, possibly without one or both listeners.
	 */
	private NativeAdLoader.Builder getAdBuilder() {
		NativeAdLoader.Builder loaderBuilder = new NativeAdLoader.Builder(getContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		NativeAdLoadedHandler nativeAdCallback = new NativeAdLoadedHandler(this);
		try {
			loaderBuilder.delegate.addNativeAdListener(new NativeAdListenerWrapper(nativeAdCallback));
		} catch (RemoteException e) {
			AdLog.warn("Failed to add google native ad listener", e);
		}
		// On failure the shimmer placeholder, if the inflated layout has one, stops.
		AdEventListener listener = new AdEventListener() {
			@Override
			public final void onAdFailedToLoad(LoadError error) {
				ShimmerFrameLayout shimmerView = findViewById(R.id.shimmer);
				if (shimmerView != null)
					shimmerView.stopShimmer();
			}
		};
		try {
			loaderBuilder.delegate.setAdEventListener(new AdEventListenerWrapper(listener));
		} catch (RemoteException e) {
			AdLog.warn("Failed to set AdListener.", e);
		}
		return loaderBuilder;
	}

	/**
	 * Builds native options carrying a VideoSettings made from a fresh, unmodified builder, so
	 * every video setting keeps the builder's defaults.
	 */
	private NativeAdSettings getAdOptions() {
		NativeAdSettings.Builder builder = new NativeAdSettings.Builder();
		VideoSettings.Builder videoOptions = new VideoSettings.Builder();
		builder.videoSettings = new VideoSettings(videoOptions);
		return new NativeAdSettings(builder);
	}

	/**
	 * Listeners are attached in getAdBuilder, then the options are set, and only then is the
	 * loader built.
	 */
	private NativeAdLoader getAdLoader() {
		NativeAdLoader.Builder builder = getAdBuilder();
		builder.setOptions(getAdOptions());
		return builder.build();
	}

	/**
	 * gnv_size 1 gives the small content, 3 the large one, and 2, 0 or any other value the default
	 * content.
	 */
	private int getContentLayoutId() {
		int layoutId = R.layout.layout_generic_default_content;
		if (adSize == SIZE_SMALL)
			layoutId = R.layout.layout_generic_small_content;
		else if (adSize == SIZE_MEDIUM)
			layoutId = R.layout.layout_generic_default_content;
		else if (adSize == SIZE_LARGE)
			layoutId = R.layout.layout_generic_large_content;
		return layoutId;
	}
}
