/*
 * Paints six color cards from the palette view model's colorPalette LiveData, with card n taking
 * array element n-1. Changes arrive by three routes, each setting a dirty bit: setPalette sets 2,
 * a LiveData update reported through onFieldChange sets 1, and invalidateAll sets 4.
 * executeBindings takes and clears the bits, registers the LiveData in slot 0 so later updates
 * reach onFieldChange, and repaints all six cards whenever any bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.settings.SettingsViewModel;

import com.priverel.borderlight.livewallpaper.R;

public final class PaletteCardsBindingImpl extends PaletteCardsBinding {
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Only the label is mapped by id; the root and the six cards come from layout tags into
        // slots 0 to 6.
        viewIdMap.put(R.id.tvBorderColor, 7);
    }

    public long dirtyFlags = -1;

    public PaletteCardsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private PaletteCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[1], (CardView) bindings[2], (CardView) bindings[3], (CardView) bindings[4], (CardView) bindings[5], (CardView) bindings[6]);
        TextView borderColorLabel = (TextView) bindings[7];
        colorCard1.setTag(null);
        colorCard2.setTag(null);
        colorCard3.setTag(null);
        colorCard4.setTag(null);
        colorCard5.setTag(null);
        colorCard6.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int cardColor6;
        int cardColor5;
        int cardColor4;
        int cardColor1;
        int cardColor3;
        int cardColor2;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SettingsViewModel palette = this.palette;
        // Any of the three bits causes a full repaint; there is no per-card tracking.
        long l = dirtyFlags & 7L;
        if (l != 0L) {
            LiveData colorPalette = null;
            if (palette != null) {
                colorPalette = palette.colorPalette;
            }

            // Registering on each pass keeps the observer on the current LiveData; when setPalette
            // brings a different view model, its LiveData replaces the old one in slot 0.
            updateLiveDataRegistration(0, colorPalette);

            Integer[] colors = null;
            if (colorPalette != null) {
                colors = (Integer[]) colorPalette.getValue();
            }
            Integer color5 = null;
            Integer color4 = null;
            Integer color2 = null;
            Integer color6 = null;
            Integer color3 = null;
            Integer color1 = null;
            // getFromArray yields null for an index past the end, and safeUnbox turns null into 0.
            // So a palette of four colors paints cards 5 and 6 with color 0, and a null palette or
            // an empty LiveData paints all six that way.
            if (colors != null) {
                color5 = ViewDataBinding.getFromArray(colors, 4);
                color4 = ViewDataBinding.getFromArray(colors, 3);
                color2 = ViewDataBinding.getFromArray(colors, 1);
                color6 = ViewDataBinding.getFromArray(colors, 5);
                color3 = ViewDataBinding.getFromArray(colors, 2);
                color1 = ViewDataBinding.getFromArray(colors, 0);
            }

            cardColor1 = ViewDataBinding.safeUnbox(color1);
            cardColor4 = ViewDataBinding.safeUnbox(color4);
            cardColor2 = ViewDataBinding.safeUnbox(color2);
            cardColor6 = ViewDataBinding.safeUnbox(color6);
            cardColor3 = ViewDataBinding.safeUnbox(color3);
            cardColor5 = ViewDataBinding.safeUnbox(color5);

        } else {
            cardColor1 = 0;
            cardColor4 = 0;
            cardColor2 = 0;
            cardColor6 = 0;
            cardColor3 = 0;
            cardColor5 = 0;
        }

        if (l != 0L) {
            colorCard1.setCardBackgroundColor(cardColor1);
            colorCard2.setCardBackgroundColor(cardColor2);
            colorCard3.setCardBackgroundColor(cardColor3);
            colorCard4.setCardBackgroundColor(cardColor4);
            colorCard5.setCardBackgroundColor(cardColor5);
            colorCard6.setCardBackgroundColor(cardColor6);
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
        boolean changed = false;
        // Only slot 0, the palette LiveData, is registered, so changes reported for any other slot
        // are not handled.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.q observed = (androidx.lifecycle.q) object;
        // Field id 0 signals a change of the whole value, and returning true makes the base class
        // schedule a rebind; other ids are ignored.
        if (fieldId == 0) {
            // The color palette live data changed
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setPalette(SettingsViewModel palette) {
        // Setting bit 2 makes the next executeBindings read colorPalette from the new view model
        // and register it.
        this.palette = palette;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
