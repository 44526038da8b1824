/*
 * Binds a settings layout to SettingsViewModel. Four seek bars and their text views mirror
 * duration, saturation, hue and speed. Two check boxes pick line style 1 or 2, and style 2 also
 * shows groupHole. Setters and onFieldChange record what changed as bits in dirtyFlags, under this
 * object's lock, and e() takes those bits and refreshes only the affected views. User edits travel
 * back through the inverse seek bar listeners, and check box clicks go through ClickCallback to
 * handleClick; both write to the view model. The constructor must end with k(), so that the first
 * e() installs the listeners and fills every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapters.BindingAdapters;
import app.adapters.CheckedListenerBindingAdapter;
import app.adapters.SeekBarBindingAdapter;
import app.adapters.TextBindingAdapter;
import app.callback.ClickCallback;
import app.settings.SettingsViewModel;

import com.priverel.borderlight.livewallpaper.R;

public final class InfinityOptionsBinding extends LayoutHoleSettingsBinding implements ClickCallback.ClickListener {
    /**
     * Maps layout view ids to slots in the array that mapBindings fills; it is filled once in the
     * static block and used by the public constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Inverse listener for seekBarFirst: it reads the current progress and calls k on the view
     * model's duration holder with it, and does nothing while the view model or that holder is
     * null. It is attached only in an e() pass that carries bit 64.
     */
    public InverseBindingListener firstSeekBarListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            androidx.lifecycle.q<Integer> progressData;
            int progress = InfinityOptionsBinding.this.seekBarFirst.getProgress();
            SettingsViewModel settingsViewModel = InfinityOptionsBinding.this.viewModel;
            if (settingsViewModel != null && (progressData = settingsViewModel.duration) != null) {
                progressData.k(progress);
            }
        }
    };
    /**
     * Given to checkBoxFirst's checked listener; its id 1 makes handleClick select line style 1.
     */
    public final ClickCallback firstCheckListener;
    /**
     * Same pattern as firstSeekBarListener, but it writes seekBarFourth's progress to speed.
     */
    public InverseBindingListener fourthSeekBarListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            androidx.lifecycle.q<Integer> progressData;
            int progress = InfinityOptionsBinding.this.seekBarFourth.getProgress();
            SettingsViewModel settingsViewModel = InfinityOptionsBinding.this.viewModel;
            if (settingsViewModel != null && (progressData = settingsViewModel.speed) != null) {
                progressData.k(progress);
            }
        }
    };
    /**
     * Same pattern, writing seekBarSecond's progress to saturation.
     */
    public InverseBindingListener secondSeekBarListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            androidx.lifecycle.q<Integer> progressData;
            int progress = InfinityOptionsBinding.this.seekBarSecond.getProgress();
            SettingsViewModel settingsViewModel = InfinityOptionsBinding.this.viewModel;
            if (settingsViewModel != null && (progressData = settingsViewModel.saturation) != null) {
                progressData.k(progress);
            }
        }
    };
    /**
     * Given to checkBoxSecond; its id 2 makes handleClick select line style 2.
     */
    public final ClickCallback secondCheckListener;
    /**
     * Same pattern, writing seekBarThird's progress to hue.
     */
    public InverseBindingListener thirdSeekBarListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            androidx.lifecycle.q<Integer> progressData;
            int progress = InfinityOptionsBinding.this.seekBarThird.getProgress();
            SettingsViewModel settingsViewModel = InfinityOptionsBinding.this.viewModel;
            if (settingsViewModel != null && (progressData = settingsViewModel.hue) != null) {
                progressData.k(progress);
            }
        }
    };
    /**
     * Pending-change bitmask, read and written only under this object's lock: 1 hue, 2 duration, 4
     * line style, 8 speed, 16 saturation, 32 view model replaced, 64 full initial bind.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These take slots 12 to 16. Together with slots 0 to 11 from the superclass call, this
        // gives the 17 passed to mapBindings.
        sparseIntArray.put(R.id.flowInfinityType, 12);
        sparseIntArray.put(R.id.tvInfinityWidthTitle, 13);
        sparseIntArray.put(R.id.tvInfinityHeightTitle, 14);
        sparseIntArray.put(R.id.tvInfinityRadiusTopTitle, 15);
        sparseIntArray.put(R.id.tvInfinityRadiusBottomTitle, 16);
    }

    public InfinityOptionsBinding(DataBindingComponent bindingComponent, View view) {
        // Builds a 17-slot array with the root view in slot 0 and the bound views in the other
        // slots, then hands it to the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
    }

    private InfinityOptionsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 1 to 11 hold the bound views and go to the superclass constructor; a slot holding
        // another view type fails the cast with ClassCastException.
        super(bindingComponent, view, (AppCompatCheckBox) objArr[1], (AppCompatCheckBox) objArr[2], (Group) objArr[9], (AppCompatSeekBar) objArr[6], (AppCompatSeekBar) objArr[11], (AppCompatSeekBar) objArr[8], (AppCompatSeekBar) objArr[4], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[3]);
        // Every bit stays set until k() at the end of the constructor narrows the pending work to
        // bit 64.
        this.dirtyFlags = -1;
        Flow flow = (Flow) objArr[12];
        AppCompatTextView heightTitleView = (AppCompatTextView) objArr[14];
        AppCompatTextView radiusBottomTitleView = (AppCompatTextView) objArr[16];
        AppCompatTextView radiusTopTitleView = (AppCompatTextView) objArr[15];
        AppCompatTextView widthTitleView = (AppCompatTextView) objArr[13];
        this.checkBoxFirst.setTag((Object) null);
        this.checkBoxSecond.setTag((Object) null);
        this.groupHole.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        this.seekBarFirst.setTag((Object) null);
        this.seekBarSecond.setTag((Object) null);
        this.seekBarThird.setTag((Object) null);
        this.seekBarFourth.setTag((Object) null);
        this.tvDegrees.setTag((Object) null);
        this.tvFrequency.setTag((Object) null);
        this.tvRadiusFirst.setTag((Object) null);
        this.tvRadiusSecond.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding, so code holding the root
        // view can reach it.
        view.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 must match the cases in handleClick.
        this.firstCheckListener = new ClickCallback(this, 1);
        this.secondCheckListener = new ClickCallback(this, 2);
        // Runs last, after both click callbacks exist, and leaves only bit 64 pending.
        k();
    }

    /**
     * Takes dirtyFlags and sets it to 0 under the lock, then recomputes and applies only the
     * values whose bit is set. Every value mask also includes 32 and 64, so a new view model or
     * the initial bind refreshes all five values. A lone hue change (j = 1) passes only the 97
     * test and touches only seekBarThird and tvRadiusSecond.
     */
    @Override
    public final void e() {
        long j;
        // Reading and clearing in one locked step means a bit marked after this point stays
        // pending for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingsViewModel settingsViewModel = this.viewModel;
        int hueProgress = 0;
        String hueText = null;
        int durationProgress = 0;
        String durationText = null;
        boolean firstChecked = false;
        boolean firstUnchecked = false;
        boolean secondChecked = false;
        boolean secondUnchecked = false;
        int groupVisibility = 0;
        int speedProgress = 0;
        String speedText = null;
        int saturationProgress = 0;
        String saturationText = null;
        // 127 is the union of bits 1 through 64; when none of them is set, no view model value is
        // read.
        if ((j & 127) != 0) {
            if ((j & 97) != 0) {
                LiveData hueData = settingsViewModel != null ? settingsViewModel.hue : null;
                // The local field id must match the case in onFieldChange(): 0 hue, 1 duration, 2 line style,
                // 3 speed, 4 saturation.
                u(0, hueData);
                // A null view model or holder leaves hue null, which gives null text; the progress
                // comes from r(hue).
                Integer hue = hueData != null ? (Integer) hueData.getValue() : null;
                hueProgress = ViewDataBinding.r(hue);
                hueText = hue != null ? hue.toString() : null;
            }
            if ((j & 98) != 0) {
                LiveData durationData = settingsViewModel != null ? settingsViewModel.duration : null;
                u(1, durationData);
                Integer duration = durationData != null ? (Integer) durationData.getValue() : null;
                durationProgress = ViewDataBinding.r(duration);
                durationText = duration != null ? duration.toString() : null;
            }
            if ((j & 100) != 0) {
                LiveData lineStyleData = settingsViewModel != null ? settingsViewModel.lineStyleLive : null;
                u(2, lineStyleData);
                int lineStyle = ViewDataBinding.r(lineStyleData != null ? (Integer) lineStyleData.getValue() : null);
                // Style 1 checks checkBoxFirst and style 2 checks checkBoxSecond; any other value
                // checks neither and hides groupHole.
                secondUnchecked = lineStyle != 2;
                firstUnchecked = lineStyle != 1;
                secondChecked = lineStyle == 2;
                firstChecked = lineStyle == 1;
                if ((j & 100) != 0) {
                    j |= secondChecked ? 256 : 128;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so groupHole shows only for line style 2.
                groupVisibility = secondChecked ? 0 : 8;
            }
            if ((j & 104) != 0) {
                LiveData speedData = settingsViewModel != null ? settingsViewModel.speed : null;
                u(3, speedData);
                Integer speed = speedData != null ? (Integer) speedData.getValue() : null;
                speedProgress = ViewDataBinding.r(speed);
                speedText = speed != null ? speed.toString() : null;
            }
            if ((j & 112) != 0) {
                LiveData saturationData = settingsViewModel != null ? settingsViewModel.saturation : null;
                u(4, saturationData);
                Integer saturation = saturationData != null ? (Integer) saturationData.getValue() : null;
                if (saturation != null) {
                    saturationText = saturation.toString();
                }
                saturationProgress = ViewDataBinding.r(saturation);
            }
        }
        if ((j & 100) != 0) {
            BindingAdapters.setChecked(this.checkBoxFirst, firstChecked);
            // The third argument is true when this box is not the selected style; the adapter
            // receives it together with the click callback.
            CheckedListenerBindingAdapter.setCheckedListener(this.checkBoxFirst, this.firstCheckListener, firstUnchecked);
            BindingAdapters.setChecked(this.checkBoxSecond, secondChecked);
            CheckedListenerBindingAdapter.setCheckedListener(this.checkBoxSecond, this.secondCheckListener, secondUnchecked);
            this.groupHole.setVisibility(groupVisibility);
        }
        // duration drives seekBarFirst and tvFrequency; below, saturation drives seekBarSecond and
        // tvRadiusFirst, hue drives seekBarThird and tvRadiusSecond, and speed drives
        // seekBarFourth and tvDegrees.
        if ((j & 98) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBarFirst, durationProgress);
            TextBindingAdapter.setText(this.tvFrequency, durationText);
        }
        // Only bit 64 installs the inverse listeners, so they are attached once after construction
        // or a k() call, not on every view model change.
        if ((j & 64) != 0) {
            SeekBarBindingAdapter.setProgressListener(this.seekBarFirst, this.firstSeekBarListener);
            SeekBarBindingAdapter.setProgressListener(this.seekBarSecond, this.secondSeekBarListener);
            SeekBarBindingAdapter.setProgressListener(this.seekBarThird, this.thirdSeekBarListener);
            SeekBarBindingAdapter.setProgressListener(this.seekBarFourth, this.fourthSeekBarListener);
        }
        if ((j & 112) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBarSecond, saturationProgress);
            TextBindingAdapter.setText(this.tvRadiusFirst, saturationText);
        }
        if ((j & 97) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBarThird, hueProgress);
            TextBindingAdapter.setText(this.tvRadiusSecond, hueText);
        }
        if ((j & 104) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBarFourth, speedProgress);
            TextBindingAdapter.setText(this.tvDegrees, speedText);
        }
    }

    /**
     * Marks one pending bit per observed holder: local id n sets bit 1 << n. For example, id 3
     * (speed) sets 8, and the next e() then passes the 104 test and refreshes seekBarFourth and
     * tvDegrees. Ids above 4, and any fieldId other than 0, return false and mark nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        if (localFieldId == 0) {
            androidx.lifecycle.q hueData = (androidx.lifecycle.q) object;
            flag = 1;
        } else if (localFieldId == 1) {
            androidx.lifecycle.q durationData = (androidx.lifecycle.q) object;
            flag = 2;
        } else if (localFieldId == 2) {
            LiveData lineStyleData = (LiveData) object;
            flag = 4;
        } else if (localFieldId == 3) {
            androidx.lifecycle.q speedData = (androidx.lifecycle.q) object;
            flag = 8;
        } else if (localFieldId != 4) {
            return false;
        } else {
            androidx.lifecycle.q saturationData = (androidx.lifecycle.q) object;
            flag = 16;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= flag;
        }
        return true;
    }

    /**
     * Id 1 sets line style 1 and id 2 sets line style 2. Any other id is ignored, and so is a
     * click while no view model is set.
     */
    @Override
    public final void handleClick(int i) {
        if (i != 1) {
            if (i == 2) {
                SettingsViewModel settingsViewModel = this.viewModel;
                if (settingsViewModel != null) {
                    settingsViewModel.setLineStyle(2);
                }
            }
            return;
        }
        SettingsViewModel settingsViewModel = this.viewModel;
        if (settingsViewModel != null) {
            settingsViewModel.setLineStyle(1);
        }
    }

    /**
     * Reports whether any bit is pending, read under the same lock that e() uses.
     */
    @Override
    public final boolean i() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces all pending bits with bit 64 alone before calling q(); since every mask in e()
     * includes 64, the next pass reinstalls the listeners and rereads every value.
     */
    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        q();
    }

    /**
     * Stores the model and sets bit 32, which every value mask includes, so the next e() rereads
     * all five holders from the new model; then it calls d(7) and q().
     */
    @Override
    public final void setViewModel(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        d(7);
        q();
    }
}
