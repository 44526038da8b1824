/*
 * Abstract holder for a layout of six color cards, in order, plus the palette view model that
 * setPalette implementations store and observe.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.settings.SettingsViewModel;

public abstract class PaletteCardsBinding extends ViewDataBinding {
    public final CardView colorCard1;
    public final CardView colorCard2;
    public final CardView colorCard3;
    public final CardView colorCard4;
    public final CardView colorCard5;
    public final CardView colorCard6;
    /**
     * Null until setPalette is called; a null palette paints every card with color 0.
     */
    public SettingsViewModel palette;

    public PaletteCardsBinding(Object _bindingComponent, View _root, CardView colorCard1, CardView colorCard2, CardView colorCard3, CardView colorCard4, CardView colorCard5, CardView colorCard6) {
        // Declares one observable local field, which the implementation uses for the palette's
        // LiveData.
        super(_bindingComponent, _root, 1);
        this.colorCard1 = colorCard1;
        this.colorCard2 = colorCard2;
        this.colorCard3 = colorCard3;
        this.colorCard4 = colorCard4;
        this.colorCard5 = colorCard5;
        this.colorCard6 = colorCard6;
    }

    public abstract void setPalette(SettingsViewModel palette);

}
