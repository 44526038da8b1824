/*
 * Finishes MainActivity from the rate-us dialog without dismissing the dialog first.
 */
package mainscreen;

import android.view.View;

import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;

/** The rate-us dialog's exit button: closes the app. */
public final class ExitButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
