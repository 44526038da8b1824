/*
 * Dismisses the exit dialog and leaves the main screen running. The activity argument is accepted
 * but not kept.
 */
package mainscreen;

import android.app.Dialog;
import android.view.View;

import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;

/** The exit dialog's cancel button. */
public final class CancelExitListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelExitListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
