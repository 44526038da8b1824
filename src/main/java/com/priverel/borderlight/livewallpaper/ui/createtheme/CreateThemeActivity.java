/*
 * Hosts the theme editor. The theme id is read lazily from the launching intent and seeds the
 * factory that builds the SettingsViewModel bound to the layout. initViews wires the binding to
 * the view model and attaches four state observers tied to the lifecycle owner. It adds the icon
 * picker when icon items exist. Results for request 13 feed the view model, and pause and resume
 * are forwarded over EventBus while AppState reports active.
 */
package com.priverel.borderlight.livewallpaper.ui.createtheme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelLazy;

import app.preview.ThemePreview;

import base.BaseActivity;

import app.binding.CreateThemeBinding;

import editor.DeferredViewAction;
import editor.EditorStateObserver;
import editor.IconClickListener;
import editor.PreviewStateObserver;
import editor.ResultStateObserver;
import editor.SelectionStateObserver;
import app.settings.SettingsViewModel;
import editor.SettingsViewModelFactory;

import org.greenrobot.eventbus.EventBus;

import events.PreviewEvent;

import androidx.core.view.WindowCompat;

import app.icon.IconItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import results.ResultListener;

import state.AppState;

import java.util.ArrayList;

public final class CreateThemeActivity extends BaseActivity<CreateThemeBinding> implements ResultListener {

    @Override
    public void onResult(int requestCode, int resultCode, int data) {
        // Only request code 13 with RESULT_OK is handled. The int data goes to opacity.k after
        // rotation.k(1), while BackgroundBitmapListener passes 2 to rotation.k instead.
        if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            SettingsViewModel settingsViewModel = getViewModel();
            settingsViewModel.rotation.k(1);
            settingsViewModel.opacity.k(data);
        }

    }
    public static final Launcher launcher = new Launcher();

    /**
     * Read from EXTRA_THEME_ID on first use; an intent without that extra yields -1.
     */
    public final Lazy themeId;

    public final ViewModelLazy viewModel;

    public CreateThemeActivity() {
        final class ThemeIdProvider extends Lambda implements Function0 {
            public ThemeIdProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return CreateThemeActivity.this.getIntent().getIntExtra("EXTRA_THEME_ID", -1);
            }
        }
        ThemeIdProvider themeIdProvider = new ThemeIdProvider();
        themeId = LazyKt.lazy(themeIdProvider);
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            public ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new SettingsViewModelFactory(CreateThemeActivity.extractThemeId(CreateThemeActivity.this));
            }
        }
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider();
        // ViewModelLazy reads the store and factory only on its first getValue. The factory, and
        // the theme id with it, is used only if the store holds no SettingsViewModel yet, so a
        // retained view model keeps the id it was built with.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ViewModelStoreSupplier(this), factoryProvider);
    }

    @Override
    public void setupWindow() {
        // FLAG_LAYOUT_NO_LIMITS lets the window extend outside the screen bounds.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void initViews() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        // setColorId receives the theme id, -1 when none was passed.
        getBinding().setColorId(((Number) themeId.getValue()).intValue());
        getBinding().setClickHandler(new ThemeEditorListener());
        getBinding().setViewModel(getViewModel());
        getViewModel().editorState.e(getLifecycleOwner(), new EditorStateObserver(this));
        getViewModel().previewState.e(getLifecycleOwner(), new PreviewStateObserver(this));
        getViewModel().selectionState.e(getLifecycleOwner(), new SelectionStateObserver(this));
        getViewModel().resultState.e(getLifecycleOwner(), new ResultStateObserver(this));
        // iconItems.d() can return null, in which case no color picker is set on the binding.
        ArrayList<IconItem> list = getViewModel().iconItems.d();
        if (list != null) {
            getBinding().setColorPicker(new ThemePreview(list, getViewModel().getIconIndex(), new IconClickListener(this)));
        }
    }

    @Override
    public int getLayoutId() {
        return com.priverel.borderlight.livewallpaper.R.layout.activity_create_theme;
    }

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModel.getValue();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and Resume are singleton events; nothing is posted while AppState is inactive.
        if (AppState.isActive()) {
            EventBus.getDefault().post(PreviewEvent.Pause.INSTANCE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppState.isActive()) {
            EventBus.getDefault().post(PreviewEvent.Resume.INSTANCE);
        }
    }

    /**
     * Static accessor used by the factory provider; calling it forces the lazy themeId.
     */
    public static final int extractThemeId(CreateThemeActivity activity) {
        return ((Number) activity.themeId.getValue()).intValue();
    }

    /**
     * Queues DeferredViewAction on the view's message queue, so it runs after the code now running
     * returns rather than immediately.
     */
    public final void postDeferred(View view) {
        view.post(new DeferredViewAction(view));
    }

    public static final class Launcher {
        /**
         * Starts the editor from any Context; the themeId overload stores the id under
         * EXTRA_THEME_ID, the key the activity reads back.
         */
        public void launch(Context context) {
            context.startActivity(new Intent(context, CreateThemeActivity.class));
        }

        public void launch(Context context, int themeId) {
            context.startActivity(new Intent(context, CreateThemeActivity.class).putExtra("EXTRA_THEME_ID", themeId));
        }
    }

    /**
     * Click handler set on the binding; it holds only a reference to the enclosing activity.
     */
    public final class ThemeEditorListener {
        public final CreateThemeActivity homeFragment = CreateThemeActivity.this;
    }
}
