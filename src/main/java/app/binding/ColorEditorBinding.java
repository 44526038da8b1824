/*
 * Abstract holder for a color editing layout: three seek bars, a slider and four labels exposed as
 * final fields, plus the palette view model that setPalette implementations store and bind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.settings.SettingsViewModel;

import com.google.android.material.slider.Slider;

public abstract class ColorEditorBinding extends ViewDataBinding {
    public final AppCompatSeekBar seekBarOne;
    public final Slider slider;
    public final AppCompatSeekBar seekBarTwo;
    public final AppCompatSeekBar seekBarThree;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    /**
     * Null until setPalette is called.
     */
    public SettingsViewModel palette;

    public ColorEditorBinding(Object _bindingComponent, View _root, AppCompatSeekBar seekBarOne, Slider slider, AppCompatSeekBar seekBarTwo, AppCompatSeekBar seekBarThree, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour) {
        // The 2 is the number of observable local fields a subclass can register, each in its own
        // slot for change callbacks.
        super(_bindingComponent, _root, 2);
        this.seekBarOne = seekBarOne;
        this.slider = slider;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    public abstract void setPalette(SettingsViewModel palette);

}
