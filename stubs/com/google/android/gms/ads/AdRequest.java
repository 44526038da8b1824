// Stand-in for the Mobile Ads SDK's AdRequest: carries its (empty) request data.
package com.google.android.gms.ads;

import l6.zq;

public class AdRequest {
	public final zq a = new zq();
}
