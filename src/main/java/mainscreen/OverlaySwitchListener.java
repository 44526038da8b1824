package mainscreen;

import android.widget.CompoundButton;

import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;

/** The overlay switch's checked changes. Its body belongs to issue #7. */
public final class OverlaySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public OverlaySwitchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    }
}
