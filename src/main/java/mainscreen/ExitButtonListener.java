package mainscreen;

import android.view.View;

/** The rate-us dialog's exit button. Its body belongs to issue #7. */
public final class ExitButtonListener implements View.OnClickListener {
    public final com.priverel.borderlight.livewallpaper.ui.main.MainActivity activity;

    public ExitButtonListener(com.priverel.borderlight.livewallpaper.ui.main.MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
