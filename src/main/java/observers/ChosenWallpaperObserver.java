/*
 * Handles a chosen wallpaper name: saves it under KEY_LIVE_WALLPAPER, clears the live data and
 * opens the live-wallpaper chooser through LiveWallpaperService.
 */
package observers;

import androidx.lifecycle.Observer;

import com.priverel.borderlight.livewallpaper.ui.livewallpaper.WallpaperListActivity;
import com.priverel.borderlight.livewallpaper.ui.services.LiveWallpaperService;

import prefs.PreferenceStore;

/**
 * Stores the chosen wallpaper for the live wallpaper and opens the system chooser. The value is
 * cleared once handled, so a recreated screen does not open the chooser again.
 */
public final class ChosenWallpaperObserver implements Observer<String> {
    public final WallpaperListActivity activity;

    public ChosenWallpaperObserver(WallpaperListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String value) {
        // Setting the value to null below calls this observer again, and that call stops here.
        if (value == null) {
            return;
        }
        // apply writes to disk in the background, but the in-memory value is updated at once,
        // before the chooser opens.
        PreferenceStore.getPreferences().edit().putString("KEY_LIVE_WALLPAPER", value).apply();
        activity.getViewModel().chosenWallpaper.setValue(null);
        LiveWallpaperService.chooseWallpaper(activity);
    }
}
