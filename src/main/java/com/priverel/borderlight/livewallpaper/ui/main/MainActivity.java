/*
 * The main screen. It sets up a navigation drawer with a toolbar toggle, a switch that starts or
 * stops OverlayService, and a switch showing whether this app's live wallpaper is active.
 * initViews also builds a rate-us dialog and keeps it in backPressDialog; openPlayStore later
 * dismisses it. The overlay choice is saved under KEY_OVERLAY, and onResume forces it off when
 * overlay permission is missing. Pressing back opens a separate exit-confirmation dialog instead
 * of leaving at once.
 */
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
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.ViewModelLazy;

import com.priverel.borderlight.livewallpaper.R;
import com.priverel.borderlight.livewallpaper.ui.services.OverlayService;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import base.BaseActivity;

import mainscreen.ActivityResultHandler;
import mainscreen.CancelExitListener;
import mainscreen.ConfirmExitListener;
import mainscreen.ExitButtonListener;
import app.main.MainViewModel;
import mainscreen.NavigationClickListener;
import mainscreen.OverlaySwitchListener;
import mainscreen.RateButtonListener;
import mainscreen.RateDismissListener;
import mainscreen.RatingChangeListener;

import app.binding.MainBinding;

import app.stats.ActionCounter;

import prefs.PreferenceStore;

import kotlin.jvm.internal.Reflection;

import permissions.PermissionUtils;

public final class MainActivity extends BaseActivity<MainBinding> {

    public static final Companion companion = new Companion();

    /**
     * Holds the rate-us dialog built at the end of initViews; it is null before that.
     */
    public AlertDialog backPressDialog;
    public final ViewModelLazy<MainViewModel> viewModel;
    public final int layoutId;
    public final ActivityResultLauncher<Intent> activityResultLauncher;

    public MainActivity() {
        // These are the ViewModelStoreProvider and ViewModelFactoryProvider classes from this
        // package, so MainViewModel comes from this activity's own store.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
        this.layoutId = R.layout.activity_main;
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        ActivityResultHandler callBack = new ActivityResultHandler(this);
        // registerForActivityResult must be called before the activity is started; registering in
        // the constructor meets that rule. Results are delivered to ActivityResultHandler.
        activityResultLauncher = registerForActivityResult(contract, callBack);
    }

