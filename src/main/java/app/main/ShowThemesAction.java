/*
 * Opens the wallpaper list when run by starting WallpaperListActivity with an explicit intent from
 * the held main activity; no extras go to the new screen.
 */
package app.main;

import android.content.Intent;

import com.priverel.borderlight.livewallpaper.ui.livewallpaper.WallpaperListActivity;
import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;

/** Runs after the interstitial of a main-screen button: opens the wallpaper list. */
public final class ShowThemesAction implements Runnable {
    public final MainActivity activity;

    public ShowThemesAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, WallpaperListActivity.class));
    }
}
