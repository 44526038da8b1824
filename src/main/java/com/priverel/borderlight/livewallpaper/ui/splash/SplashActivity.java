/*
 * Has no content of its own: each onResume starts MainActivity and finishes. Because it finishes,
 * it never stays in the back stack, so leaving the main screen never lands back on it.
 */
package com.priverel.borderlight.livewallpaper.ui.splash;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;

/**
 * Launcher screen, with no layout. AppOpenManager shows its app open ad when the process comes to the
 * foreground over it, so it opens the main screen only once it has resumed, then finishes.
 */
public final class SplashActivity extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
