/*
 * Binds the my-themes screen: two RecyclerViews, a create-theme card and an included
 * toolbar-with-promo binding. Each setter stores its value and marks a bit in dirtyFlags. e()
 * takes and clears those bits under the lock, then applies the adapters, the emptyState-driven
 * visibility swap between the card and recyclerThemes, and the toolbar title, and finally runs the
 * included binding's pending work. A click on the card goes through ClickCallback to handleClick,
 * which uses the handler from setHandler to launch CreateThemeActivity. Pending checks, resets and
 * the lifecycle owner are passed on to the included toolbar binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickCallback;
import app.recycler.ThemeListAdapter;
import app.state.ThemeStateViewModel;

import com.priverel.borderlight.livewallpaper.R;
import com.priverel.borderlight.livewallpaper.ui.createtheme.CreateThemeActivity;
import com.priverel.borderlight.livewallpaper.ui.mythemes.MyThemesActivity;

public final class MyThemesBinding extends ActivityMyThemesBinding implements ClickCallback.ClickListener {
    /**
     * Describes the include: root slot 0 contains layout_toolbar_with_promo, whose binding lands
     * in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout constraintLayout;
    public final ClickCallback constraintLayout_OnClickCallback;
    /**
     * Pending bits, accessed under this object's lock: 1 included toolbar, 2 emptyState, 4
     * themePreviewAdapter, 8 themeListAdapter, 16 themeInfo, 32 handler, 64 full initial bind.
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"layout_toolbar_with_promo"}, new int[]{4}, new int[]{R.layout.layout_toolbar_with_promo});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These ids take array slots 5 to 7. The slot count of 8 passed to mapBindings must cover every
        // index used in this class.
        sparseIntArray.put(R.id.tvThemeTemplates, 5);
        sparseIntArray.put(R.id.tvCreativeThemes, 6);
        sparseIntArray.put(R.id.tvAddInfo, 7);
    }

    public MyThemesBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root, slots 1 and 2 hold the RecyclerViews, slot 3 the card, slot 4 the
        // toolbar binding, and slots 5 to 7 the ids from sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private MyThemesBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (RecyclerView) objArr[2], (RecyclerView) objArr[1], (ToolbarPromoBinding) objArr[4]);
        this.dirtyFlags = -1L;
        AppCompatTextView addInfoView = (AppCompatTextView) objArr[7];
        AppCompatTextView creativeThemesView = (AppCompatTextView) objArr[6];
        AppCompatTextView themeTemplatesView = (AppCompatTextView) objArr[5];
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        // Slot 3 is kept as a field because e() sets its click listener and visibility.
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[3];
        this.constraintLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.recyclerThemes.setTag((Object) null);
        this.recyclerPreview.setTag((Object) null);
        ViewDataBinding viewDataBinding = this.placeholderView;
        // Links the included toolbar binding back to this one when the include is present.
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        // Its id 1 reaches handleClick, which does not check the id.
        this.constraintLayout_OnClickCallback = new ClickCallback(this, 1);
        k();
    }

    /**
     * Any click on the card launches CreateThemeActivity with the context of the handler's
     * homeFragment. With no handler set it does nothing, and requireContext throws
     * IllegalStateException if that fragment is not attached.
     */
    @Override
    public final void handleClick(int i) {
        MyThemesActivity.ThemeClickHandler themeClickHandler = this.themesHandler;
        if (themeClickHandler != null) {
            CreateThemeActivity.launcher.launch(themeClickHandler.homeFragment.requireContext());
        }
    }

    /**
     * Takes dirtyFlags and sets it to 0 under the lock, then applies only what changed. 82 is
     * 64|16|2, so a new themeInfo or an emptyState change swaps the card and list visibility. 68
     * and 72 set the adapters on a new value or the initial bind, and 64 alone sets the click
     * listener and the toolbar title.
     */
    @Override
    public final void e() {
        long j;
        int layoutVisibility;
        int themesVisibility;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ThemeListAdapter themePreviewAdapter = this.themePreviewAdapter;
        ThemeListAdapter themeListAdapter = this.themeListAdapter;
        ThemeStateViewModel themeStateViewModel = this.themeInfo;
        if ((j & 82) != 0) {
            LiveData liveData = themeStateViewModel != null ? themeStateViewModel.emptyState : null;
            u(1, liveData);
            boolean empty = ViewDataBinding.s(liveData != null ? (Boolean) liveData.getValue() : null);
            if ((j & 82) != 0) {
                if (empty) {
                    j |= 256 | 1024;
                } else {
                    j |= 128 | 512;
                }
            }
            // emptyState is true when custom themes exist. Then recyclerThemes is shown and
            // constraintLayout, the create-theme card, is hidden (8 is View.GONE).
            // Otherwise it is the reverse.
            layoutVisibility = empty ? 8 : 0;
            themesVisibility = empty ? 0 : 8;
        } else {
            // These defaults are never applied, since the setVisibility calls below use the same
            // 82 test.
            layoutVisibility = 0;
            themesVisibility = 0;
        }
        if ((j & 64) != 0) {
            this.constraintLayout.setOnClickListener(this.constraintLayout_OnClickCallback);
            // The title comes from the my_themes string through the root view's resources and is
            // set once per initial bind.
            this.placeholderView.setTitle(this.mRoot.getResources().getString(R.string.my_themes));
        }
        if ((j & 82) != 0) {
            this.constraintLayout.setVisibility(layoutVisibility);
            this.recyclerThemes.setVisibility(themesVisibility);
        }
        // setThemeAdapter's adapter, held in themePreviewAdapter, goes to recyclerThemes;
        // setPreviewAdapter's adapter, held in themeListAdapter, goes to recyclerPreview.
        if ((j & 68) != 0) {
            this.recyclerThemes.setAdapter(themePreviewAdapter);
        }
        if ((j & 72) != 0) {
            this.recyclerPreview.setAdapter(themeListAdapter);
        }
        // Runs the included toolbar's pending bindings on every pass, whether or not this binding
        // had bits set.
        this.placeholderView.executePendingBindings();
    }

    /**
     * Local id 0 is the included toolbar binding and sets bit 1; id 1 is the emptyState holder and
     * sets bit 2. Other ids, and any fieldId other than 0, return false and mark nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            ToolbarPromoBinding toolbarPromoBinding = (ToolbarPromoBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId != 1) {
            return false;
        } else {
            LiveData liveData = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    /**
     * Also reports pending work when only the included toolbar binding has some, so a pass is not
     * skipped for it.
     */
    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.placeholderView.i()) {
            return true;
        }
        return false;
    }

    /**
     * Resets this binding to bit 64 alone and resets the included toolbar as well, before calling
     * q().
     */
    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        this.placeholderView.k();
        q();
    }

    /**
     * Passes the owner on to the included toolbar binding as well.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.placeholderView.setLifecycleOwner(owner);
    }

    /**
     * Bit 32 gates no view update in e(); handleClick reads themesHandler at click time.
     */
    @Override
    public final void setHandler(MyThemesActivity.ThemeClickHandler themeClickHandler) {
        this.themesHandler = themeClickHandler;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        d(6);
        q();
    }

    /**
     * Stores the adapter in themePreviewAdapter and sets bit 4, so the next e() puts it on
     * recyclerThemes.
     */
    @Override
    public final void setThemeAdapter(ThemeListAdapter themeListAdapter) {
        this.themePreviewAdapter = themeListAdapter;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        d(8);
        q();
    }

    /**
     * Sets bit 16, which the 82 mask includes, so the next e() reads emptyState from the new
     * object and passes it to u(1, ...).
     */
    @Override
    public final void setSelectedTheme(ThemeStateViewModel themeStateViewModel) {
        this.themeInfo = themeStateViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        d(10);
        q();
    }

    /**
     * Stores the adapter in themeListAdapter and sets bit 8, so the next e() puts it on
     * recyclerPreview.
     */
    @Override
    public final void setPreviewAdapter(ThemeListAdapter themeListAdapter) {
        this.themeListAdapter = themeListAdapter;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        d(16);
        q();
    }
}
