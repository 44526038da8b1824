// Stand-in for the Mobile Ads SDK's request parcel factory (obfuscated name). No server: nothing to build.
package l6;

import android.content.Context;

public class gf0 {
	public static final gf0 o = new gf0();

	public Object a(Context context, zq data) {
		return null;
	}
}
