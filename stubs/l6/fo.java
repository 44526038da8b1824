// Stand-in for the Mobile Ads SDK's remote ad manager builder (obfuscated name). It contacts no server, so it
// has no manager to give: d() returns null and no request is made.
package l6;

import android.content.Context;

public class fo {
	public fo(mo factory, Context context, sn size, String adUnitId, p10 adapters) {
	}

	public ip d(Context context, boolean remote) {
		return null;
	}
}
