/*
 * Checks that Robolectric starts App from the manifest, that App sets App.instance and
 * App.appContext to itself, and that PreferenceStore writes into the package's default preferences
 * file, named after the package plus "_preferences".
 */
package com.priverel.borderlight.livewallpaper;

import static org.junit.Assert.assertSame;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void appStartsFromTheManifestAndOpensItsPreferencesFile() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.instance);
        assertSame(app, App.appContext);
        // commit() writes at once, so the read through getSharedPreferences right after sees the
        // value.
        PreferenceStore.getPreferences().edit().putBoolean("k", true).commit();
        assertSame(true, app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getBoolean("k", false));
    }
}
