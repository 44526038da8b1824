/*
 * Exposes the description text view of a progress layout to subclasses. It has no variables and no
 * observed fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding
        extends ViewDataBinding {
    public ProgressBaseBinding(
            Object obj, View view,
            AppCompatTextView descText
    ) {
        super(obj, view, 0);
        this.descText = descText;
    }

    public final AppCompatTextView descText;
}
