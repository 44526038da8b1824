// Stand-in for the Mobile Ads SDK's NativeAdView: a plain FrameLayout that keeps the ad it is given.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import nativead.NativeContent;

public class NativeAdView extends FrameLayout {
	public NativeContent nativeAd;

	public NativeAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setNativeAd(NativeContent ad) {
		this.nativeAd = ad;
	}
}
