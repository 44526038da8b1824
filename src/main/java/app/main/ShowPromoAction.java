/*
 * Opens the My Themes screen when run, starting it through that screen's LAUNCHER from the held
 * main activity; the activity is used for nothing else.
 */
package app.main;

import com.priverel.borderlight.livewallpaper.ui.mythemes.MyThemesActivity;
import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;

/** Runs after the interstitial of a main-screen button: opens the My Themes screen. */
public final class ShowPromoAction implements Runnable {
    public final MainActivity activity;

    public ShowPromoAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MyThemesActivity.LAUNCHER.start(activity);
    }
}
