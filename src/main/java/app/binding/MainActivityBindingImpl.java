/*
 * Binds the main screen's buttons and switches to one click dispatcher, and keeps the enable
 * switch's checked state in step with a LiveData held by the view model. The constructor takes
 * views out of the array that mapBindings fills, clears their tags, links the included toolbar,
 * creates the callbacks and calls invalidateAll. The setters, onFieldChange and invalidateAll
 * record pending work as bits in dirtyFlags under the object lock, and most of them request a
 * rebind. executeBindings later takes and clears those bits and applies only the work they call
 * for. Clicks reach handleClick, which reads clickHandler at click time, so a click before
 * setClickHandler does nothing.
 */
package app.binding;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.action.CreateThemeAction;
import app.adapters.BindingAdapters;
import app.ads.AdUtils;
import app.callback.ClickCallback;
import app.main.MainViewModel;
import app.main.ShowPromoAction;
import app.main.ShowThemesAction;
import app.stats.ActionCounter;
import androidx.appcompat.app.AppCompatActivity;
import permissions.PermissionUtils;

import com.priverel.borderlight.livewallpaper.R;
import com.priverel.borderlight.livewallpaper.ui.createtheme.CreateThemeActivity;
import com.priverel.borderlight.livewallpaper.ui.livewallpaper.WallpaperListActivity;
import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;
import com.priverel.borderlight.livewallpaper.ui.mythemes.MyThemesActivity;
import com.priverel.borderlight.livewallpaper.ui.services.LiveWallpaperService;
import com.google.android.material.button.MaterialButton;

import java.util.Objects;

/**
 * Binds the main screen. Seven click callbacks route through handleClick by id, the enable
 * switch's checked state comes from promoState's LiveData, and the included toolbar is flushed on
 * every pass.
 */
