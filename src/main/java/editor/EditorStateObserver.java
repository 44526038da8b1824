/*
 * Observes the editor's loading flag and, once loading has ended, loads the device wallpaper into
 * the preview's background when the stored background type is 2.
 */
package editor;

import androidx.lifecycle.Observer;

import com.priverel.borderlight.livewallpaper.ui.createtheme.CreateThemeActivity;

import app.settings.SettingsViewModel;
import imaging.BitmapLoader;

/**
 * When a stored theme has been loaded, shows its background image in the preview if it has one.
 */
public final class EditorStateObserver implements Observer<Boolean> {
    public final CreateThemeActivity activity;

    public EditorStateObserver(CreateThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean loading) {
        SettingsViewModel viewModel = activity.getViewModel();
        Integer backgroundType = viewModel.rotation.getValue();
        // A null loading value counts as finished. A null type skips the work, so nothing loads
        // before the view model has a type.
        if (!Boolean.TRUE.equals(loading) && backgroundType != null && backgroundType == 2) {
            activity.getBinding().slider.setBackgroundBitmap(BitmapLoader.load(activity));
        }
    }
}
