/*
 * Binds a theme preview card. The theme template is passed to an EdgeLightView, themeImage is
 * shown only when the template is selected, and imageView only when the enabled flag is true.
 * Setters record which input changed as a dirty bit and request a rebind; executeBindings takes
 * and clears the bits under the lock, then updates only the views fed by a changed input.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.ThemeTemplate;

import com.priverel.borderlight.livewallpaper.R;
import com.priverel.borderlight.livewallpaper.ui.view.EdgeLightView;

public final class EdgeLightPreviewBinding extends EdgeLightBinding {
    public long dirtyFlags = -1;
    public final AppCompatImageView themeImage;

    public EdgeLightPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // A null id map means all four views come from their layout tags, with the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private EdgeLightPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EdgeLightView) bindings[1], (AppCompatImageView) bindings[3]);
        edgeLightView.setTag(null);
        imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        themeImage = (AppCompatImageView) bindings[2];
        themeImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        ThemeTemplate theme = this.theme;
        // 8 is View.GONE: a false value hides the view, and a true one shows it with 0,
        // View.VISIBLE.
        int gone = 8;

        int bindMeB = 0;
        int bindMeB1 = 0;

        // Bit 1 = enabled changed, bit 4 = everything invalidated
        long humm = 5L & dirtyFlags;
        if (humm != 0L) {
            boolean bindMe = ViewDataBinding.safeUnbox(enabled);
            // Bits 8, 16, 32 and 64 change only the local copy and are never tested afterwards,
            // since the later checks mask with 5 and 6.
            dirtyFlags |= bindMe ? 16L : 8L;

            bindMeB1 = bindMe ? 0 : gone;
        }

        // Bit 2 = theme changed, bit 4 = everything invalidated
        humm = dirtyFlags & 6L;
        if (humm != 0L) {
            boolean bindMe = false;
            // A null theme counts as not selected, so themeImage is hidden.
            if (theme != null) {
                bindMe = theme.selected;
            }
            dirtyFlags |= bindMe ? 64L : 32L;

            bindMeB = bindMe ? 0 : gone;
        }

        // Example: after setTheme with a selected template and no other change, the flags are 2,
        // so 2 & 6 passes, the view gets the theme and themeImage becomes visible; 2 & 5 is 0, so
        // imageView keeps its visibility.
        if ((6L & dirtyFlags) != 0L) {
            edgeLightView.setThemeTemplate(theme);
            themeImage.setVisibility(bindMeB);
        }
        if ((dirtyFlags & 5L) != 0) {
            imageView.setVisibility(bindMeB1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setTheme(ThemeTemplate theme) {
        this.theme = theme;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}