    @Override
    public final void initViews() {
        MainBinding binding = getBinding();
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(getThemeStore(), getBinding().drawerLayout, getBinding().navigationView.toolbarBinding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // Sync the toggle's indicator with the current state of the start drawer
        actionBarDrawerToggle.syncState();

        // An ActionBarDrawerToggle built with a toolbar sets its own navigation click listener, so
        // this call replaces it with NavigationClickListener.
        binding.navigationView.toolbarBinding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        // Calling getValue here creates MainViewModel if it does not exist yet.
        binding.navigationView.setPromoState(viewModel.getValue());
        binding.navigationView.enableSwitch.setOnCheckedChangeListener(new OverlaySwitchListener(this));

        MainBinding clickBinding = getBinding();
        MainNavigator clickHandler = new MainNavigator(this);
        clickBinding.setClickHandler(clickHandler);
        //starting rate us dialog
        View rateUsView = getLayoutInflater().inflate(R.layout.dialog_rate_us, null, false);
        // The nested checks walk the required IDs in a fixed order. missingId always holds the ID
        // currently being checked, so the first absent view is the one named. For example, if
        // ll_exit is missing, the error names the resource for ll_exit.
        int missingId = R.id.buttons_ly;
        if (rateUsView.findViewById(R.id.buttons_ly) != null) {
            missingId = R.id.dialog_masterLy;
            if (rateUsView.findViewById(R.id.dialog_masterLy) != null) {
                missingId = R.id.instruction_ly;
                if (rateUsView.findViewById(R.id.instruction_ly) != null) {
                    missingId = R.id.ll_cancel;
                    View cancelButton = rateUsView.findViewById(R.id.ll_cancel);
                    if (cancelButton != null) {
                        missingId = R.id.ll_exit;
                        View exitButton = rateUsView.findViewById(R.id.ll_exit);
                        if (exitButton != null) {
                            missingId = R.id.ll_feedback;
                            if (rateUsView.findViewById(R.id.ll_feedback) != null) {
                                missingId = R.id.ll_rate_us;
                                View rateButton = rateUsView.findViewById(R.id.ll_rate_us);
                                if (rateButton != null) {
                                    missingId = R.id.ratingBar;
                                    RatingBar ratingBar = rateUsView.findViewById(R.id.ratingBar);
                                    if (ratingBar != null) {
                                        missingId = R.id.rating_ly;
                                        if (rateUsView.findViewById(R.id.rating_ly) != null) {
                                            missingId = R.id.title_ly;
                                            if (rateUsView.findViewById(R.id.title_ly) != null) {
                                                // The layout's root must be a RelativeLayout,
                                                // otherwise this cast throws ClassCastException.
                                                RelativeLayout rateUsLayout = (RelativeLayout) rateUsView;
                                                AlertDialog rateUsDialog = new MaterialAlertDialogBuilder(this.requireContext()).setView(rateUsLayout).create();
                                                Window window = rateUsDialog.getWindow();
                                                // A color of 0 is fully transparent ARGB, so only
                                                // the layout's own background shows.
                                                window.setBackgroundDrawable(new ColorDrawable(0));
                                                rateButton.setOnClickListener(new RateButtonListener(this));
                                                // The cancel button only dismisses the dialog; the
                                                // rate, exit and rating handlers get the activity.
                                                cancelButton.setOnClickListener(new RateDismissListener(rateUsDialog));
                                                exitButton.setOnClickListener(new ExitButtonListener(this));
                                                ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
                                                // The dialog is only stored here, not shown.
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
        // Reached only when one of the checks above found no view.
        String resourceName = rateUsView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Turning the overlay on starts the service. Turning it off sends the stop action only if the
     * service is running. In both cases the value is written to KEY_OVERLAY with apply, which
     * saves asynchronously.
     */
    public final void setOverlayEnabled(boolean enabled) {
        Context ctx = requireContext();

        if (enabled) {
            OverlayService.startOverlay(ctx);
        } else {
            // The stop intent is sent only while running is set, and that flag is read under the
            // OverlayService class lock.
            synchronized (OverlayService.class) {
                if (OverlayService.running) {
                    ContextCompat.startForegroundService(ctx, OverlayService.createIntent(ctx, "action.stop"));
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

        // If overlay permission was revoked while the app was away, the overlay is stopped and
        // false is saved.
        if (!PermissionUtils.hasOverlayPermission(this))
            setOverlayEnabled(false);

        SwitchCompat switchCompat = getBinding().navigationView.autoSwitch;
        Context context = requireContext();
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        String packageName = null;
        WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
        if (wallpaperInfo != null) {
            packageName = wallpaperInfo.getPackageName();
        }

        // The switch is on only when the active wallpaper is a live wallpaper from this app's
        // package. getWallpaperInfo returns null for a static image, which leaves packageName null
        // and the switch off.
        switchCompat.setChecked(!(packageName == null || !packageName.equals(context.getPackageName())));
    }

    public static final void closeDrawer(MainActivity activity) {
        // GravityCompat.START closes the drawer on the layout-direction start side, which is left
        // in LTR and right in RTL.
        activity.getBinding().drawerLayout.closeDrawer(GravityCompat.START);
    }

    public static final void postToHandler(MainActivity activity, Runnable runnable) {
        Handler handler = activity.handler;
        // Uses the handler field inherited from BaseActivity.
        handler.post(runnable);
    }

    public final void openPlayStore(String appPackageName) {
        // Tries the market: scheme first. If no app handles it, ActivityNotFoundException triggers
        // the https store page instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
        // backPressDialog is assigned only in initViews, so this requires initViews to have run.
        if (!backPressDialog.isShowing()) return;
        backPressDialog.dismiss();
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so back never finishes the activity here; each press
        // builds a new exit dialog.
        Dialog exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit_dialogbox_layout);
        Window window = exitDialog.getWindow();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to the content.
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
        // Sets the static counter back to 1 each time this activity is destroyed.
        ActionCounter.count = 1;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    public static final class Companion {
    }

    /** The binding's click handler: the screen's actions reach the activity through it. */
    public static final class MainNavigator {
        public final MainActivity activity;
        /**
         * Both fields refer to the same activity passed to the constructor.
         */
        public final MainActivity this$0;

        public MainNavigator(MainActivity activity) {
            this.activity = activity;
            this.this$0 = activity;
        }
    }
}
