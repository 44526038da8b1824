/*
 * Static-only holder for the checked-state adapter that the editor's switches use; the private
 * constructor blocks instances.
 */
package app.adapters;

import android.widget.CompoundButton;

/**
 * Checked state binding adapter: writes only a changed state, so no listener fires for nothing.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
