/*
 * getPreferences returns the static field as it is, so it gives null until something assigns it.
 */
package prefs;

import android.content.SharedPreferences;

/** Holds the app's one preferences file, opened by App.onCreate ("<package>_preferences"). */
public final class PreferenceStore {

	public static SharedPreferences preferences;

	private PreferenceStore() {
	}

	public static SharedPreferences getPreferences() {
		return preferences;
	}
}
