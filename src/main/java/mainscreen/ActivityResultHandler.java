package mainscreen;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;

/** Back from the system's overlay-permission screen. Its body belongs to issue #7. */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;

    public ActivityResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
