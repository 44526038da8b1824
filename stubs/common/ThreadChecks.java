// Stand-in for the Mobile Ads SDK's main-thread precondition check.
package common;

import android.os.Looper;

public final class ThreadChecks {
	public static void checkMainThread(String message) {
		if (Looper.getMainLooper() != Looper.myLooper()) {
			throw new IllegalStateException(message);
		}
	}
}
