/*
 * Binds a policy screen made of a scroll view, a text view and an OK button. It has no variables,
 * so it only maps the views and passes the button and text to the base class. executeBindings
 * merely clears the flag set by the constructor's call to invalidateAll, and it never changes a
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priverel.borderlight.livewallpaper.R;
import com.google.android.material.button.MaterialButton;

public final class PolicyBinding
        extends PolicyBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slot 0 is the root, and slots 1 to 3 come from these ids. The constructor casts each
        // one, so a view of another type in the layout throws ClassCastException.
        VIEW_IDS.put(R.id.scrollPolicy, 1);
        VIEW_IDS.put(R.id.tvPolicy, 2);
        VIEW_IDS.put(R.id.btnOk, 3);
    }

    public PolicyBinding(
            DataBindingComponent bindingComponent, View view) {
        this(
                bindingComponent, view,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        view, 4,
                        null,
                        VIEW_IDS
                )
        );
    }

    private PolicyBinding(
            DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        super(
                bindingComponent, view,
                (MaterialButton) bindings[3],
                (AppCompatTextView) bindings[2]
        );
        // The scroll view is mapped by id only and cast but not kept.
        ScrollView scrollPolicy = (ScrollView) bindings[1];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // With no variables, bit 1 is the only flag. It keeps hasPendingBindings true until
            // the next executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object obj, int bindingId) {
        // Returns false because no fields are observed, so no field change can request a rebind.
        return false;
    }
}
