package l5;

import l6.zq;

/** Stand-in for the Mobile Ads SDK's AdRequest (obfuscated name): carries its (empty) request data. */
public class f_2 {
	public final zq a = new zq();
}
