/*
 * Binds a layout holding a toolbar, an app bar and a native ad view, and writes a title string
 * into the toolbar. The constructor maps the views, fills the inherited toolbar field and calls
 * invalidateAll. setTitle stores the text and raises dirty bit 1, while invalidateAll raises bit
 * 2. executeBindings takes a snapshot of the bits and sets the toolbar title when either bit is
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanefen.ads.views.GenericNativeAdView;
import com.priverel.borderlight.livewallpaper.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarNativeBinding
        extends ToolbarPromoBinding {
    /**
     * Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root and slot 1
     * the toolbar; those two are found by their binding tags, not by id.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appbar, 2);
        VIEW_IDS.put(R.id.nativeMain, 3);
    }

    public AppBarNativeBinding(
            DataBindingComponent bindingComponent, View view) {
        // Four slots in all: the root, the toolbar, the app bar and the ad view.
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

    private AppBarNativeBinding(
            DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        super(
                bindingComponent, view,
                (Toolbar) bindings[1]
        );
        // Views mapped by id only are cast but not kept.
        AppBarLayout appBar = (AppBarLayout) bindings[2];
        GenericNativeAdView nativeAdView = (GenericNativeAdView) bindings[3];
        // invalidateAll below overwrites this, so only bit 2 is left set.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.toolbar.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reads and clears the bits under the lock. A setTitle that races with this pass is
            // either applied now or leaves its bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        // Mask 3 covers both bits. After invalidateAll the flags are 2, and 2 & 3 = 2; after
        // setTitle they include 1. Either way the stored title, null included, is passed to the
        // toolbar.
        long titleFlags = 3L & flags;
        if (titleFlags != 0L) {
            toolbar.setTitle(title);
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
        return false;
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies property-change listeners under property id 19 before asking for a rebind.
        notifyPropertyChanged(19);
        requestRebind();
    }

}
