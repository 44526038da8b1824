/*
 * Holds eleven views of a hole settings layout and a SettingsViewModel, leaving setViewModel to a
 * subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.settings.SettingsViewModel;

public abstract class LayoutHoleSettingsBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBoxFirst;

  public final AppCompatCheckBox checkBoxSecond;

  public final Group groupHole;

  public final AppCompatSeekBar seekBarFirst;

  public final AppCompatSeekBar seekBarSecond;

  public final AppCompatSeekBar seekBarThird;

  public final AppCompatSeekBar seekBarFourth;

  public final AppCompatTextView tvFrequency;

  public final AppCompatTextView tvRadiusFirst;

  public final AppCompatTextView tvRadiusSecond;

  public final AppCompatTextView tvDegrees;

  /**
   * Named viewModel here, unlike mViewModel in LayoutBorderSettingsBinding.
   */
  public SettingsViewModel viewModel;

  /**
   * The parameters are named by role but stored in position-named fields. seekBarWidth lands in
   * seekBarFirst, seekBarHeight in seekBarSecond, and the two position bars in seekBarThird and
   * seekBarFourth. labelFirst to labelFourth go to tvFrequency, tvRadiusFirst, tvRadiusSecond and
   * tvDegrees, so a caller must pass views in this order.
   */
  public LayoutHoleSettingsBinding(Object _bindingComponent, View _root,
      AppCompatCheckBox checkBoxFirst, AppCompatCheckBox checkBoxSecond, Group holeGroup,
      AppCompatSeekBar seekBarWidth, AppCompatSeekBar seekBarHeight,
      AppCompatSeekBar seekBarPositionX, AppCompatSeekBar seekBarPositionY,
      AppCompatTextView labelFirst, AppCompatTextView labelSecond,
      AppCompatTextView labelThird, AppCompatTextView labelFourth) {
    // Five local field ids for observed values.
    super(_bindingComponent, _root, 5);
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.groupHole = holeGroup;
    this.seekBarFirst = seekBarWidth;
    this.seekBarSecond = seekBarHeight;
    this.seekBarThird = seekBarPositionX;
    this.seekBarFourth = seekBarPositionY;
    this.tvFrequency = labelFirst;
    this.tvRadiusFirst = labelSecond;
    this.tvRadiusSecond = labelThird;
    this.tvDegrees = labelFourth;
  }

  public abstract void setViewModel(SettingsViewModel viewModel);
}
