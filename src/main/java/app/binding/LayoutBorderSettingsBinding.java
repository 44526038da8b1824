/*
 * Holds the border settings panel's fourteen views and its SettingsViewModel. ContentMainBinding
 * fills the fields from its mapped views and supplies setViewModel and the update logic.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.settings.SettingsViewModel;

public abstract class LayoutBorderSettingsBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBoxFirst;

  public final AppCompatCheckBox checkBoxSecond;

  /**
   * Visible only for shape style 2.
   */
  public final Group groupHole;

  /**
   * In ContentMainBinding this bar feeds spreadSize. seekBarSecond feeds blurAlpha, seekBarThird
   * offsetX with max screenWidth, seekBarFourth offsetY with max screenHeight, and seekBarFifth
   * blurRadius.
   */
  public final AppCompatSeekBar seekBarFirst;

  public final AppCompatSeekBar seekBarSecond;

  public final AppCompatSeekBar seekBarThird;

  public final AppCompatSeekBar seekBarFourth;

  public final AppCompatSeekBar seekBarFifth;

  public final AppCompatTextView labelFirst;

  public final AppCompatTextView labelSecond;

  public final AppCompatTextView labelThird;

  public final AppCompatTextView labelFourth;

  public final AppCompatTextView labelFifth;

  /**
   * Shows the hole-size title: radius for shape style 1, width otherwise.
   */
  public final AppCompatTextView labelSixth;

  /**
   * Read by the seek bar listeners each time they fire, and set by the subclass's setViewModel.
   */
  public SettingsViewModel mViewModel;

  public LayoutBorderSettingsBinding(Object _bindingComponent, View _root,
      AppCompatCheckBox checkBoxFirst, AppCompatCheckBox checkBoxSecond, Group groupHole,
      AppCompatSeekBar seekBarFirst, AppCompatSeekBar seekBarSecond, AppCompatSeekBar seekBarThird,
      AppCompatSeekBar seekBarFourth, AppCompatSeekBar seekBarFifth,
      AppCompatTextView labelFirst, AppCompatTextView labelSecond,
      AppCompatTextView labelThird, AppCompatTextView labelFourth,
      AppCompatTextView labelFifth, AppCompatTextView labelSixth) {
    // Six local field ids, 0 to 5, one for each LiveData that ContentMainBinding observes.
    super(_bindingComponent, _root, 6);
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.groupHole = groupHole;
    this.seekBarFirst = seekBarFirst;
    this.seekBarSecond = seekBarSecond;
    this.seekBarThird = seekBarThird;
    this.seekBarFourth = seekBarFourth;
    this.seekBarFifth = seekBarFifth;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
  }

  public abstract void setViewModel(SettingsViewModel viewModel);
}
