package observers;

import androidx.lifecycle.Observer;

import com.priverel.borderlight.livewallpaper.ui.livewallpaper.WallpaperListActivity;

/** Follows the busy state (progress dialog). Its body belongs to issue #10. */
public final class EStateObserver implements Observer<Boolean> {
    public final WallpaperListActivity activity;

    public EStateObserver(WallpaperListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean value) {
    }
}
