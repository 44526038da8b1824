/*
 * Static-only adapter that sets a view's click listener and clickable flag in one call.
 */
package app.adapters;

import android.view.View;

/**
 * Click listener and clickable state of a view, set together; the listener first, because setting
 * a listener makes a view clickable.
 */
public final class CheckedListenerBindingAdapter {
    private CheckedListenerBindingAdapter() {
    }

    public static void setCheckedListener(View view, View.OnClickListener listener, boolean clickable) {
        view.setOnClickListener(listener);
        // With false, the listener stays attached but taps no longer reach it.
        view.setClickable(clickable);
    }
}
