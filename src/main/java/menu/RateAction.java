/*
 * Holds the main activity and, when run, shows that activity's backPressDialog; it touches nothing
 * else.
 */
package menu;

import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;

/** A main-screen menu action posted after the drawer closes: the rate-us dialog. */
public final class RateAction implements Runnable {
    public final MainActivity activity;

    public RateAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Showing a dialog needs the main thread, so this runnable must be run there.
        activity.backPressDialog.show();
    }
}
