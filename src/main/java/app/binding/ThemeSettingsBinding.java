/*
 * Two-way binding between four controls and one LayoutConfig held in the view model's layoutConfig
 * LiveData. seekBarOne edits animationSpeed, the slider edits borderSize, seekBarTwo edits
 * radiusBottom and seekBarThree edits radiusTop, and each has a label showing its value. When the
 * user moves a control, its InverseBindingListener writes the new value into LayoutConfig and
 * announces a property id. onFieldChange turns that id into a dirty bit, and executeBindings
 * pushes the value back to the control and its label. Bits: 0x1 LiveData, 0x2 LayoutConfig, 0x4
 * view model, 0x8 animationSpeed, 0x10 borderSize, 0x20 radiusTop, 0x40 radiusBottom, 0x80 full
 * invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.settings.SettingsViewModel;
import app.adapters.SeekBarBindingAdapter;
import app.adapters.TextBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.priverel.borderlight.livewallpaper.R;
import com.google.android.material.slider.Slider;
import app.style.LayoutConfig;
import listeners.SliderChangeListener;

public final class ThemeSettingsBinding extends ColorEditorBinding {
    /**
     * Title views without expressions occupy slots 9 to 12 of the 13-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    public InverseBindingListener seekBarOneListener;
    public InverseBindingListener seekBarThreeListener;
    public InverseBindingListener seekBarTwoListener;
    public InverseBindingListener sliderListener;
    public long dirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.tvAnimationSpeedTitle, 9);
        ThemeSettingsBinding.sViewsWithIds.put(R.id.tvBorderSizeTitle, 10);
        ThemeSettingsBinding.sViewsWithIds.put(R.id.tvRadiusTopTitle, 11);
        ThemeSettingsBinding.sViewsWithIds.put(R.id.tvRadiusBottomTitle, 12);
    }

    public ThemeSettingsBinding(final DataBindingComponent bindingComponent, final View view) {
        // Slot 0 is the root; slots 1 to 8 are the four controls and four labels, cast to their
        // types in the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, ThemeSettingsBinding.sViewsWithIds));
    }

    private ThemeSettingsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (AppCompatSeekBar)array[2], (Slider)array[4], (AppCompatSeekBar)array[8], (AppCompatSeekBar)array[6], (AppCompatTextView)array[1], (AppCompatTextView)array[3], (AppCompatTextView)array[7], (AppCompatTextView)array[5]);
        // Each listener follows the same chain: read the control, then stop silently if the view
        // model, its LiveData or the current LayoutConfig is null, so moving a control before a
        // config exists changes nothing.
        this.seekBarOneListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final int progress = ThemeSettingsBinding.this.seekBarOne.getProgress();
                final SettingsViewModel palette = ThemeSettingsBinding.this.palette;
                if (palette != null) {
                    final LiveData layoutConfigData = palette.layoutConfig;
                    if (layoutConfigData != null) {
                        final LayoutConfig layoutConfig = (LayoutConfig)layoutConfigData.getValue();
                        if (layoutConfig != null) {
                            layoutConfig.animationSpeed = progress;
                            // Property id 2 is the one onFieldChange maps to bit 0x8. For example,
                            // dragging to 40 stores 40 and sets 0x8, so the next rebind shows "40"
                            // in labelOne.
                            layoutConfig.notifyPropertyChanged(2);
                        }
                    }
                }
            }
        };
        this.sliderListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final Slider slider = ThemeSettingsBinding.this.slider;
                // Throws NullPointerException if the slider is null, before its value is read.
                Intrinsics.checkNotNullParameter(slider, "slider");
                final float value = slider.getValue();
                final SettingsViewModel palette = ThemeSettingsBinding.this.palette;
                if (palette != null) {
                    final LiveData layoutConfigData = palette.layoutConfig;
                    if (layoutConfigData != null) {
                        final LayoutConfig layoutConfig = (LayoutConfig)layoutConfigData.getValue();
                        if (layoutConfig != null) {
                            // Stores the float unchanged; property id 4 maps to bit 0x10, which
                            // refreshes the slider and labelTwo.
                            layoutConfig.borderSize = value;
                            layoutConfig.notifyPropertyChanged(4);
                        }
                    }
                }
            }
        };
        this.seekBarTwoListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final int progress = ThemeSettingsBinding.this.seekBarTwo.getProgress();
                final SettingsViewModel palette = ThemeSettingsBinding.this.palette;
                if (palette != null) {
                    final LiveData layoutConfigData = palette.layoutConfig;
                    if (layoutConfigData != null) {
                        final LayoutConfig layoutConfig = (LayoutConfig)layoutConfigData.getValue();
                        if (layoutConfig != null) {
                            // Property id 13 maps to bit 0x40, which refreshes seekBarTwo and
                            // labelThree.
                            layoutConfig.radiusBottom = progress;
                            layoutConfig.notifyPropertyChanged(13);
                        }
                    }
                }
            }
        };
        this.seekBarThreeListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final int progress = ThemeSettingsBinding.this.seekBarThree.getProgress();
                final SettingsViewModel palette = ThemeSettingsBinding.this.palette;
                if (palette != null) {
                    final LiveData layoutConfigData = palette.layoutConfig;
                    if (layoutConfigData != null) {
                        final LayoutConfig layoutConfig = (LayoutConfig)layoutConfigData.getValue();
                        if (layoutConfig != null) {
                            // Property id 14 maps to bit 0x20, which refreshes seekBarThree and
                            // labelFour.
                            layoutConfig.radiusTop = progress;
                            layoutConfig.notifyPropertyChanged(14);
                        }
                    }
                }
            }
        };
        this.dirtyFlags = -1L;
        ((ConstraintLayout)array[0]).setTag((Object)null);
        this.seekBarOne.setTag((Object)null);
        this.slider.setTag((Object)null);
        this.seekBarTwo.setTag((Object)null);
        this.seekBarThree.setTag((Object)null);
        this.labelOne.setTag((Object)null);
        this.labelTwo.setTag((Object)null);
        this.labelThree.setTag((Object)null);
        this.labelFour.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        // Sets bit 0x80 so the first pass fills every control and attaches the four change
        // listeners.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock so changes made during the pass cause a later rebind
            // rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SettingsViewModel palette = this.palette;
        float borderSize = 0.0f;
        String animationSpeedText;
        int radiusBottom;
        String radiusTopText;
        int radiusTop;
        int animationSpeed;
        String radiusBottomText;
        // 0xFF covers every bit. When none is set, the else branch zeroes the locals, and no later
        // block runs because each later mask is a subset of 0xFF.
        if ((dirtyFlags & 0xFFL) != 0L) {
            LiveData layoutConfigData;
            if (palette != null) {
                layoutConfigData = palette.layoutConfig;
            }
            else {
                layoutConfigData = null;
            }
            // Observes the LiveData in local slot 0, so replacing the LayoutConfig reports through
            // onFieldChange with local id 0.
            this.updateLiveDataRegistration(0, layoutConfigData);
            LayoutConfig layoutConfig;
            if (layoutConfigData != null) {
                layoutConfig = (LayoutConfig)layoutConfigData.getValue();
            }
            else {
                layoutConfig = null;
            }
            // Also observes the LayoutConfig object itself in slot 1, so its property changes
            // arrive with local id 1. Registering the current value replaces the watch on any
            // earlier config.
            this.updateRegistration(1, layoutConfig, ViewDataBinding.CREATE_PROPERTY_LISTENER);
            // 0x97 = 0x80 | 0x10 | 0x7, so the border size is read on its own change or when the
            // view model, LiveData or config changed; with no config it stays 0.
            if ((dirtyFlags & 0x97L) != 0x0L && layoutConfig != null) {
                borderSize = layoutConfig.borderSize;
            }
            // 0x8F = 0x80 | 0x8 | 0x7. With no config, the speed becomes 0 and its text "0".
            if ((dirtyFlags & 0x8FL) != 0x0L) {
                if (layoutConfig != null) {
                    animationSpeed = layoutConfig.animationSpeed;
                }
                else {
                    animationSpeed = 0;
                }
                animationSpeedText = String.valueOf(animationSpeed);
            }
            else {
                animationSpeed = 0;
                animationSpeedText = null;
            }
            // 0xA7 = 0x80 | 0x20 | 0x7, the radiusTop bit plus the shared source bits.
            if ((dirtyFlags & 0xA7L) != 0x0L) {
                if (layoutConfig != null) {
                    radiusTop = layoutConfig.radiusTop;
                }
                else {
                    radiusTop = 0;
                }
                radiusTopText = String.valueOf(radiusTop);
            }
            else {
                radiusTop = 0;
                radiusTopText = null;
            }
            // 0xC7 = 0x80 | 0x40 | 0x7, the radiusBottom bit plus the shared source bits.
            if ((dirtyFlags & 0xC7L) != 0x0L) {
                if (layoutConfig != null) {
                    radiusBottom = layoutConfig.radiusBottom;
                }
                else {
                    radiusBottom = 0;
                }
                radiusBottomText = String.valueOf(radiusBottom);
            }
            else {
                radiusBottom = 0;
                radiusBottomText = null;
            }
        }
        else {
            radiusBottom = 0;
            radiusBottomText = null;
            animationSpeedText = null;
            animationSpeed = 0;
            borderSize = 0.0f;
            radiusTop = 0;
            radiusTopText = null;
        }
        if ((dirtyFlags & 0x8FL) != 0x0L) {
            SeekBarBindingAdapter.setProgress(this.seekBarOne, animationSpeed);
            TextBindingAdapter.setText(this.labelOne, animationSpeedText);
        }
        // Listeners depend on no data, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x80L) != 0x0L) {
            SeekBarBindingAdapter.setProgressListener(this.seekBarOne, this.seekBarOneListener);
            final Slider slider = this.slider;
            final InverseBindingListener sliderListener = this.sliderListener;
            Intrinsics.checkNotNullParameter(slider, "slider");
            Intrinsics.checkNotNullParameter(sliderListener, "attrChange");
            slider.addOnChangeListener(new SliderChangeListener(sliderListener));
            SeekBarBindingAdapter.setProgressListener(this.seekBarTwo, this.seekBarTwoListener);
            SeekBarBindingAdapter.setProgressListener(this.seekBarThree, this.seekBarThreeListener);
        }
        if ((dirtyFlags & 0x97L) != 0x0L) {
            this.slider.setValue(borderSize);
            final TextView labelTwo = this.labelTwo;
            Intrinsics.checkNotNullParameter(labelTwo, "textView");
            // The label shows the border size truncated toward zero, so 3.7 displays as "3" while
            // the slider keeps 3.7.
            labelTwo.setText((CharSequence)String.valueOf((int)borderSize));
        }
        if ((dirtyFlags & 0xC7L) != 0x0L) {
            SeekBarBindingAdapter.setProgress(this.seekBarTwo, radiusBottom);
            TextBindingAdapter.setText(this.labelThree, radiusBottomText);
        }
        if ((dirtyFlags & 0xA7L) != 0x0L) {
            SeekBarBindingAdapter.setProgress(this.seekBarThree, radiusTop);
            TextBindingAdapter.setText(this.labelFour, radiusTopText);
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
            // Assigned rather than ORed, because 0x80 already selects every view.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
            }
            else if (fieldId == 2) {
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
            }
            else if (fieldId == 4) {
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
            }
            else if (fieldId == 14) {
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
            }
            else {
                if (fieldId != 13) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
            }
            return true;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == 2) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
        }
        else if (fieldId == 4) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
        }
        else if (fieldId == 14) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
        }
        else {
            if (fieldId != 13) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
        }
        return true;
    }

    @Override
    public final void setPalette(final SettingsViewModel palette) {
        // Bit 0x4 is in every value mask, so a new view model refreshes all four controls and
        // labels; property id 7 is announced before the rebind is scheduled.
        this.palette = palette;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }
}
