/*
 * A Runnable that holds a MainActivity and, when run, passes it to CreateThemeActivity's static
 * launcher, so the step can be queued, as AdUtils.showInterstitial does.
 */
package app.action;

import com.priverel.borderlight.livewallpaper.ui.createtheme.CreateThemeActivity;
import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;

/** Runs after the interstitial of a main-screen button: opens the theme editor. */
public final class CreateThemeAction implements Runnable {
    public final MainActivity activity;

    public CreateThemeAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CreateThemeActivity.launcher.launch(activity);
    }
}
