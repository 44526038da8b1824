/*
 * Binds a settings row that shows a color list. The RecyclerView takes a ThemePreview as its
 * adapter. The text view shows an up or down arrow that follows the view model's preview LiveData,
 * and tapping it toggles the preview flag. Setters and the LiveData observer record what changed
 * as bits in dirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. Bit 0x1 is the LiveData value, 0x2 the view
 * model, 0x4 the adapter and 0x8 a full invalidation.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.preview.ThemePreview;
import app.settings.SettingsViewModel;
import app.callback.ClickCallback;
import kotlin.jvm.internal.Intrinsics;
import com.priverel.borderlight.livewallpaper.R;

public final class ColorItemBinding extends ColorListBinding implements ClickCallback.ClickListener {
    /**
     * Maps views that have an id but no binding expression to their slot in the array filled by
     * mapBindings, which puts the title view in slot 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickCallback clickListener;
    /**
     * Pending-change bits. They are read and written only under this object's lock, so a change
     * recorded while a rebind runs is not lost.
     */
    public long dirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.tvBorderColor, 3);
    }

    public ColorItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // Four slots: 0 is the root layout, 1 the text view, 2 the RecyclerView and 3 the title
        // listed in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, ColorItemBinding.sViewsWithIds));
    }

    private ColorItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (RecyclerView)array[2], (AppCompatTextView)array[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)array[0]).setTag((Object)null);
        this.recyclerView.setTag((Object)null);
        this.emptyText.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        // Source id 1 is passed back to handleClick, which does not look at it.
        this.clickListener = new ClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings attaches the adapter, the arrow and
        // the click listener.
        this.invalidateAll();
    }

    @Override
    public final void handleClick(final int sourceId) {
        final SettingsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            final MutableLiveData<Boolean> previewEnabled = viewModel.previewEnabled;
            final Object value = previewEnabled.getValue();
            Intrinsics.checkNotNull(value);
            previewEnabled.setValue(!(Boolean)value);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step, so changes that arrive during the
        // pass mark a fresh rebind rather than being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SettingsViewModel viewModel = this.viewModel;
        final ThemePreview colorPicker = this.colorPicker;
        final Boolean noValue = null;
        Drawable drawable = null;
        // 0xB = 0x1 | 0x2 | 0x8, so the arrow is recomputed when the LiveData value, the view
        // model or everything changed.
        final long maskedFlags = dirtyFlags & 0xBL;
        if (maskedFlags != 0L) {
            LiveData previewEnabledLive;
            if (viewModel != null) {
                previewEnabledLive = viewModel.previewEnabledLive;
            }
            else {
                previewEnabledLive = null;
            }
            // Observes this LiveData in local slot 0, replacing any earlier source. Its change
            // reports arrive in onFieldChange with local id 0, and a null source stops observing.
            this.updateLiveDataRegistration(0, previewEnabledLive);
            // safeUnbox turns a null or missing value into false, so with no view model the arrow
            // points down.
            final boolean enabled = ViewDataBinding.safeUnbox(previewEnabledLive != null ? (Boolean)previewEnabledLive.getValue() : noValue);
            if (maskedFlags != 0L) {
                dirtyFlags |= enabled ? 32L : 16L;
            }
            Context context;
            int drawableId;
            if (enabled) {
                context = this.emptyText.getContext();
                drawableId = R.drawable.ic_arrow_up;
            }
            else {
                context = this.emptyText.getContext();
                drawableId = R.drawable.ic_arrow_down;
            }
            // true selects ic_arrow_up and false selects ic_arrow_down, both loaded with the text
            // view's context.
            drawable = AppCompatResources.getDrawable(context, drawableId);
        }
        // 0xC = 0x4 | 0x8, so the adapter is reattached only when a new ThemePreview is set or on
        // full invalidation.
        if ((dirtyFlags & 0xCL) != 0L) {
            this.recyclerView.setAdapter(colorPicker);
        }
        if ((dirtyFlags & 0xBL) != 0x0L) {
            final AppCompatTextView emptyText = this.emptyText;
            if (drawable != null) {
                // setCompoundDrawablesRelative uses the drawable's bounds as they are, so they are
                // first set to its intrinsic size or the arrow would have no area to draw in.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            // Only the end slot (index 2) is replaced; the start, top and bottom drawables already
            // on the view are kept.
            final Drawable[] compoundDrawablesRelative = emptyText.getCompoundDrawablesRelative();
            emptyText.setCompoundDrawablesRelative(compoundDrawablesRelative[0], compoundDrawablesRelative[1], drawable, compoundDrawablesRelative[3]);
        }
        // The listener object never changes, so it is set only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.emptyText.setOnClickListener(this.clickListener);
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
            // Assigns rather than ORs, because 0x8 already selects every view.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setColorPicker(final ThemePreview colorPicker) {
        // Marks bit 0x4 so only the RecyclerView is rebound, notifies observers with property id
        // 3, then schedules the rebind.
        this.colorPicker = colorPicker;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(final SettingsViewModel viewModel) {
        // Marks bit 0x2, which makes the next pass re-read the LiveData from the new view model
        // and recompute the arrow; property id 7 is announced before the rebind is scheduled.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }
}
