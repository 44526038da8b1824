/*
 * Binds a progress screen that holds a progress bar and two text views, and exposes only one text
 * view through the base class. There are no variables: the constructor maps the views by id and
 * calls invalidateAll. executeBindings only clears the pending flag and never touches a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priverel.borderlight.livewallpaper.R;

public final class ProgressBinding
        extends ProgressBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slot 0 is the root, and these ids fill slots 1 to 3 of the four-slot array.
        VIEW_IDS.put(R.id.progress, 1);
        VIEW_IDS.put(R.id.tvDesc, 2);
        VIEW_IDS.put(R.id.tvProgress, 3);
    }

    public ProgressBinding(DataBindingComponent bindingComponent, View view) {
        this(
                bindingComponent, view,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        view, 4,
                        null, VIEW_IDS
                )
        );
    }

    private ProgressBinding(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // The inherited descText receives the view mapped from R.id.tvProgress in slot 3. The view
        // from R.id.tvDesc stays a local.
        super(
                bindingComponent, view,
                (AppCompatTextView) bindings[3]
        );
        // Views mapped by id only are cast but not kept.
        ProgressBar progress = (ProgressBar) bindings[1];
        AppCompatTextView tvDesc = (AppCompatTextView) bindings[2];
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
            // Any nonzero value counts as pending, and only executeBindings sets it back to 0.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object obj, int bindingId) {
        return false;
    }
}
