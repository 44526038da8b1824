/*
 * Shows the user's themes in two paged lists, the built-in default themes and the custom ones,
 * each fed by LiveData from a ThemeStateViewModel that is created lazily. The constructor only
 * wires the ViewModel holder with a store provider and a factory provider, so the ViewModel exists
 * from the first getThemesViewModel call on. initViews sets up the toolbar with an up button,
 * binds the click handler, the ViewModel and both adapters to the layout, and adds the same
 * spacing to both lists. Launcher.start opens the screen from any Context.
 */
package com.priverel.borderlight.livewallpaper.ui.mythemes;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import app.recycler.ThemeListAdapter;

import androidx.appcompat.app.ActionBar;

import base.BaseActivity;

import app.binding.ActivityMyThemesBinding;

import com.priverel.borderlight.livewallpaper.R;

import decoration.SpacingItemDecoration;

import androidx.paging.PagedList;

import kotlin.jvm.internal.Reflection;

import viewmodel.CustomThemeClickHandler;
import viewmodel.DefaultThemeClickHandler;
import app.state.ThemeStateViewModel;

public final class MyThemesActivity extends BaseActivity<ActivityMyThemesBinding> {
    /**
     * A single shared launcher, so callers open this screen without building the Intent
     * themselves.
     */
    public static final Launcher LAUNCHER = new Launcher();
    public final int layoutRes;
    /**
     * Resolves the ViewModel from this activity's store on the first getValue and returns that
     * same instance afterwards, so both lists observe one ViewModel.
     */
    public final ViewModelLazy viewModel;

    /**
     * Bound to the layout as its click handler; homeFragment is the enclosing activity.
     */
    public final class ThemeClickHandler {
        public final MyThemesActivity homeFragment = MyThemesActivity.this;
    }

    public MyThemesActivity() {
        DefaultFactoryProvider defaultFactoryProvider = new DefaultFactoryProvider(this);
        // Each provider reads from the activity when it is invoked, so nothing is read from the
        // store while the activity is still being constructed.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ThemeStateViewModel.class), new ViewModelStoreProvider(this), defaultFactoryProvider);
        this.layoutRes = R.layout.activity_my_themes;
    }

    public final ThemeStateViewModel getThemesViewModel() {
        return (ThemeStateViewModel) viewModel.getValue();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public final void initViews() {
        Toolbar toolbar = getBinding().toolbarLayout.toolbar;
        getDelegate().setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The action bar can be null, so the up button is only set when there is one;
        // onSupportNavigateUp handles its press.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        getBinding().setClickHandler(new ThemeClickHandler());
        getBinding().setViewModel(getThemesViewModel());
        // Default themes and custom themes get different click handlers; the second adapter also
        // takes true as an extra argument.
        ThemeListAdapter themeListAdapter = new ThemeListAdapter(new DefaultThemeClickHandler(this));
        // Each PagedList the LiveData emits replaces the adapter's list, and the lifecycle owner
        // stops the updates when the screen is destroyed.
        getThemesViewModel().defaultThemes.observe(getLifecycleOwner(), (Observer<PagedList>) themeListAdapter::submitList);
        getBinding().setPreviewAdapter(themeListAdapter);
        ThemeListAdapter themeListAdapter2 = new ThemeListAdapter(new CustomThemeClickHandler(this), true);
        getThemesViewModel().customThemes.observe(getLifecycleOwner(), (Observer<PagedList>) themeListAdapter2::submitList);
        getBinding().setThemeAdapter(themeListAdapter2);
        // One spacing value in pixels is used for both RecyclerViews, so the two lists are spaced
        // the same.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.spacing);
        getBinding().recyclerThemes.addItemDecoration(new SpacingItemDecoration(dimensionPixelSize));
        getBinding().recyclerPreview.addItemDecoration(new SpacingItemDecoration(dimensionPixelSize));
    }

    /** The toolbar's up button leaves the screen. */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    public final static class Launcher {
        public final void start(Context context) {
            // Only this activity class is set on the Intent; no extras are passed.
            context.startActivity(new Intent(context, MyThemesActivity.class));
        }
    }
}
