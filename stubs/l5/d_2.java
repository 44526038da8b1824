// Stand-in for the Mobile Ads SDK's AdLoadCallback (obfuscated name): b = onAdLoaded, a = onAdFailedToLoad.
// The loaded ad is passed as Object, as the app's overrides take it.
package l5;

import ads.LoadError;

public abstract class d_2<T> {
	public void b(Object ad) {
	}

	public void a(LoadError error) {
	}
}
