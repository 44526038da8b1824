/*
 * Binds the border settings panel to a SettingsViewModel in both directions. Six LiveData fields
 * of the view model are observed under local ids 0 to 5. A change reported through onFieldChange
 * sets a matching dirty bit, and e() reads and clears the mask, then updates only the seek bars,
 * labels, check boxes and hole group whose mask covers a set bit. Moving a seek bar runs one of
 * five InverseBindingListeners that writes the progress back to the view model. Tapping a check
 * box goes through handleClick to set a shape style.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.priverel.borderlight.livewallpaper.R;

import app.adapters.BindingAdapters;
import app.adapters.CheckedListenerBindingAdapter;
import app.adapters.SeekBarBindingAdapter;
import app.adapters.TextBindingAdapter;
import app.callback.ClickCallback;
import app.settings.SettingsViewModel;

public final class ContentMainBinding extends LayoutBorderSettingsBinding implements ClickCallback.ClickListener {
  public static final SparseIntArray sViewsWithIds;

  public InverseBindingListener cornerListenerandroidProgressAttrChanged;

  /**
   * Bits: 0x1 blurAlpha, 0x2 offsetY, 0x4 shapeStyle, 0x8 spreadSize, 0x10 blurRadius, 0x20
   * offsetX, 0x40 view model replaced, 0x80 full rebind. Each value mask in e() also includes
   * 0xC0, so a new view model or a full rebind refreshes everything.
   */
  public long mDirtyFlags;

  public InverseBindingListener positionXListenerandroidProgressAttrChanged;

  public InverseBindingListener positionYListenerandroidProgressAttrChanged;

  public final ClickCallback mboundView1;

  public final ClickCallback mboundView2;

  public InverseBindingListener widthListenerandroidProgressAttrChanged;

  public InverseBindingListener heightListenerandroidProgressAttrChanged;

  public ContentMainBinding(DataBindingComponent bindingComponent, View root) {
    // Slots 0 to 19 hold the following: 0 is the root ConstraintLayout, 1 to 14 the views handed
    // to the superclass, and 15 to 19 the views listed by id in the static block. There are no
    // includes. The slot order in the super call, not the field order, decides which view each
    // field gets.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 20, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private ContentMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatCheckBox) bindings[1], (AppCompatCheckBox) bindings[2],
        (Group) bindings[7], (AppCompatSeekBar) bindings[14], (AppCompatSeekBar) bindings[12],
        (AppCompatSeekBar) bindings[4], (AppCompatSeekBar) bindings[6], (AppCompatSeekBar) bindings[10],
        (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8]);
    // Progress write-back goes seekBarFirst to spreadSize, seekBarSecond to blurAlpha,
    // seekBarThird to offsetX, seekBarFourth to offsetY and seekBarFifth to blurRadius. With no
    // view model or a null LiveData, the move is dropped. Setting the value makes the LiveData
    // report a change, which marks its bit and lets e() set the same progress and update the
    // label.
    this.widthListenerandroidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
          int seekBarValue = seekBarFirst.getProgress();
          SettingsViewModel settingsViewModel = mViewModel;
          boolean inflag0 = (settingsViewModel != null);
          if (inflag0) {
            MutableLiveData<Integer> spreadSize = settingsViewModel.spreadSize;
            if (spreadSize != null) {
              spreadSize.setValue(seekBarValue);
            }
          }
        }
      };
    this.heightListenerandroidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
          int seekBarValue = seekBarSecond.getProgress();
          SettingsViewModel settingsViewModel = mViewModel;
          boolean inflag0 = (settingsViewModel != null);
          if (inflag0) {
            MutableLiveData<Integer> blurAlpha = settingsViewModel.blurAlpha;
            if (blurAlpha != null) {
              blurAlpha.setValue(seekBarValue);
            }
          }
        }
      };
    this.positionXListenerandroidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
          int seekBarValue = seekBarThird.getProgress();
          SettingsViewModel settingsViewModel = mViewModel;
          boolean inflag0 = (settingsViewModel != null);
          if (inflag0) {
            MutableLiveData<Integer> offsetX = settingsViewModel.offsetX;
            if (offsetX != null) {
              offsetX.setValue(seekBarValue);
            }
          }
        }
      };
    this.positionYListenerandroidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
          int seekBarValue = seekBarFourth.getProgress();
          SettingsViewModel settingsViewModel = mViewModel;
          boolean inflag0 = (settingsViewModel != null);
          if (inflag0) {
            MutableLiveData<Integer> offsetY = settingsViewModel.offsetY;
            if (offsetY != null) {
              offsetY.setValue(seekBarValue);
            }
          }
        }
      };
    this.cornerListenerandroidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
          int seekBarValue = seekBarFifth.getProgress();
          SettingsViewModel settingsViewModel = mViewModel;
          boolean inflag0 = (settingsViewModel != null);
          if (inflag0) {
            MutableLiveData<Integer> blurRadius = settingsViewModel.blurRadius;
            if (blurRadius != null) {
              blurRadius.setValue(seekBarValue);
            }
          }
        }
      };
    // k() at the end of the constructor replaces this with 0x80.
    this.mDirtyFlags = -1L;
    this.checkBoxFirst.setTag(null);
    this.checkBoxSecond.setTag(null);
    this.groupHole.setTag(null);
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    this.seekBarFirst.setTag(null);
    this.seekBarSecond.setTag(null);
    this.seekBarThird.setTag(null);
    this.seekBarFourth.setTag(null);
    this.seekBarFifth.setTag(null);
    this.labelFirst.setTag(null);
    this.labelSecond.setTag(null);
    this.labelThird.setTag(null);
    this.labelFourth.setTag(null);
    this.labelFifth.setTag(null);
    this.labelSixth.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Callback ids 1 and 2 pick shape style 1 or 2 in handleClick.
    this.mboundView1 = new ClickCallback(this, 1);
    this.mboundView2 = new ClickCallback(this, 2);
    k();
  }

  @Override
  public final void handleClick(int switchValue) {
    switch (switchValue) {
      case 1: {
        SettingsViewModel viewModel = mViewModel;
        boolean inflag0 = (viewModel != null);
        if (!inflag0)
          return;
        MutableLiveData<Integer> mutableLiveData = viewModel.shapeStyleMutable;
        mutableLiveData.setValue(1);
        return;
      }
      case 2: {
        SettingsViewModel viewModel = mViewModel;
        boolean inflag0 = (viewModel != null);
        if (!inflag0)
          return;
        MutableLiveData<Integer> mutableLiveData = viewModel.shapeStyleMutable;
        mutableLiveData.setValue(2);
        return;
      }
      default:
        return;
    }
  }

  @Override
  public final void e() {
    // Taken and zeroed under the lock, so a change reported while e() runs sets a fresh bit that
    // stays for the next pass.
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    SettingsViewModel viewModel = mViewModel;
    int screenWidth;
    int screenHeight;
    int blurAlphaProgress;
    String blurAlphaText;
    int offsetYProgress;
    String offsetYText;
    boolean firstChecked;
    boolean secondChecked;
    boolean firstClickable;
    boolean secondClickable;
    int groupVisibility;
    String holeSizeTitle;
    int spreadSizeProgress;
    String spreadSizeText;
    int blurRadiusProgress;
    String blurRadiusText;
    int offsetXProgress;
    String offsetXText;
    // 0xFF covers every bit that reads the view model. If none is set, all values fall to null,
    // false or 0, but no view block below can run either, since each needs one of these bits.
    if ((dirtyFlags & 0xFFL) != 0L) {
      // Screen size is read directly, not registered for observation, so it is picked up only on
      // bits 0x40 or 0x80.
      if ((dirtyFlags & 0xC0L) != 0L && viewModel != null) {
        screenHeight = viewModel.screenHeight;
        screenWidth = viewModel.screenWidth;
      } else {
        screenHeight = 0;
        screenWidth = 0;
      }
      if ((dirtyFlags & 0xC1L) != 0L) {
        LiveData<Integer> viewModelBlurAlpha = null;
        if (viewModel != null)
          viewModelBlurAlpha = viewModel.blurAlpha;
        // Ties local id 0 to this LiveData, replacing any earlier one under that id, so a later
        // change comes back through onFieldChange case 0. Passing null drops the observation.
        updateLiveDataRegistration(0, viewModelBlurAlpha);
        Integer viewModelBlurAlphaValue = null;
        if (viewModelBlurAlpha != null)
          viewModelBlurAlphaValue = viewModelBlurAlpha.getValue();
        blurAlphaText = viewModelBlurAlphaValue != null ? viewModelBlurAlphaValue.toString() : null;
        // safeUnbox turns a null value into 0, so an unset LiveData shows progress 0 while its
        // label gets null text.
        blurAlphaProgress = safeUnbox(viewModelBlurAlphaValue);
      } else {
        blurAlphaText = null;
        blurAlphaProgress = 0;
      }
      // Starts true, and only a style of 1 clears it; if the shape bits are clear, the else branch
      // sets it to false.
      firstClickable = true;
      if ((dirtyFlags & 0xC2L) != 0L) {
        LiveData<Integer> viewModelOffsetY = null;
        if (viewModel != null)
          viewModelOffsetY = viewModel.offsetY;
        updateLiveDataRegistration(1, viewModelOffsetY);
        Integer viewModelOffsetYValue = null;
        if (viewModelOffsetY != null)
          viewModelOffsetYValue = viewModelOffsetY.getValue();
        offsetYProgress = safeUnbox(viewModelOffsetYValue);
        offsetYText = viewModelOffsetYValue != null ? viewModelOffsetYValue.toString() : null;
      } else {
        offsetYText = null;
        offsetYProgress = 0;
      }
      long shapeStyleFlags = dirtyFlags & 0xC4L;
      if (shapeStyleFlags != 0L) {
        LiveData<Integer> viewModelShapeStyle = null;
        if (viewModel != null)
          viewModelShapeStyle = viewModel.shapeStyle;
        updateLiveDataRegistration(2, viewModelShapeStyle);
        // The two clickable flags are false only for the box already checked. Example: style 1
        // gives first checked and not clickable, second unchecked and clickable, group GONE (8)
        // and title text_hole_radius. Style 2 gives the reverse, with group VISIBLE (0) and title
        // text_hole_width. An unset value unboxes to 0, leaving both boxes unchecked and
        // clickable, the group hidden and the width title.
        int shapeStyle = safeUnbox(viewModelShapeStyle != null ? viewModelShapeStyle.getValue() : null);
        // Style 1 checks the first box, style 2 the second one and shows the hole group.
        secondClickable = (shapeStyle != 2);
        firstChecked = (shapeStyle == 1);
        secondChecked = (shapeStyle == 2);
        if (shapeStyle == 1)
          firstClickable = false;
        if (shapeStyleFlags != 0L)
          dirtyFlags |= firstChecked ? 512L : 256L;
        if ((dirtyFlags & 0xC4L) != 0L)
          dirtyFlags |= secondChecked ? 2048L : 1024L;
        holeSizeTitle = this.labelSixth.getResources().getString(firstChecked ? R.string.text_hole_radius : R.string.text_hole_width);
        groupVisibility = secondChecked ? 0 : 8;
      } else {
        holeSizeTitle = null;
        secondChecked = false;
        groupVisibility = 0;
        firstClickable = false;
        secondClickable = false;
        firstChecked = false;
      }
      if ((dirtyFlags & 0xC8L) != 0L) {
        LiveData<Integer> viewModelSpreadSize = null;
        if (viewModel != null)
          viewModelSpreadSize = viewModel.spreadSize;
        updateLiveDataRegistration(3, viewModelSpreadSize);
        Integer viewModelSpreadSizeValue = null;
        if (viewModelSpreadSize != null)
          viewModelSpreadSizeValue = viewModelSpreadSize.getValue();
        spreadSizeProgress = safeUnbox(viewModelSpreadSizeValue);
        spreadSizeText = viewModelSpreadSizeValue != null ? viewModelSpreadSizeValue.toString() : null;
      } else {
        spreadSizeText = null;
        spreadSizeProgress = 0;
      }
      if ((dirtyFlags & 0xD0L) != 0L) {
        LiveData<Integer> viewModelBlurRadius = null;
        if (viewModel != null)
          viewModelBlurRadius = viewModel.blurRadius;
        updateLiveDataRegistration(4, viewModelBlurRadius);
        Integer viewModelBlurRadiusValue = null;
        if (viewModelBlurRadius != null)
          viewModelBlurRadiusValue = viewModelBlurRadius.getValue();
        blurRadiusProgress = safeUnbox(viewModelBlurRadiusValue);
        blurRadiusText = viewModelBlurRadiusValue != null ? viewModelBlurRadiusValue.toString() : null;
      } else {
        blurRadiusText = null;
        blurRadiusProgress = 0;
      }
      if ((dirtyFlags & 0xE0L) != 0L) {
        LiveData<Integer> viewModelOffsetX = null;
        if (viewModel != null)
          viewModelOffsetX = viewModel.offsetX;
        updateLiveDataRegistration(5, viewModelOffsetX);
        Integer viewModelOffsetXValue = null;
        if (viewModelOffsetX != null)
          viewModelOffsetXValue = viewModelOffsetX.getValue();
        offsetXText = viewModelOffsetXValue != null ? viewModelOffsetXValue.toString() : null;
        offsetXProgress = safeUnbox(viewModelOffsetXValue);
      } else {
        offsetXText = null;
        offsetXProgress = 0;
      }
    } else {
      holeSizeTitle = null;
      blurAlphaText = null;
      spreadSizeText = null;
      offsetXText = null;
      offsetYText = null;
      blurRadiusText = null;
      firstChecked = false;
      firstClickable = false;
      secondClickable = false;
      spreadSizeProgress = 0;
      screenWidth = 0;
      screenHeight = 0;
      secondChecked = false;
      groupVisibility = 0;
      offsetXProgress = 0;
      blurAlphaProgress = 0;
      blurRadiusProgress = 0;
      offsetYProgress = 0;
    }
    // Each view update is guarded by the same mask that chose its value, so a field whose bit is
    // clear keeps its current view state.
    if ((dirtyFlags & 0xC4L) != 0L) {
      BindingAdapters.setChecked(this.checkBoxFirst, firstChecked);
      CheckedListenerBindingAdapter.setCheckedListener(this.checkBoxFirst, this.mboundView1, firstClickable);
      BindingAdapters.setChecked(this.checkBoxSecond, secondChecked);
      CheckedListenerBindingAdapter.setCheckedListener(this.checkBoxSecond, this.mboundView2, secondClickable);
      this.groupHole.setVisibility(groupVisibility);
      TextBindingAdapter.setText(this.labelSixth, holeSizeTitle);
    }
    if ((dirtyFlags & 0xC8L) != 0L) {
      SeekBarBindingAdapter.setProgress(this.seekBarFirst, spreadSizeProgress);
      TextBindingAdapter.setText(this.labelFirst, spreadSizeText);
    }
    // Write-back listeners are attached only on a full rebind (0x80). They read mViewModel when
    // they fire, so a new view model needs no new listeners.
    if ((dirtyFlags & 0x80L) != 0L) {
      SeekBarBindingAdapter.setProgressListener(this.seekBarFirst, this.widthListenerandroidProgressAttrChanged);
      SeekBarBindingAdapter.setProgressListener(this.seekBarSecond, this.heightListenerandroidProgressAttrChanged);
      SeekBarBindingAdapter.setProgressListener(this.seekBarThird, this.positionXListenerandroidProgressAttrChanged);
      SeekBarBindingAdapter.setProgressListener(this.seekBarFourth, this.positionYListenerandroidProgressAttrChanged);
      SeekBarBindingAdapter.setProgressListener(this.seekBarFifth, this.cornerListenerandroidProgressAttrChanged);
    }
    if ((dirtyFlags & 0xC1L) != 0L) {
      SeekBarBindingAdapter.setProgress(this.seekBarSecond, blurAlphaProgress);
      TextBindingAdapter.setText(this.labelSecond, blurAlphaText);
    }
    // Max values are set before the offset progress below, because a SeekBar clamps progress to
    // its max; with the order reversed, an offset past the old max would be cut down. With no view
    // model, both maxima become 0.
    if ((dirtyFlags & 0xC0L) != 0L) {
      this.seekBarThird.setMax(screenWidth);
      this.seekBarFourth.setMax(screenHeight);
    }
    if ((dirtyFlags & 0xE0L) != 0L) {
      SeekBarBindingAdapter.setProgress(this.seekBarThird, offsetXProgress);
      TextBindingAdapter.setText(this.labelThird, offsetXText);
    }
    if ((dirtyFlags & 0xC2L) != 0L) {
      SeekBarBindingAdapter.setProgress(this.seekBarFourth, offsetYProgress);
      TextBindingAdapter.setText(this.labelFourth, offsetYText);
    }
    if ((dirtyFlags & 0xD0L) != 0L) {
      SeekBarBindingAdapter.setProgress(this.seekBarFifth, blurRadiusProgress);
      TextBindingAdapter.setText(this.labelFifth, blurRadiusText);
    }
  }

  @Override
  public final boolean i() {
    // Only this mask is checked, since this layout has no includes.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public final void k() {
    synchronized (this) {
      // 0x80 alone is enough for a full pass, since every mask tested in e() includes it.
      this.mDirtyFlags = 128L;
    }
    q();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local ids match the updateLiveDataRegistration calls in e(); case 0 falls out of the
    // switch into the blurAlpha handler.
    switch (localFieldId) {
      case 5:
        return onChangeViewModelOffsetX((MutableLiveData<Integer>) object, fieldId);
      case 4:
        return onChangeViewModelBlurRadius((MutableLiveData<Integer>) object, fieldId);
      case 3:
        return onChangeViewModelSpreadSize((MutableLiveData<Integer>) object, fieldId);
      case 2:
        return onChangeViewModelShapeStyle((LiveData<Integer>) object, fieldId);
      case 1:
        return onChangeViewModelOffsetY((MutableLiveData<Integer>) object, fieldId);
      case 0:
        break;
      default:
        return false;
    }
    return onChangeViewModelBlurAlpha((MutableLiveData<Integer>) object, fieldId);
  }

  private boolean onChangeViewModelBlurAlpha(MutableLiveData<Integer> viewModelBlurAlpha, int fieldId) {
    // Only fieldId 0 counts as a change; each of the six handlers follows this rule and sets its
    // own single bit.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelOffsetY(MutableLiveData<Integer> viewModelOffsetY, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShapeStyle(LiveData<Integer> viewModelShapeStyle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSpreadSize(MutableLiveData<Integer> viewModelSpreadSize, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelBlurRadius(MutableLiveData<Integer> viewModelBlurRadius, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelOffsetX(MutableLiveData<Integer> viewModelOffsetX, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(SettingsViewModel viewModel) {
    // Set before bit 0x40 so the next e() reads the new model.
    this.mViewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x40L;
    }
    d(7);
    q();
  }

  static {
    // Views found by id fill slots 15 to 19; no field keeps them.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.flowHoleType, 15);
    sViewsWithIds.put(R.id.tvPositionCenterXTitle, 16);
    sViewsWithIds.put(R.id.tvPositionCenterYTitle, 17);
    sViewsWithIds.put(R.id.tvHeightTitle, 18);
    sViewsWithIds.put(R.id.tvCornerTitle, 19);
  }
}
