package menu;

import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;

/** A main-screen menu action posted after the drawer closes: sharing the app. Its body belongs to issue #7. */
public final class ShareAction implements Runnable {
    public final MainActivity activity;

    public ShareAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
