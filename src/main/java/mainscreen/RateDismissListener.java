package mainscreen;

import android.view.View;

/** The rate-us dialog's cancel button: closes the dialog. */
public final class RateDismissListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public RateDismissListener(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
