// Stand-in for the Mobile Ads SDK's AdRequest (obfuscated name): carries its (empty) request data.
package l5;

import l6.zq;

public class f_2 {
	public final zq a = new zq();
}
