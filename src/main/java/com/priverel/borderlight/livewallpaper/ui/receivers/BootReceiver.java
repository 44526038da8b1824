/*
 * Restarts the edge overlay service after the device finishes booting, but only when the user left
 * the overlay switched on. OverlayService.stopOverlay writes that switch as false.
 */
package com.priverel.borderlight.livewallpaper.ui.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.priverel.borderlight.livewallpaper.ui.services.OverlayService;

import app.log.Timber;

import prefs.PreferenceStore;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Timber.forest.logWithTag("onReceive");
        // A missing KEY_OVERLAY counts as false, so nothing is started until the overlay has been
        // turned on once.
        if (!PreferenceStore.getPreferences().getBoolean("KEY_OVERLAY", false)) return;
        Timber.forest.logWithTag("Overlay is enabled");

        // When the phone reboots
        if (intent != null && intent.getAction() != null &&
                intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            // Start the service
            Timber.forest.logWithTag("Starting overlay service");
            OverlayService.startOverlay(context);
        }
    }
}
