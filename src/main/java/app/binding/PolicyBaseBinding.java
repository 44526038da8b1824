/*
 * Keeps a policy text view and its confirm button for subclasses. It adds no variables, so the
 * binding only exposes these two views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PolicyBaseBinding
        extends ViewDataBinding {
    public static final int INCLUDE_ID = 0;

    public PolicyBaseBinding(
            Object obj, View view, MaterialButton policyButton,
            AppCompatTextView policyText
    ) {
        // Zero observed fields, so field-change callbacks have nothing to track.
        super(obj, view, 0);
        this.policyButton = policyButton;
        this.policyText = policyText;
    }

    public final MaterialButton policyButton;
    public final AppCompatTextView policyText;
}
