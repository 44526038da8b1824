/*
 * Binds a screen holding a list and an included toolbar. It sets the list's adapter from the bound
 * WallpaperListAdapter and, on a full rebind, sets the toolbar title from a string resource. The
 * public constructor maps the views with includeIds and hands the array to a private one, which
 * passes the list and the toolbar binding to the base. setViewModel and onFieldChange add bits to
 * dirtyFlags, and k() replaces them with 0x4. e() consumes the bits and then runs the toolbar's
 * own pending bindings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priverel.borderlight.livewallpaper.R;
import app.theme.WallpaperListAdapter;

/**
 * Shows a list whose adapter is the wallpaper list adapter, beneath an included toolbar binding.
 */
public final class MainContentBinding extends ThemesBindingBase {
	public static final ViewDataBinding.IncludedLayouts includeIds;

	static {
		includeIds = new ViewDataBinding.IncludedLayouts(3);
		// The include sits under the view in slot 0, and its binding fills slot 2 of three, which
		// the private constructor casts to ToolbarPromoBinding.
		includeIds.setIncludes(0, new String[] {"layout_toolbar_with_promo"},
			new int[] {2},
			new int[] {R.layout.layout_toolbar_with_promo});
	}

	// 0x1: toolbar, 0x2: adapter, 0x4: full rebind
	public long dirtyFlags = -1L;

	public MainContentBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includeIds, null));
	}

	private MainContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view,
			(RecyclerView) bindings[1],
			(ToolbarPromoBinding) bindings[2]);

		ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
		mboundView0.setTag(null);
		this.recyclerView.setTag(null);
		if (this.toolbar != null) {
			this.toolbar.mContainingBinding = this;
		}
		view.setTag(R.id.dataBinding, this);
		k();
	}

	@Override
	public void e() {
		long bindingDirtyFlags = 0;
		synchronized (this) {
			// Copying and clearing under the lock means that bits set while the views update wait
			// for the next pass.
			bindingDirtyFlags = dirtyFlags;
			this.dirtyFlags = 0;
		}

		WallpaperListAdapter viewModel = this.viewModel;

		// Mask 0x6 covers a new adapter (0x2) and a full rebind (0x4); a null adapter is passed
		// through as it is.
		if ((bindingDirtyFlags & 0x6L) != 0) {

			this.recyclerView.setAdapter(viewModel);
		}
		if ((bindingDirtyFlags & 0x4L) != 0) {

			this.toolbar.setTitle(mRoot.getResources().getString(R.string.live_wallpaper));
		}
		// Runs on every pass, so toolbar changes flagged only by 0x1 still reach the toolbar's
		// views.
		this.toolbar.executePendingBindings();
	}

	@Override
	public boolean i() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included toolbar also counts as pending here.
		if (this.toolbar.i()) {
			return true;
		}
		return false;
	}

	@Override
	public void k() {
		synchronized (this) {
			dirtyFlags = 0x4;
		}
		// Also invalidates the toolbar, so a full rebind reaches its bindings too.
		this.toolbar.k();
		q();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return oInclude((ToolbarPromoBinding) object, fieldId);
		}
		return false;
	}
	/**
	 * Only field id 0 from the toolbar sets 0x1 and returns true.
	 */
	private boolean oInclude(ToolbarPromoBinding include, int fieldId) {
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

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
	public void setViewModel(@Nullable WallpaperListAdapter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        d(1);
        super.q();
    }

}
