/*
 * Holds the views of a header made of an icon and an app-name label inside a constraint layout,
 * with no variables or observed fields. The constructor finds the views through viewIds, tags the
 * root with this binding and calls k(), which sets dirtyFlags to 0x1. i() reports pending work
 * while dirtyFlags is nonzero, and e() zeroes it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.priverel.borderlight.livewallpaper.R;

/**
 * Binds nothing: e() only clears the flags, and onFieldChange() always returns false.
 */
public final class AppHeaderBinding extends ViewBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The values are slots in the three-slot array that mapBindings returns, which leaves slot
        // 0 for the constraint layout.
        viewIds.put(R.id.ivIcon, 1);
        viewIds.put(R.id.tvAppName, 2);
    }

    /**
     * Starts with every bit set, but the constructor's k() call replaces that with 0x1.
     */
    public long dirtyFlags = -1L;

    public AppHeaderBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
        Object[] bindings = mapBindings(bindingComponent, view, 3, null, viewIds);
        final AppCompatImageView icon = (AppCompatImageView) bindings[1];
        final AppCompatTextView appName = (AppCompatTextView) bindings[2];
        final ConstraintLayout header = (ConstraintLayout) bindings[0];
        header.setTag(null);
        view.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean i() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void k() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        q();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
