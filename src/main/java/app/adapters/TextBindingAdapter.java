/*
 * Static-only text adapter that the editor's save button is bound through; the private constructor
 * blocks instances.
 */
package app.adapters;

import android.text.Spanned;
import android.widget.TextView;

/**
 * Sets a text only when it differs from what the view shows, so the cursor and spans are kept.
 */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        // Spanned text uses equals, so a change in spans alone still writes; other text is
        // compared by its characters only.
        if (text instanceof Spanned) {
            if (text.equals(old)) {
                return;
            }
        } else if (text != null && old != null && text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }
}
