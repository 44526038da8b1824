// Stand-in for the Mobile Ads SDK's internal logger: writes to the Android log under the tag "Ads".
package logging;

import android.util.Log;

public final class AdLog {
	private static final String TAG = "Ads";

	public static void info(String message) {
		Log.i(TAG, message);
	}

	public static void warn(String message, Throwable t) {
		Log.w(TAG, message, t);
	}

	public static void error(String message, Throwable t) {
		Log.e(TAG, message, t);
	}
}
