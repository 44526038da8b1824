package mainscreen;

import android.view.View;

/** The rate-us dialog's exit button: closes the app. */
public final class ExitButtonListener implements View.OnClickListener {
    public final com.priverel.borderlight.livewallpaper.ui.main.MainActivity activity;

    public ExitButtonListener(com.priverel.borderlight.livewallpaper.ui.main.MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
