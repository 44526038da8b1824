/*
 * Maps the overlay switch's checked state to MainActivity.setOverlayEnabled.
 */
package mainscreen;

import android.widget.CompoundButton;

import permissions.PermissionUtils;

import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;

/** The overlay switch's checked changes: turn the overlay on or off. */
public final class OverlaySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public OverlaySwitchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Without overlay permission the switch stays off; its click asks for the permission.
        if (isChecked && !PermissionUtils.hasOverlayPermission(activity)) {
            // Unchecking fires this listener again with false, so setOverlayEnabled(false) also
            // runs.
            button.setChecked(false);
            return;
        }
        activity.setOverlayEnabled(isChecked);
    }
}
