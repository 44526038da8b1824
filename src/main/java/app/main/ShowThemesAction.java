package app.main;

import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;

/** Runs after the interstitial of a main-screen button: opens the wallpaper list. Its body belongs to issue #7. */
public final class ShowThemesAction implements Runnable {
    public final MainActivity activity;

    public ShowThemesAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
