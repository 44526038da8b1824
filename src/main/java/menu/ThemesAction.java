/*
 * When run, calls MyThemesActivity.LAUNCHER.start with the held main activity as the context to
 * start from.
 */
package menu;

import com.priverel.borderlight.livewallpaper.ui.mythemes.MyThemesActivity;
import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;

/** A main-screen menu action posted after the drawer closes: the themes entry, opening My
 * Themes. The body was lost: a guess. */
public final class ThemesAction implements Runnable {
    public final MainActivity activity;

    public ThemesAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // No extras or theme id are passed.
        MyThemesActivity.LAUNCHER.start(activity);
    }
}
