/*
 * Binds an icon item to a single image view and loads the item's drawable resource through Glide.
 * setItem stores the item and sets dirty bit 1. invalidateAll, which the constructor calls once,
 * sets bit 2. executeBindings clears the bits under the lock and reloads the image when either bit
 * was set. With no item, the resource id stays 0 and that id is still handed to Glide.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.icon.IconItem;

import com.bumptech.glide.Glide;
import com.priverel.borderlight.livewallpaper.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImageBinding
        extends ImageBaseBinding {
    public final AppCompatImageView imageView;
    public long dirtyFlags;

    public ImageBinding(
            DataBindingComponent bindingComponent,
            View view
    ) {
        // Two slots: the root at 0 and the image view at 1. Both are found by binding tag, since
        // no id map is passed.
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        view,
                        2,
                        null,
                        null
                )
        );
    }

    private ImageBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                view
        );
        // invalidateAll below replaces this with bit 2 alone.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        // Clearing the tags removes the markers mapBindings relied on. The root then carries this
        // binding under R.id.dataBinding.
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a concurrent setItem is either
            // applied in this pass or leaves its bit for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IconItem item = this.item;
        // Example: after setItem the flags are 1, and 1 & 3 = 1, so the image is reloaded. After
        // invalidateAll the flags are 2, and 2 & 3 = 2, which also reloads it.
        long itemFlags = 3L & flags;
        int resId = 0;
        if (itemFlags != 0L && item != null) {
            resId = item.iconRes;
        }

        if (itemFlags != 0L) {
            AppCompatImageView imageView = this.imageView;
            // Throws if the image view slot is null.
            Intrinsics.checkNotNull(imageView, "imageView");
            // The placeholder color is resolved through the image view's context; into() picks the
            // transform from the image view's scale type.
            Glide.with(imageView.getContext())
                    .load(Integer.valueOf(resId))
                    .placeholder(new ColorDrawable(ContextCompat.getColor(imageView.getContext(), R.color.colorContent)))
                    .into(imageView);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object obj, int bindingId) {
        // Always false, because the base was built with zero observed fields.
        return false;
    }

    @Override
    public final void setItem(
            IconItem item
    ) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

}
