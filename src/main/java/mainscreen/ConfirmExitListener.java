/*
 * Handles confirming the exit dialog by closing the dialog and then finishing MainActivity.
 */
package mainscreen;

import android.app.Dialog;
import android.view.View;

import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;

/** The exit dialog's confirm button: closes the dialog and the app. */
public final class ConfirmExitListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ConfirmExitListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed before finishing so the dialog's window does not outlive the activity's.
        dialog.dismiss();
        activity.finish();
    }
}
