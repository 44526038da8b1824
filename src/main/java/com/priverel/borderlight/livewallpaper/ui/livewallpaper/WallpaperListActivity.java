package com.priverel.borderlight.livewallpaper.ui.livewallpaper;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.a0_2;

import com.priverel.borderlight.livewallpaper.R;
import com.priverel.borderlight.livewallpaper.ui.dialogs.ProgressDialog;

import observers.DStateObserver;
import observers.EStateObserver;
import observers.FStateObserver;

import base.HomeFragment;

import viewmodels.WallpaperListViewModel;

import la.j_2;

import util.function.a_2;

import ua.i_2;
import ua.m_2;

import app.binding.ThemesBindingBase;

/**
 * Observes three view model states once views are set up; the progress dialog is created on
 * demand.
 */
public final class WallpaperListActivity extends HomeFragment<ThemesBindingBase> {
    public final FStateObserver fStateObserver;
    public final a0_2 viewModel;
    public final j_2 progressDialogLazy;
    public final j_2 progressDialogHolder;
    public final EStateObserver eStateObserver;
    public final int layoutId;

    public WallpaperListActivity() {
        a_2 viewModelStoreOwner = new ViewModelStoreProvider(this);
        a_2 factoryProducer = new ViewModelFactoryProvider(this);
        this.viewModel = new a0_2(m_2.a(WallpaperListViewModel.class), viewModelStoreOwner, factoryProducer);
        this.progressDialogLazy = new j_2(new ProgressDialogProvider());
        // Both fields share one holder; getProgressDialog reads through progressDialogHolder.
        this.progressDialogHolder = progressDialogLazy;
        this.layoutId = R.layout.activity_wallpaper_list;
        // These observers are kept in fields and reused, while DStateObserver is created anew on
        // every setupViews call.
        this.fStateObserver = new FStateObserver(this);
        this.eStateObserver = new EStateObserver(this);
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void setupViews() {
        Toolbar toolbar = getBinding().toolbar.toolbar;
        s().v(toolbar);
        f.a_2 supportActionBar = t();
        if (supportActionBar != null) {
            supportActionBar.m();
            supportActionBar.n();
        }
        getViewModel().dState.e(getThemeStore(), new DStateObserver(this));
        getViewModel().fState.e(getThemeStore(), fStateObserver);
        getViewModel().eState.e(getThemeStore(), eStateObserver);
    }

    public final ProgressDialog getProgressDialog() {
        return (ProgressDialog) progressDialogHolder.getValue();
    }

    public final WallpaperListViewModel getViewModel() {
        return (WallpaperListViewModel) viewModel.getValue();
    }

    public static final class Companion {
    }

    public static final Companion companion = new Companion();

    // Lazily creates the progress dialog bound to this activity
    private final class ProgressDialogProvider extends i_2 implements a_2 {
        public ProgressDialogProvider() {
            super(0);
        }

        @Override
        public final Object c() {
            Context context = getContext();
            f.j_2 activity = getThemeStore();
            return new ProgressDialog(context, activity);
        }
    }
}