public final class MainActivityBindingImpl
        extends MainActivityBinding
        implements ClickCallback.ClickListener {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Pending-work bitmask. Apart from the constructor, every write happens inside
     * synchronized(this): writers OR bits in, and executeBindings swaps the mask for zero.
     */
    public long dirtyFlags;
    /**
     * Each callback is final, bound to this listener with a fixed id, and created once per
     * binding. Because it never changes, executeBindings attaches it only on full invalidation.
     */
    public final ClickCallback clickCallback6;
    public final ClickCallback clickCallback4;
    public final ClickCallback clickCallback2;
    public final ClickCallback clickCallback7;
    public final ClickCallback clickCallback5;
    public final ClickCallback clickCallback3;
    public final ClickCallback clickCallback1;

    static {
        // Thirteen slots cover indexes 0 to 12. Slot 1 hosts the included toolbar layout in slot
        // 9, and VIEW_IDS fills slots 10 to 12 by view id. These indexes must stay in step with
        // the casts in the constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(1, new String[]{"layout_toolbar_with_promo"}, new int[]{9}, new int[]{R.layout.layout_toolbar_with_promo});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.viewPermissions, 10);
        VIEW_IDS.put(R.id.tvTitlePermission, 11);
        VIEW_IDS.put(R.id.flowActions, 12);
    }

    /**
     * mapBindings walks the inflated view tree once and fills a 13-element array by index, using
     * the tags and the INCLUDES and VIEW_IDS tables. Delegating through this() lets that array be
     * built before super is called, since a constructor call must come first.
     */
    public MainActivityBindingImpl(
            DataBindingComponent bindingComponent,
            View view
    ) {
        this(
                bindingComponent, view,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        view,
                        13,
                        INCLUDES,
                        VIEW_IDS)
        );
    }

    private MainActivityBindingImpl(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        // The argument order must match the parent constructor's parameters. Each cast relies on
        // the layout keeping the same view type at that index, or a ClassCastException is thrown
        // here.
        super(
                bindingComponent, view,
                (Button) bindings[4],
                (Button) bindings[6],
                (Button) bindings[8],
                (MaterialButton) bindings[5],
                (Button) bindings[7],
                (SwitchCompat) bindings[3],
                (SwitchCompat) bindings[2],
                (ToolbarPromoBinding) bindings[9]
        );
        // Views mapped by id only are cast but not kept.
        Flow flowActions = (Flow) bindings[12];
        AppCompatTextView titlePermission = (AppCompatTextView) bindings[11];
        ConstraintLayout viewPermissions = (ConstraintLayout) bindings[10];
        // Every bit starts dirty until invalidateAll at the end replaces this with 16.
        this.dirtyFlags = -1L;
        // Clearing the tag each view carried for mapping leaves the tag free for other use once
        // binding is set up.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.promoButton.setTag(null);
        this.closeButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.enableSwitch.setTag(null);
        this.autoSwitch.setTag(null);
        // Makes the toolbar a child of this binding. onFieldChange treats sourceId 0 as this
        // toolbar.
        setContainedBinding(this.toolbarBinding);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be found
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        // Each callback carries the id that handleClick switches on. The view each one is attached
        // to is chosen in executeBindings.
        this.clickCallback6 = new ClickCallback(this, 6);
        this.clickCallback4 = new ClickCallback(this, 4);
        this.clickCallback2 = new ClickCallback(this, 2);
        this.clickCallback7 = new ClickCallback(this, 7);
        this.clickCallback5 = new ClickCallback(this, 5);
        this.clickCallback3 = new ClickCallback(this, 3);
        this.clickCallback1 = new ClickCallback(this, 1);
        // Overwrites the -1 with 16 and requests the first pass, so the initial executeBindings
        // does the full setup.
        invalidateAll();
    }

    @Override
    public final void handleClick(int sourceId) {
        // These are only 1 and 0, used to test for a handler. When clickHandler is null, every
        // case reaches break and the click is ignored.
        int flagSet = 1;
        int flagClear = 0;
        switch (sourceId) {
            // Id 1 is the auto switch. When the navigationView's autoSwitch is checked,
            // chooseWallpaper gets the theme store. Otherwise WallpaperManager.clear resets the
            // wallpaper, and any exception from it is only printed.
            case 1: {
                MainActivity.MainNavigator mainNavigator =
                        this.clickHandler;
                int hasHandler = mainNavigator == null ? flagClear : flagSet;
                if (hasHandler != 0) {
                    MainActivity mainActivity = mainNavigator.this$0;
                    MainActivity.Companion companion = MainActivity.companion;
                    // The test reads the autoSwitch inside the activity binding's navigationView,
                    // not this binding's autoSwitch field.
                    if (((MainBinding) mainActivity.getBinding())
                            .navigationView.autoSwitch.isChecked()) {
                        LiveWallpaperService.chooseWallpaper(
                                mainNavigator.this$0.getThemeStore());
                        return;
                    } else {
                        Context context = mainNavigator.this$0.requireContext();
                        try {
                            WallpaperManager.getInstance(context).clear();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                }
                break;
            }
            // Id 2 is the enable switch. Without overlay permission it opens the system overlay
            // setting for this package, and the result comes back through activityResultLauncher.
            // With permission the click does nothing more.
            case 2: {
                MainActivity.MainNavigator mainNavigator =
                        this.clickHandler;
                int hasHandler = mainNavigator == null ? flagClear : flagSet;
                if (hasHandler != 0) {
                    // The permission is checked again on every click. Once it has been granted in
                    // settings, later clicks fall straight through to return.
                    if (!PermissionUtils.hasOverlayPermission(
                            mainNavigator.this$0)) {
                        Intent intent = new Intent(
                                "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                Uri.parse("package:"
                                        + mainNavigator.this$0.getPackageName()));
                        mainNavigator.this$0.activityResultLauncher.launch(intent);
                    }
                    return;
                }
                break;
            }
            // Id 3 is the primary button. ActionCounter.count is shared with ids 4 and 5 and is
            // incremented before the test. Even counts go through showInterstitial with
            // CreateThemeAction, and odd counts launch CreateThemeActivity directly. From a count
            // of 0, the first tap is direct and the second goes through showInterstitial.
            case 3: {
                MainActivity.MainNavigator mainNavigator =
                        this.clickHandler;
                int hasHandler = mainNavigator != null ? flagSet : flagClear;
                if (hasHandler != 0) {
                    Objects.requireNonNull(mainNavigator);
                    // The pre-increment happens on both branches, and all three buttons share the
                    // counter, so parity depends on earlier taps of any of them. Example: at count
                    // 4, a primary tap makes 5 and launches directly, and a following secondary
                    // tap makes 6 and goes through showInterstitial.
                    if (++ActionCounter.count % 2 == 0) {
                        MainActivity.Companion companion = MainActivity.companion;
                        AppCompatActivity themeStore =
                                mainNavigator.this$0.getThemeStore();
                        MainActivity activity = mainNavigator.this$0;
                        CreateThemeAction callback = new CreateThemeAction(activity);
                        AdUtils.showInterstitial(themeStore, callback);
                        return;
                    } else {
                        CreateThemeActivity.Launcher launcher
                                = CreateThemeActivity.launcher;
                        Context context = mainNavigator.
                                this$0.requireContext();
                        MainActivity.Companion companion = MainActivity.companion;
                        launcher.launch(context);
                        return;
                    }
                }
                break;
            }
            // Id 4 is the promo button. Even counts go through showInterstitial with
            // ShowPromoAction, and odd counts start MyThemesActivity.
            case 4: {
                MainActivity.MainNavigator mainNavigator =
                        this.clickHandler;
                int hasHandler = mainNavigator != null ? flagSet : flagClear;
                if (hasHandler != 0) {
                    Objects.requireNonNull(mainNavigator);
                    // Uses the same shared counter as ids 3 and 5. A promo tap right after an odd
                    // primary tap therefore lands on an even count.
                    if (++ActionCounter.count % 2 == 0) {
                        MainActivity.Companion companion = MainActivity.companion;
                        AppCompatActivity themeStore =
                                mainNavigator.this$0.getThemeStore();
                        MainActivity activity = mainNavigator.this$0;
                        ShowPromoAction showPromoAction
                                = new ShowPromoAction(activity);
                        AdUtils.showInterstitial(themeStore, showPromoAction);
                        return;
                    } else {
                        MyThemesActivity.Launcher companion
                                = MyThemesActivity.LAUNCHER;
                        Context context = mainNavigator.
                                this$0.requireContext();
                        MainActivity.Companion main_companion = MainActivity.companion;
                        // The start call gets the context from requireContext on this$0, not the
                        // activity object built for the other branch.
                        companion.start(context);
                        return;
                    }
                }
                break;
            }
            // Id 5 is the secondary button. Even counts go through showInterstitial with
            // ShowThemesAction, and odd counts start WallpaperListActivity.
            case 5: {
                MainActivity.MainNavigator mainNavigator =
                        this.clickHandler;
                int hasHandler = mainNavigator != null ? flagSet : flagClear;
                if (hasHandler != 0) {
                    Objects.requireNonNull(mainNavigator);
                    // Example: from count 0, primary then secondary gives 1 then 2, so the
                    // secondary tap goes through showInterstitial with ShowThemesAction.
                    if (++ActionCounter.count % 2 == 0) {
                        MainActivity.Companion companion = MainActivity.companion;
                        AppCompatActivity themeStore =
                                mainNavigator.this$0.getThemeStore();
                        MainActivity activity = mainNavigator.this$0;
                        ShowThemesAction showThemesAction
                                = new ShowThemesAction(activity);
                        AdUtils.showInterstitial(themeStore, showThemesAction);
                        return;
                    } else {
                        WallpaperListActivity.Companion companion
                                = WallpaperListActivity.companion;
                        MainActivity.Companion main_companion = MainActivity.companion;
                        Context context = mainNavigator.
                                this$0.requireContext();
                        // This branch builds and starts an explicit Intent for
                        // WallpaperListActivity from that context. The companion read just above
                        // plays no part in the launch.
                        Intent intent
                                = new Intent(context, WallpaperListActivity.class);
                        context.startActivity(intent);
                        return;
                    }
                }
                break;
            }
            // Id 6 is the close button. The drawer is closed first, and the follow-up runnable is
            // posted, so it runs later on the handler rather than inside this click.
            case 6: {
                MainActivity.MainNavigator mainNavigator =
                        this.clickHandler;
                int hasHandler = mainNavigator != null ? flagSet : flagClear;
                if (hasHandler != 0) {
                    MainActivity.closeDrawer(mainNavigator.this$0);
                    MainActivity activity = mainNavigator.this$0;
                    MainActivity.postToHandler(
                            activity, new menu.SettingsAction(activity));
                    return;
                }
                break;
            }
            // Id 7 is the tertiary button, handled like id 6 with a different runnable.
            case 7: {
                MainActivity.MainNavigator mainNavigator =
                        this.clickHandler;
                int hasHandler = mainNavigator != null ? flagSet : flagClear;
                if (hasHandler != 0) {
                    // Same order as id 6: the drawer closes now and the posted runnable runs
                    // later.
                    MainActivity.closeDrawer(mainNavigator.this$0);
                    MainActivity activity = mainNavigator.this$0;
                    MainActivity.postToHandler(
                            activity, new menu.ThemesAction(activity));
                    return;
                }
                break;
            }
            // Only ids 1 to 7 are created in the constructor, so any other id is ignored.
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are read and cleared under the lock. A change arriving mid-pass sets its bit again
        // and causes another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works with a single view model even if
        // setPromoState is called again before it ends.
        MainViewModel promoState = this.promoState;
        // Bit 1 is the toolbar binding, 2 the LiveData value, 4 clickHandler, 8 promoState and 16
        // full invalidation. Since 0x1a is 2|8|16, the switch is recomputed on a new value, a new
        // view model or invalidateAll. Bit 4 needs no work here.
        long promoFlags = 0x1aL & flags;
        // showPromo stays false when promoFlags is zero, but it is then never applied. The
        // setChecked call below needs the same bits.
        boolean showPromo = false;
        if (promoFlags != 0L) {
            LiveData<Boolean> liveData;
            if (promoState != null) {
                liveData = promoState.liveData;
            } else {
                liveData = null;
            }
            // Registering as local field 1 makes later value changes arrive at onFieldChange with
            // sourceId 1. A null LiveData drops any earlier observation.
            updateLiveDataRegistration(1, liveData);
            // safeUnbox turns a null holder or null value into false, so the switch stays
            // unchecked until a value exists.
            showPromo
                    = ViewDataBinding.safeUnbox(
                    liveData != null ? (Boolean)
                            liveData.getValue() : null);
        }
        // Listeners and the title are set only on full invalidation. The callbacks are final, so
        // later passes can skip them.
        if ((flags & 0x10L) != 0L) {
            this.primaryButton.setOnClickListener(clickCallback3);
            this.secondaryButton.setOnClickListener(clickCallback5);
            this.tertiaryButton.setOnClickListener(clickCallback7);
            this.promoButton.setOnClickListener(clickCallback4);
            this.closeButton.setOnClickListener(clickCallback6);
            this.enableSwitch.setOnClickListener(clickCallback2);
            this.autoSwitch.setOnClickListener(clickCallback1);
            // The title comes from string resources on the root view when the binding is set up,
            // not from the view model.
            this.toolbarBinding.setTitle(
                    getRoot().getResources().getString(R.string.app_name));
        }
        if (promoFlags != 0L) {
            // The update goes one way only. Nothing in this binding writes the user's switch
            // toggle back to the LiveData; that click only reaches handleClick id 2.
            BindingAdapters
                    .setChecked(this.enableSwitch, showPromo);
        }
        // The toolbar keeps its own dirty flags, so it is flushed on every pass regardless of bit
        // 1.
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object obj, int bindingId) {
        // Returning true tells the base binding that a bit was set and a rebind is needed. Only
        // bindingId 0 counts for either source, and any sourceId other than 0 or 1 returns false.
        // Example: a new LiveData value arrives as sourceId 1 with bindingId 0 and sets bit 2. In
        // the next pass 2 & 0x1a is nonzero, so the switch is updated.
        boolean changed = false;
        if (sourceId != 0) {
            if (sourceId != 1) {
                return false;
            }
            LiveData<Boolean> liveData = (LiveData<Boolean>) obj;
            if (bindingId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ToolbarPromoBinding toolbarPromoBinding =
                (ToolbarPromoBinding) obj;
        if (bindingId == 0) {
            synchronized (this) {
                // The toolbar sets bit 1, which the pass does not test, because the toolbar is
                // flushed unconditionally anyway.
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work when either this binding or the toolbar has dirty bits. Example:
        // dirtyFlags is 0 but the toolbar is still dirty, so the result is true.
        int dirty;
        synchronized (this) {
            dirty = this.dirtyFlags != 0L ? 1 : 0;
        }
        return dirty != 0
                || toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any other pending bits, because bit 16 already makes
            // every step in executeBindings run.
            this.dirtyFlags = 16L;
        }
        // The toolbar is invalidated too, so its own bindings, including the title, are recomputed
        // on the next pass.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the toolbar's LiveData observations follow the same lifecycle as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setClickHandler(
            MainActivity.MainNavigator mainNavigator) {
        // handleClick reads this field directly on each click, so a new handler takes effect at
        // once. Bit 4 and the rebind change nothing in the views.
        this.clickHandler = mainNavigator;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setPromoState(MainViewModel mainViewModel) {
        // A new view model triggers re-registration in the next pass, so the previous model's
        // LiveData stops driving the switch. A null model leaves the switch unchecked.
        this.promoState = mainViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

}
