/*
 * Closes the rate-us dialog without other action.
 */
package mainscreen;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** The rate-us dialog's cancel button: closes the dialog. */
public final class RateDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public RateDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
