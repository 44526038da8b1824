package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import nativead.NativeContent;

/** Stand-in for the Mobile Ads SDK's NativeAdView: a plain FrameLayout that keeps the ad it is given. */
public class NativeAdView extends FrameLayout {
	public NativeContent nativeAd;

	public NativeAdView(Context context) {
		super(context);
	}

	public NativeAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setNativeAd(NativeContent ad) {
		this.nativeAd = ad;
	}
}
