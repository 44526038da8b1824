/*
 * Ties five seek bars and their labels to five integer holders on a SettingsViewModel, in both
 * directions. e() reads each holder whose dirty bit is set, hands its value to its bar through
 * SeekBarBindingAdapter, and hands it as a string to its label through TextBindingAdapter. On a
 * full rebind e() also attaches five inverse listeners, which send a bar's progress back to the
 * same holder. onFieldChange() turns a change in one holder into that holder's bit, setViewModel()
 * sets 0x20, and k() resets the flags to 0x40. Bar, label, holder, local field id and bit must
 * stay paired the same way across e(), the listeners and the handlers.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.q;

import app.adapters.SeekBarBindingAdapter;
import app.adapters.TextBindingAdapter;

import app.settings.SettingsViewModel;
import com.priverel.borderlight.livewallpaper.R;

public final class NotchSettingsBinding extends SeekBarsBindingBase {
	/**
	 * Puts the five title views into slots 11 to 15 of the sixteen-slot array.
	 */
	public static final SparseIntArray titleIndexes = new SparseIntArray();

	static {
		titleIndexes.put(R.id.tvNotchWidthTopTitle, 11);
		titleIndexes.put(R.id.tvNotchWidthBottomTitle, 12);
		titleIndexes.put(R.id.tvNotchHeightTitle, 13);
		titleIndexes.put(R.id.tvNotchRadiusTopTitle, 14);
		titleIndexes.put(R.id.tvNotchRadiusBottomTitle, 15);
	}

	/**
	 * Inverse path for seekBarOne: its progress goes to viewModel.strokeWidth, the holder that e()
	 * shows on that bar under bit 0x4. When the view model or the holder is null, the change is
	 * dropped.
	 */
	public InverseBindingListener widthTopListener = new InverseBindingListener() {
		@Override
		public final void onChange() {
			int progress = seekBarOne.getProgress();
			SettingsViewModel viewModel = NotchSettingsBinding.this.viewModel;
			// Adding & true does not change the null test.
			boolean flag = (viewModel != null) & true;
			if (flag) {
				q<Integer> strokeWidth = viewModel.strokeWidth;
				if (!(strokeWidth == null) & true)
					strokeWidth.k(progress);
			}
		}
	};
	/**
	 * seekBarTwo writes to cornerRadius, the holder shown on it under bit 0x1.
	 */
	public InverseBindingListener widthBottomListener = new InverseBindingListener() {
		@Override
		public final void onChange() {
			int progress = seekBarTwo.getProgress();
			SettingsViewModel viewModel = NotchSettingsBinding.this.viewModel;
			boolean flag = (viewModel != null) & true;
			if (flag) {
				q<Integer> cornerRadius = viewModel.cornerRadius;
				if (!(cornerRadius == null) & true)
					cornerRadius.k(progress);
			}
		}
	};
	/**
	 * seekBarThree writes to strokeAlpha, shown on it under bit 0x2.
	 */
	public InverseBindingListener heightListener = new InverseBindingListener() {
		@Override
		public final void onChange() {
			int progress = seekBarThree.getProgress();
			SettingsViewModel viewModel = NotchSettingsBinding.this.viewModel;
			boolean flag = (viewModel != null) & true;
			if (flag) {
				q<Integer> strokeAlpha = viewModel.strokeAlpha;
				if (!(strokeAlpha == null) & true)
					strokeAlpha.k(progress);
			}
		}
	};
	/**
	 * seekBarFour writes to glowAlpha, shown on it under bit 0x10.
	 */
	public InverseBindingListener radiusTopListener = new InverseBindingListener() {
		@Override
		public final void onChange() {
			int progress = seekBarFour.getProgress();
			SettingsViewModel viewModel = NotchSettingsBinding.this.viewModel;
			boolean flag = (viewModel != null) & true;
			if (flag) {
				q<Integer> glowAlpha = viewModel.glowAlpha;
				if (!(glowAlpha == null) & true)
					glowAlpha.k(progress);
			}
		}
	};
	/**
	 * seekBarFive writes to glowRadius, shown on it under bit 0x8.
	 */
	public InverseBindingListener radiusBottomListener = new InverseBindingListener() {
		@Override
		public final void onChange() {
			int progress = seekBarFive.getProgress();
			SettingsViewModel viewModel = NotchSettingsBinding.this.viewModel;
			boolean flag = (viewModel != null) & true;
			if (flag) {
				q<Integer> glowRadius = viewModel.glowRadius;
				if (!(glowRadius == null) & true)
					glowRadius.k(progress);
			}
		}
	};

	// bits 0x1..0x10: observed values, 0x20: view model, 0x40: full rebind
	public long dirtyFlags = -1L;

	public NotchSettingsBinding(DataBindingComponent bindingComponent, View view) {
		// Sixteen slots: slot 0 for the root layout, 1 to 10 for the bars and labels cast below,
		// and 11 to 15 for titleIndexes.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 16, null, titleIndexes));
	}

	private NotchSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view,
			(AppCompatSeekBar) bindings[6],
			(AppCompatSeekBar) bindings[10],
			(AppCompatSeekBar) bindings[8],
			(AppCompatSeekBar) bindings[4],
			(AppCompatSeekBar) bindings[2],
			(AppCompatTextView) bindings[5],
			(AppCompatTextView) bindings[9],
			(AppCompatTextView) bindings[7],
			(AppCompatTextView) bindings[3],
			(AppCompatTextView) bindings[1]);
		AppCompatTextView mboundView15 = (AppCompatTextView) bindings[15];
		AppCompatTextView mboundView12 = (AppCompatTextView) bindings[12];
		AppCompatTextView mboundView11 = (AppCompatTextView) bindings[11];
		AppCompatTextView mboundView13 = (AppCompatTextView) bindings[13];
		AppCompatTextView mboundView14 = (AppCompatTextView) bindings[14];
		ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
		mboundView0.setTag(null);
		this.seekBarOne.setTag(null);
		this.seekBarTwo.setTag(null);
		this.seekBarThree.setTag(null);
		this.seekBarFour.setTag(null);
		this.seekBarFive.setTag(null);
		this.titleOne.setTag(null);
		this.titleTwo.setTag(null);
		this.titleThree.setTag(null);
		this.titleFour.setTag(null);
		this.titleFive.setTag(null);
		view.setTag(R.id.dataBinding, this);
		// k() replaces the all-ones start value with 0x40, so the first e() reads every holder and
		// attaches the listeners.
		k();
	}

	@Override
	public void e() {
		long bindingDirtyFlags = 0;
		synchronized (this) {
			// Flags are copied and cleared under the lock, so bits set after this point wait for
			// the next e().
			bindingDirtyFlags = dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Each value stays null or 0 unless its block below runs. The view updates further down
		// test the same masks, so they only read values their block has filled.
		java.lang.Integer viewModelStrokeWidthInt0 = null;
		java.lang.Integer viewModelCornerRadiusInt0 = null;
		androidx.lifecycle.q<java.lang.Integer> viewModelStrokeWidth = null;
		androidx.lifecycle.q<java.lang.Integer> viewModelGlowRadius = null;
		java.lang.String viewModelCornerRadiusToString = null;
		java.lang.String viewModelStrokeAlphaToString = null;
		java.lang.String viewModelStrokeWidthToString = null;
		java.lang.Integer viewModelStrokeAlphaInt0 = null;
		java.lang.String viewModelGlowRadiusToString = null;
		SettingsViewModel viewModel = this.viewModel;
		java.lang.String viewModelGlowAlphaToString = null;
		int viewModelCornerRadiusInt = 0;
		androidx.lifecycle.q<java.lang.Integer> viewModelGlowAlpha = null;
		int viewModelStrokeWidthInt = 0;
		androidx.lifecycle.q<java.lang.Integer> viewModelStrokeAlpha = null;
		java.lang.Integer viewModelGlowRadiusInt0 = null;
		androidx.lifecycle.q<java.lang.Integer> viewModelCornerRadius = null;
		int viewModelGlowRadiusInt = 0;
		int viewModelStrokeAlphaInt = 0;
		java.lang.Integer viewModelGlowAlphaInt0 = null;
		int viewModelGlowAlphaInt = 0;

		// 0x7f combines every bit this class sets.
		if ((bindingDirtyFlags & 0x7fL) != 0) {

			// Each mask is the holder's own bit plus 0x20 and 0x40, so a new view model or a full
			// rebind re-reads all five holders. For example, a glowAlpha change alone sets 0x10:
			// only the 0x70 block and the seekBarFour update match it.
			if ((bindingDirtyFlags & 0x61L) != 0) {

				if (viewModel != null) {
					// read viewModel.cornerRadius
					viewModelCornerRadius = viewModel.cornerRadius;
				}
				// The first argument is the local field id that onFieldChange() switches on. Ids 0 to 4 here
				// must match cases 0 to 4 there, and bits 0x1 to 0x10 in the same order.
				u(0, viewModelCornerRadius);


				if (viewModelCornerRadius != null) {
					// With no view model or no holder, the Integer stays null, and so does the
					// label string below.
					viewModelCornerRadiusInt0 = (java.lang.Integer) viewModelCornerRadius.d();
				}


				if (viewModelCornerRadiusInt0 != null) {
					viewModelCornerRadiusToString = viewModelCornerRadiusInt0.toString();
				}

				viewModelCornerRadiusInt = ViewDataBinding.r(viewModelCornerRadiusInt0);
			}
			if ((bindingDirtyFlags & 0x62L) != 0) {

				if (viewModel != null) {
					// read viewModel.strokeAlpha
					viewModelStrokeAlpha = viewModel.strokeAlpha;
				}
				// Id 1 here pairs with case 1 and bit 0x2 in oViewModelStrokeAlpha.
				u(1, viewModelStrokeAlpha);


				if (viewModelStrokeAlpha != null) {
					viewModelStrokeAlphaInt0 = (java.lang.Integer) viewModelStrokeAlpha.d();
				}


				if (viewModelStrokeAlphaInt0 != null) {
					viewModelStrokeAlphaToString = viewModelStrokeAlphaInt0.toString();
				}

				viewModelStrokeAlphaInt = ViewDataBinding.r(viewModelStrokeAlphaInt0);
			}
			if ((bindingDirtyFlags & 0x64L) != 0) {

				if (viewModel != null) {
					// read viewModel.strokeWidth
					viewModelStrokeWidth = viewModel.strokeWidth;
				}
				// Id 2 pairs with bit 0x4, which drives seekBarOne and titleOne, not the second
				// bar.
				u(2, viewModelStrokeWidth);


				if (viewModelStrokeWidth != null) {
					viewModelStrokeWidthInt0 = (java.lang.Integer) viewModelStrokeWidth.d();
				}


				if (viewModelStrokeWidthInt0 != null) {
					viewModelStrokeWidthToString = viewModelStrokeWidthInt0.toString();
				}

				viewModelStrokeWidthInt = ViewDataBinding.r(viewModelStrokeWidthInt0);
			}
			if ((bindingDirtyFlags & 0x68L) != 0) {

				if (viewModel != null) {
					// read viewModel.glowRadius
					viewModelGlowRadius = viewModel.glowRadius;
				}
				// Id 3 pairs with bit 0x8 and the fifth bar; id 4 below pairs with 0x10 and the
				// fourth bar.
				u(3, viewModelGlowRadius);


				if (viewModelGlowRadius != null) {
					viewModelGlowRadiusInt0 = (java.lang.Integer) viewModelGlowRadius.d();
				}


				if (viewModelGlowRadiusInt0 != null) {
					viewModelGlowRadiusToString = viewModelGlowRadiusInt0.toString();
				}

				viewModelGlowRadiusInt = ViewDataBinding.r(viewModelGlowRadiusInt0);
			}
			if ((bindingDirtyFlags & 0x70L) != 0) {

				if (viewModel != null) {
					// read viewModel.glowAlpha
					viewModelGlowAlpha = viewModel.glowAlpha;
				}
				u(4, viewModelGlowAlpha);


				if (viewModelGlowAlpha != null) {
					viewModelGlowAlphaInt0 = (java.lang.Integer) viewModelGlowAlpha.d();
				}


				if (viewModelGlowAlphaInt0 != null) {
					viewModelGlowAlphaToString = viewModelGlowAlphaInt0.toString();
				}

				viewModelGlowAlphaInt = ViewDataBinding.r(viewModelGlowAlphaInt0);
			}
		}
		// The bar and label pairs follow the holders, not the order of the ids: bar one shows
		// strokeWidth (0x4), bar two cornerRadius (0x1), bar three strokeAlpha (0x2), bar four
		// glowAlpha (0x10) and bar five glowRadius (0x8).
		if ((bindingDirtyFlags & 0x64L) != 0) {

			SeekBarBindingAdapter.setProgress(this.seekBarOne, viewModelStrokeWidthInt);
			TextBindingAdapter.setText(this.titleOne, viewModelStrokeWidthToString);
		}
		// Listeners are attached only when 0x40 is set, as after k(). They read this.viewModel
		// when fired, so a later setViewModel reaches them without reattaching.
		if ((bindingDirtyFlags & 0x40L) != 0) {

			SeekBarBindingAdapter.setProgressListener(this.seekBarOne, widthTopListener);
			SeekBarBindingAdapter.setProgressListener(this.seekBarTwo, widthBottomListener);
			SeekBarBindingAdapter.setProgressListener(this.seekBarThree, heightListener);
			SeekBarBindingAdapter.setProgressListener(this.seekBarFour, radiusTopListener);
			SeekBarBindingAdapter.setProgressListener(this.seekBarFive, radiusBottomListener);
		}
		if ((bindingDirtyFlags & 0x61L) != 0) {

			SeekBarBindingAdapter.setProgress(this.seekBarTwo, viewModelCornerRadiusInt);
			TextBindingAdapter.setText(this.titleTwo, viewModelCornerRadiusToString);
		}
		if ((bindingDirtyFlags & 0x62L) != 0) {

			SeekBarBindingAdapter.setProgress(this.seekBarThree, viewModelStrokeAlphaInt);
			TextBindingAdapter.setText(this.titleThree, viewModelStrokeAlphaToString);
		}
		if ((bindingDirtyFlags & 0x70L) != 0) {

			SeekBarBindingAdapter.setProgress(this.seekBarFour, viewModelGlowAlphaInt);
			TextBindingAdapter.setText(this.titleFour, viewModelGlowAlphaToString);
		}
		if ((bindingDirtyFlags & 0x68L) != 0) {

			SeekBarBindingAdapter.setProgress(this.seekBarFive, viewModelGlowRadiusInt);
			TextBindingAdapter.setText(this.titleFive, viewModelGlowRadiusToString);
		}
	}

	@Override
	public boolean i() {
		// Returns true while any bit remains; no included binding is asked.
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void k() {
		synchronized (this) {
			// Assigns instead of ORing. This drops the pending bits without losing anything,
			// because 0x40 is part of every mask e() tests.
			dirtyFlags = 0x40;
		}
		q();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Cases 0 to 4 are the local field ids given to u() in e(); any other id returns false.
		switch (localFieldId) {
			case 0:
				return oViewModelCornerRadius((q<Integer>) object, fieldId);
			case 1:
				return oViewModelStrokeAlpha((q<Integer>) object, fieldId);
			case 2:
				return oViewModelStrokeWidth((q<Integer>) object, fieldId);
			case 3:
				return oViewModelGlowRadius((q<Integer>) object, fieldId);
			case 4:
				return oViewModelGlowAlpha((q<Integer>) object, fieldId);
		}
		return false;
	}
	/**
	 * Only fieldId 0 sets the holder's bit and returns true; other ids change nothing. The four
	 * handlers below follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
	 */
	private boolean oViewModelCornerRadius(q<Integer> ViewModelCornerRadius, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean oViewModelStrokeAlpha(q<Integer> ViewModelStrokeAlpha, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean oViewModelStrokeWidth(q<Integer> ViewModelStrokeWidth, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean oViewModelGlowRadius(q<Integer> ViewModelGlowRadius, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x8L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean oViewModelGlowAlpha(q<Integer> ViewModelGlowAlpha, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x10L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable SettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        d(7);
        super.q();
    }

}
