package menu;

import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;

/** A main-screen menu action posted after the drawer closes: the update entry, opening the store page (a guess: its body was lost). Its body belongs to issue #7. */
public final class UpdateAction implements Runnable {
    public final MainActivity activity;

    public UpdateAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
