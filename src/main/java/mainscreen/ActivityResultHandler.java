/*
 * Handles the return from the overlay-permission settings screen. The result code is not read; the
 * permission itself is checked, and without it nothing changes, so the switch stays off.
 */
package mainscreen;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import permissions.PermissionUtils;

import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;

/** Back from the system's overlay-permission screen: the overlay turns on once the permission is there. */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;

    public ActivityResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (PermissionUtils.hasOverlayPermission(activity)) activity.setOverlayEnabled(true);
    }
}
