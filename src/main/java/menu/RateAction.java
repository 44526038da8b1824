package menu;

import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;

/** A main-screen menu action posted after the drawer closes: the rate-us dialog. Its body belongs to issue #7. */
public final class RateAction implements Runnable {
    public final MainActivity activity;

    public RateAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
