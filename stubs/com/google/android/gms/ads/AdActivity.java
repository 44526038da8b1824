// Stand-in for the Mobile Ads SDK's full-screen ad activity. It is never started: the stand-in has no ad to show.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
