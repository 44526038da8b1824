package com.priverel.borderlight.livewallpaper.ui.main;

import android.app.Dialog;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultRegistry$a;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.a0_2;

import com.priverel.borderlight.livewallpaper.R;
import com.priverel.borderlight.livewallpaper.ui.services.OverlayService;
import com.google.android.material.button.MaterialButton;

import f.c_2;

import androidx.appcompat.app.b_2;

import java.util.ArrayList;

import kb.l_2;

import base.HomeFragment;

import mainscreen.ActivityResultHandler;
import mainscreen.CancelExitListener;
import mainscreen.ConfirmExitListener;
import mainscreen.ExitButtonListener;
import mainscreen.MainViewModel;
import mainscreen.NavigationClickListener;
import mainscreen.OverlaySwitchListener;
import mainscreen.RateButtonListener;
import mainscreen.RateDismissListener;
import mainscreen.RatingChangeListener;

import app.binding.MainBinding;

import counters.ActionCounter;

import prefs.PreferenceStore;

import ua.m_2;

import permissions.PermissionUtils;

/**
 * Main screen with a navigation drawer, overlay and wallpaper switches, a prebuilt rate-us dialog
 * and a custom exit dialog on back.
 */
public final class MainActivity extends HomeFragment<MainBinding> {

    public static final Companion companion = new Companion();

    public b_2 backPressDialog;
    public final a0_2 viewModel;
    public final int layoutId;
    public final ActivityResultRegistry$a activityResultLauncher;

