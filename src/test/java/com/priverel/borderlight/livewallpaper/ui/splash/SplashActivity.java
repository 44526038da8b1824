package com.priverel.borderlight.livewallpaper.ui.splash;

import android.app.Activity;

/**
 * Test fixture only: AppOpenManager shows ads over the splash screen it names by this class name, and no
 * source of the app holds that screen.
 */
public class SplashActivity extends Activity {
}
