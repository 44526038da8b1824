package observers;

import androidx.lifecycle.Observer;

import com.priverel.borderlight.livewallpaper.ui.livewallpaper.WallpaperListActivity;

/** Follows the chosen wallpaper. Its body belongs to issue #10. */
public final class FStateObserver implements Observer<String> {
    public final WallpaperListActivity activity;

    public FStateObserver(WallpaperListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String value) {
    }
}
