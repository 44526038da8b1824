package menu;

import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;

/** A main-screen menu action posted after the drawer closes: the about entry. Its body belongs to issue #7. */
public final class AboutAction implements Runnable {
    public final MainActivity activity;

    public AboutAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
