/*
 * Finishes editing when run: saves the view model's config, opens My Themes when the theme has no
 * stored id yet, and closes the editor.
 */
package app.settings;

import com.priverel.borderlight.livewallpaper.ui.createtheme.CreateThemeActivity;
import com.priverel.borderlight.livewallpaper.ui.mythemes.MyThemesActivity;

/**
 * Runs after the interstitial: saves the edited theme, opens My Themes for a new theme, and closes
 * the editor.
 */
public final class SaveThemeAction implements Runnable {
    public final CreateThemeActivity activity;

    public SaveThemeAction(CreateThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getViewModel().submitConfig();
        // The save comes before this check, and finish runs whether or not My Themes opens.
        if (CreateThemeActivity.extractThemeId(activity) < 0) {
            MyThemesActivity.LAUNCHER.start(activity);
        }
        activity.finish();
    }
}
