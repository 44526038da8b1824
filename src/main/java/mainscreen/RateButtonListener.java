package mainscreen;

import android.view.View;

/** The rate-us dialog's rate button: opens the app's store page. */
public final class RateButtonListener implements View.OnClickListener {
    public final com.priverel.borderlight.livewallpaper.ui.main.MainActivity activity;

    public RateButtonListener(com.priverel.borderlight.livewallpaper.ui.main.MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openPlayStore(activity.getPackageName());
    }
}
