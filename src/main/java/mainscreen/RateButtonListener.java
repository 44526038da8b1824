/*
 * Opens the store page for this app's own package from the rate-us dialog.
 */
package mainscreen;

import android.view.View;

import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;

/** The rate-us dialog's rate button: opens the app's store page. */
public final class RateButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openPlayStore(activity.getPackageName());
    }
}
