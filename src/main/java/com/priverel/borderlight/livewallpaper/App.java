/*
 * Sets the static instance and appContext references once the application is created, then opens
 * the private "<package>_preferences" file and hands it to PreferenceStore for later reads and
 * writes.
 */
package com.priverel.borderlight.livewallpaper;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import base.BaseApplication;

import prefs.PreferenceStore;

public class App extends BaseApplication {

	public static App instance;
	@SuppressLint("StaticFieldLeak")
	public static App appContext;

	@Override
	public final void onCreate() {
		super.onCreate();
		instance = this;
		appContext = this;

		String packageName = getPackageName();
		if (TextUtils.isEmpty(packageName)) {
			packageName = getPackageName();
		}

		// Mode 0 is MODE_PRIVATE; "<package name>_preferences" is the same file name the default
		// shared preferences use.
		PreferenceStore.preferences = getSharedPreferences(packageName + "_preferences", 0);
	}
}
