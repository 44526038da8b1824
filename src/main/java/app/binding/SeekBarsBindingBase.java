/*
 * Base binding that holds five seek bars, five title text views and a settings view model, and
 * leaves setViewModel to subclasses. The constructor stores the views in the order it receives
 * them, and each final field is set exactly once there.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.settings.SettingsViewModel;

public abstract class SeekBarsBindingBase extends ViewDataBinding {
    public final AppCompatSeekBar seekBarFive;
    public final AppCompatSeekBar seekBarFour;
    public final AppCompatSeekBar seekBarOne;
    public final AppCompatSeekBar seekBarThree;
    public final AppCompatSeekBar seekBarTwo;
    public SettingsViewModel viewModel;
    public final AppCompatTextView titleFive;
    public final AppCompatTextView titleFour;
    public final AppCompatTextView titleOne;
    public final AppCompatTextView titleThree;
    public final AppCompatTextView titleTwo;

    public abstract void setViewModel(SettingsViewModel settingsViewModel);

    public SeekBarsBindingBase(Object obj, View view, AppCompatSeekBar seekBarOne, AppCompatSeekBar seekBarTwo, AppCompatSeekBar seekBarThree, AppCompatSeekBar seekBarFour, AppCompatSeekBar seekBarFive, AppCompatTextView titleOne, AppCompatTextView titleTwo, AppCompatTextView titleThree, AppCompatTextView titleFour, AppCompatTextView titleFive) {
        // 5 is the local field count passed to ViewDataBinding, so subclasses can observe ids 0 to
        // 4 in onFieldChange.
        super(obj, view, 5);
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
        this.seekBarFive = seekBarFive;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.titleFour = titleFour;
        this.titleFive = titleFive;
    }
}
