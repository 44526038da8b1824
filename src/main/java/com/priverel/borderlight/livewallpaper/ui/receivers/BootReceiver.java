package com.priverel.borderlight.livewallpaper.ui.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.priverel.borderlight.livewallpaper.ui.services.OverlayService;

import log.AppLog;

import prefs.OverlaySettings;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        AppLog.writer.logWithTag("onReceive");
        // The enabled setting is checked before the action, so nothing starts once the user has
        // turned the overlay off.
        if (!OverlaySettings.isEnabled()) return;
        AppLog.writer.logWithTag("Overlay is enabled");

        // When the phone reboots
        if (intent != null && intent.getAction() != null &&
                intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            // Start the service
            AppLog.writer.logWithTag("Starting overlay service");
            // startOverlay returns at once when the service is already running.
            OverlayService.startOverlay(context);
        }
    }
}
