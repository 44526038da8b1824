package mainscreen;

import android.view.View;

/** The rate-us dialog's cancel button. Its body belongs to issue #7. */
public final class RateDismissListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public RateDismissListener(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
    }
}
