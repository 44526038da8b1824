/*
 * Each new list replaces the binding's viewModel variable with a new WallpaperListAdapter built
 * over those names and the activity's view model.
 */
package observers;

import androidx.lifecycle.Observer;

import app.theme.WallpaperListAdapter;

import com.priverel.borderlight.livewallpaper.ui.livewallpaper.WallpaperListActivity;

import java.util.List;

/** Shows the wallpaper names: binds a list adapter for them. */
public final class WallpaperNamesObserver implements Observer<List<String>> {
    public final WallpaperListActivity activity;

    public WallpaperNamesObserver(WallpaperListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<String> wallpapers) {
        // A new adapter is built for every emission; an empty list still gets one.
        activity.getBinding().setViewModel(new WallpaperListAdapter(wallpapers, activity.getViewModel()));
    }
}