    public MainActivity() {
        viewModel = new a0_2(m_2.a(MainViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
        this.layoutId = R.layout.activity_main;
        d.c_2 contract = new d.c_2();
        ActivityResultHandler callBack = new ActivityResultHandler(this);
        // Each registration gets a distinct key from the counter; a counter at 5 gives
        // "activity_rq#5" and moves to 6.
        activityResultLauncher = (ActivityResultRegistry$a) x.d(android.support.v4.media.c_2.a("activity_rq#").append(w.getAndIncrement()).toString(), this, contract, callBack);
    }

    @Override
    public final void setupViews() {
        MainBinding binding = getBinding();
        c_2 actionBarDrawerToggle = new c_2(getThemeStore(), getBinding().drawerLayout, getBinding().navigationView.toolbarBinding.toolbar);
        DrawerLayout drawerLayout = binding.drawerLayout;
        // The drawer's listener list is created here if absent, so the toggle can be added.
        if (drawerLayout.H == null) {
            drawerLayout.H = new ArrayList<>();
        }
        drawerLayout.H.add(actionBarDrawerToggle);

        // Sync the toggle's indicator with the current state of the start drawer
        View drawerView = actionBarDrawerToggle.b.e(8388611);
        boolean isDrawerOpen = drawerView != null && actionBarDrawerToggle.b.n(drawerView);
        actionBarDrawerToggle.e(isDrawerOpen ? 1.0f : 0.0f);

        View startDrawer = actionBarDrawerToggle.b.e(8388611);
        // The description is picked by the drawer state, which is read again here.
        int contentDescription = (startDrawer != null && actionBarDrawerToggle.b.n(startDrawer)) ? actionBarDrawerToggle.e : actionBarDrawerToggle.d;
        // The flag makes this warning log at most once per toggle.
        if (!actionBarDrawerToggle.f && !actionBarDrawerToggle.a.b()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            actionBarDrawerToggle.f = true;
        }
        actionBarDrawerToggle.a.a(actionBarDrawerToggle.c, contentDescription);

        binding.navigationView.toolbarBinding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        binding.navigationView.setViewModel((MainViewModel) viewModel.getValue());
        binding.navigationView.overlaySwitch.setOnCheckedChangeListener(new OverlaySwitchListener(this));

        MainBinding clickBinding = getBinding();
        DrawerListener clickHandler = new DrawerListener();
        clickBinding.setClickHandler(clickHandler);
        //starting rate us dialog
        View rateUsView = getLayoutInflater().inflate(R.layout.dialog_rate_us, null, false);
        // Required views are checked in order, and missingId tracks the one being checked, so the
        // exception names the first absent view. Only a complete layout reaches the dialog setup
        // and the return.
        int missingId = R.id.buttons_ly;
        if ((RelativeLayout) l_2.b(rateUsView, R.id.buttons_ly) != null) {
            missingId = R.id.dialog_masterLy;
            if ((RelativeLayout) l_2.b(rateUsView, R.id.dialog_masterLy) != null) {
                missingId = R.id.instruction_ly;
                if ((RelativeLayout) l_2.b(rateUsView, R.id.instruction_ly) != null) {
                    missingId = R.id.ll_cancel;
                    View cancelButton = (MaterialButton) l_2.b(rateUsView, R.id.ll_cancel);
                    if (cancelButton != null) {
                        missingId = R.id.ll_exit;
                        View exitButton = (MaterialButton) l_2.b(rateUsView, R.id.ll_exit);
                        if (exitButton != null) {
                            missingId = R.id.ll_feedback;
                            // Checked for presence only; no listener is attached to it.
                            if ((Button) l_2.b(rateUsView, R.id.ll_feedback) != null) {
                                missingId = R.id.ll_rate_us;
                                View rateButton = (Button) l_2.b(rateUsView, R.id.ll_rate_us);
                                if (rateButton != null) {
                                    missingId = R.id.ratingBar;
                                    RatingBar ratingBar = (RatingBar) l_2.b(rateUsView, R.id.ratingBar);
                                    if (ratingBar != null) {
                                        missingId = R.id.rating_ly;
                                        if ((RelativeLayout) l_2.b(rateUsView, R.id.rating_ly) != null) {
                                            missingId = R.id.title_ly;
                                            if ((RelativeLayout) l_2.b(rateUsView, R.id.title_ly) != null) {
                                                RelativeLayout rateUsLayout = (RelativeLayout) rateUsView;
                                                k7.b_2 dialogBuilder = new k7.b_2(this.getContext());
                                                dialogBuilder.a.o = rateUsLayout;
                                                b_2 rateUsDialog = dialogBuilder.a();
                                                Window window = rateUsDialog.getWindow();
                                                // Transparent window background, so only the
                                                // inflated layout is drawn.
                                                window.setBackgroundDrawable(new ColorDrawable(0));
                                                rateButton.setOnClickListener(new RateButtonListener(this));
                                                cancelButton.setOnClickListener(new RateDismissListener(rateUsDialog));
                                                exitButton.setOnClickListener(new ExitButtonListener(this));
                                                ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
                                                // Built but not shown here; openPlayStore dismisses
                                                // it when it is showing.
                                                backPressDialog = rateUsDialog;
                                                //ending rate us dialog
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a view is absent, e.g. "Missing required view with ID: " followed by
        // the full resource name of ratingBar.
        String resourceName = rateUsView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Writes KEY_OVERLAY with the requested value whether or not the service was running.
     */
    public final void setOverlayEnabled(boolean enabled) {
        Context ctx = getContext();

        if (enabled) {
            OverlayService.startOverlay(ctx);
        } else {
            // The stop intent is sent only while isRunning is set, and that flag is read under the
            // OverlayService class lock.
            synchronized (OverlayService.class) {
                if (OverlayService.running) {
                    d0.a_2.d(ctx, OverlayService.createIntent(ctx, "action.stop"));
                }
            }
        }

        viewModel.getValue();
        SharedPreferences.Editor editor = PreferenceStore.getPreferences().edit();
        editor.putBoolean("KEY_OVERLAY", enabled);
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Each resume turns the overlay off if overlay permission is missing.
        if (!PermissionUtils.hasOverlayPermission(this))
            setOverlayEnabled(false);

        SwitchCompat switchCompat = getBinding().navigationView.wallpaperSwitch;
        Context context = getContext();
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        String packageName = null;
        // Null when the current wallpaper is not a live one, which leaves the switch unchecked.
        WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
        if (wallpaperInfo != null) {
            packageName = wallpaperInfo.getPackageName();
        }

        // Checked only when the live wallpaper belongs to this app's package.
        switchCompat.setChecked(!(packageName == null || !packageName.equals(context.getPackageName())));
    }

    public static final void closeDrawer(MainActivity activity) {
        activity.getBinding().drawerLayout.b();
    }

    public static final void postToHandler(MainActivity activity, Runnable runnable) {
        Handler handler = activity.handler;
        handler.post(runnable);
    }

    /**
     * Opens the store app by market URI, falling back to the web page when no activity handles
     * that URI.
     */
    public final void openPlayStore(String appPackageName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
        // backPressDialog is assigned only in setupViews, so this requires setupViews to have run.
        if (!backPressDialog.isShowing()) return;
        backPressDialog.dismiss();
    }

    @Override
    public final void onBackPressed() {
        // The default back handling is not called; a new exit dialog is built on each press.
        Dialog exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit_dialogbox_layout);
        Window window = exitDialog.getWindow();
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        window.setLayout(-1, -2);
        exitDialog.setCanceledOnTouchOutside(true);
        exitDialog.setCancelable(true);
        exitDialog.findViewById(R.id.exitDialogue).setOnClickListener(new CancelExitListener(this, exitDialog));
        exitDialog.findViewById(R.id.yesDialogue).setOnClickListener(new ConfirmExitListener(this, exitDialog));
        exitDialog.show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Resets the shared counter to 1 whenever this activity is destroyed.
        ActionCounter.count = 1;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    public static final class Companion {
    }

    public final class DrawerListener {
    }
}
