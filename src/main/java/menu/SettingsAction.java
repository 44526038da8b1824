/*
 * When run, calls CreateThemeActivity.launcher.launch with the held main activity and no theme id,
 * so nothing is loaded into the editor.
 */
package menu;

import com.priverel.borderlight.livewallpaper.ui.createtheme.CreateThemeActivity;
import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;

/** A main-screen menu action posted after the drawer closes: the settings entry, opening the
 * edge-light settings editor (its view model is app.settings.SettingsViewModel). The body was lost: a guess. */
public final class SettingsAction implements Runnable {
    public final MainActivity activity;

    public SettingsAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The custom-theme edit path calls the same launcher with a theme id; leaving it out here
        // starts from no saved theme.
        CreateThemeActivity.launcher.launch(activity);
    }
}
