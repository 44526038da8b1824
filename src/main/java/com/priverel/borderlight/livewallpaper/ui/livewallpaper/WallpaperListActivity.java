/*
 * A screen that lists wallpapers, backed by a WallpaperListViewModel. The constructor only
 * prepares lazy holders for the view model and the progress dialog, plus the observers. initViews
 * installs the toolbar with an up arrow and subscribes observers to three LiveData streams of the
 * view model: names, the chosen wallpaper and the preparing state. Both the view model and the
 * progress dialog are created on first access through their getters.
 */
package com.priverel.borderlight.livewallpaper.ui.livewallpaper;

import android.content.Context;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;

import com.priverel.borderlight.livewallpaper.R;
import com.priverel.borderlight.livewallpaper.ui.dialogs.ProgressDialog;

import observers.ChosenWallpaperObserver;
import observers.PreparingObserver;
import observers.WallpaperNamesObserver;

import base.BaseActivity;

import viewmodels.WallpaperListViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.binding.ThemesBindingBase;

public final class WallpaperListActivity extends BaseActivity<ThemesBindingBase> {
    public final ChosenWallpaperObserver chosenWallpaperObserver;
    /**
     * Resolved through the activity's own store and default factory on the first getViewModel
     * call, then cached.
     */
    public final ViewModelLazy<WallpaperListViewModel> viewModel;
    public final Lazy progressDialogLazy;
    /**
     * This is the same Lazy instance as progressDialogLazy, so both fields yield one shared
     * ProgressDialog.
     */
    public final Lazy progressDialogHolder;
    public final PreparingObserver preparingObserver;
    public final int layoutId;

    public WallpaperListActivity() {
        Function0 viewModelStoreOwner = new ViewModelStoreProvider(this);
        Function0 factoryProducer = new ViewModelFactoryProvider(this);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(WallpaperListViewModel.class), viewModelStoreOwner, factoryProducer);
        this.progressDialogLazy = LazyKt.lazy(new ProgressDialogProvider());
        this.progressDialogHolder = progressDialogLazy;
        this.layoutId = R.layout.activity_wallpaper_list;
        // These observers are kept in fields and reused, while WallpaperNamesObserver is created
        // anew on every initViews call.
        this.chosenWallpaperObserver = new ChosenWallpaperObserver(this);
        this.preparingObserver = new PreparingObserver(this);
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void initViews() {
        Toolbar toolbar = getBinding().toolbar.toolbar;
        getDelegate().setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        // Every observer uses getThemeStore() as its lifecycle owner, so updates stop when that
        // owner's lifecycle ends.
        getViewModel().wallpaperNames.observe(getThemeStore(), new WallpaperNamesObserver(this));
        getViewModel().chosenWallpaper.observe(getThemeStore(), chosenWallpaperObserver);
        getViewModel().preparing.observe(getThemeStore(), preparingObserver);
    }

    // The toolbar's up arrow leaves the screen.
    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    public final ProgressDialog getProgressDialog() {
        // The first call builds the dialog through ProgressDialogProvider; later calls return that
        // same instance.
        return (ProgressDialog) progressDialogHolder.getValue();
    }

    public final WallpaperListViewModel getViewModel() {
        // Same cached-instance behaviour as getProgressDialog.
        return (WallpaperListViewModel) viewModel.getValue();
    }

    public static final class Companion {
    }

    public static final Companion companion = new Companion();

    // Lazily creates the progress dialog bound to this activity
    private final class ProgressDialogProvider extends Lambda implements Function0 {
        public ProgressDialogProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // This runs on the first getProgressDialog call, not in the constructor, so the
            // context and activity are read only once the activity is in use.
            Context context = requireContext();
            AppCompatActivity activity = getThemeStore();
            return new ProgressDialog(context, activity);
        }
    }
}
