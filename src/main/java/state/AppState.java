/*
 * Reads OverlayService.running on every call, so the answer always follows that field; nothing is
 * cached.
 */
package state;

import com.priverel.borderlight.livewallpaper.ui.services.OverlayService;

/**
 * Whether the edge-light overlay is running.
 */
public final class AppState {
    private AppState() {
    }

    public static boolean isActive() {
        return OverlayService.running;
    }
}
