/*
 * Exercises the main screen by clicking its views the way a user would. This covers the drawer
 * items, the overlay and wallpaper switches, the screen buttons behind the interstitial, and the
 * rate and exit dialogs. Each test gets a fresh activity from the instance fields. Shared state
 * carries over between tests in statics and preferences, so tearDown resets the statics, and tests
 * that depend on stored flags set those flags themselves. System behaviour is steered through
 * Robolectric shadows and, for the wallpaper service, a reflective proxy.
 */
package com.priverel.borderlight.livewallpaper.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.IWallpaperManager;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import app.ads.AdUtils;
import app.binding.MainActivityBinding;
import app.binding.MainBinding;
import app.stats.ActionCounter;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import prefs.PreferenceStore;

import com.priverel.borderlight.livewallpaper.R;
import com.priverel.borderlight.livewallpaper.ui.createtheme.CreateThemeActivity;
import com.priverel.borderlight.livewallpaper.ui.livewallpaper.WallpaperListActivity;
import com.priverel.borderlight.livewallpaper.ui.mythemes.MyThemesActivity;
import com.priverel.borderlight.livewallpaper.ui.services.LiveWallpaperService;
import com.priverel.borderlight.livewallpaper.ui.services.OverlayService;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.util.ReflectionHelpers;

/** The main screen's drawer, switches, buttons and dialogs, clicked as a user clicks them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new test instance for each test method, so these fields give every test its
     * own activity that has already been set up.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final MainBinding binding = activity.getBinding();
    private final String pkg = activity.getPackageName();

    @After
    public void tearDown() {
        // These statics outlive the test instance: a test that leaves running true or an ad
        // assigned would change how later tests behave.
        OverlayService.running = false;
        AdUtils.interstitialAd = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call takes the next started intent off the queue, so consecutive calls see consecutive
     * launches; it returns null when nothing was started.
     */
    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The stored overlay flag defaults to false when it was never written.
     */
    private boolean overlayStored() {
        return PreferenceStore.getPreferences().getBoolean("KEY_OVERLAY", false);
    }

    /**
     * The drawer is opened through the toolbar's navigation button, found by type because it has
     * no id.
     */
    private void openDrawerAndClick(View item) {
        Toolbar toolbar = binding.navigationView.toolbarBinding.toolbar;
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        // The slide has to reach its end before isDrawerOpen reports true.
        settle();
        assertTrue(binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        item.performClick();
        settle();
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    /** Runs the drawer's slide to its end, as drawn frames would. */
    private void settle() {
        // Twenty steps of 50 ms give one second of looper time; computeScroll advances the drawer
        // animation, because no frames are drawn in the test.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            binding.drawerLayout.computeScroll();
        }
    }

    @Test
    public void drawerItemsCloseTheDrawerAndDoTheirActions() {
        openDrawerAndClick(binding.rateButton);
        // Rate from the drawer reuses the same dialog that the back press shows.
        assertTrue(activity.backPressDialog.isShowing());
        activity.backPressDialog.dismiss();

        openDrawerAndClick(binding.shareButton);
        // Share wraps an ACTION_SEND intent in a chooser, so the inner intent is read from
        // EXTRA_INTENT.
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the store page address followed by this app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + pkg, share.getStringExtra(Intent.EXTRA_TEXT));

        openDrawerAndClick(binding.settingsButton);
        assertEquals(CreateThemeActivity.class.getName(), next().getComponent().getClassName());
        openDrawerAndClick(binding.themeButton);
        assertEquals(MyThemesActivity.class.getName(), next().getComponent().getClassName());

        // About shows the policy text from the assets; its button closes it.
        openDrawerAndClick(binding.aboutButton);
        // The dialog has no field on the activity, so it is taken as the latest dialog Robolectric
        // saw.
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        assertTrue(((TextView) policy.findViewById(R.id.tvPolicy)).getText().toString().contains("Privacy policy"));
        policy.findViewById(R.id.btnOk).performClick();
        assertFalse(policy.isShowing());
    }

    @Test
    public void contentSettingsAndThemesButtonsPostTheSameActions() {
        // Both clicks need idle() before the intent shows up, so these buttons post their actions
        // rather than starting the screens at once.
        binding.navigationView.closeButton.performClick();
        idle();
        assertEquals(CreateThemeActivity.class.getName(), next().getComponent().getClassName());
        binding.navigationView.tertiaryButton.performClick();
        idle();
        assertEquals(MyThemesActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void overlaySwitchWithoutPermissionAsksForItAndTurnsTheOverlayOnWhenGranted() {
        // Without the permission, clicking the switch leaves it off, asks for the permission
        // screen for this package and starts no service.
        ShadowSettings.setCanDrawOverlays(false);
        binding.navigationView.enableSwitch.performClick();
        idle();
        assertFalse(binding.navigationView.enableSwitch.isChecked());
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", ask.getAction());
        assertEquals(Uri.parse("package:" + pkg), ask.getData());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        ShadowSettings.setCanDrawOverlays(true);
        // The result code is RESULT_CANCELED, yet the overlay still turns on, so the activity goes
        // by canDrawOverlays rather than by the code.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("action.start", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
        assertTrue(overlayStored());
        assertTrue(binding.navigationView.enableSwitch.isChecked());
    }

    @Test
    public void overlaySwitchStartsAndStopsTheServiceAndResumeFollowsThePermission() {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivityBinding content = binding.navigationView;
        content.enableSwitch.performClick();
        idle();
        assertEquals("action.start", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
        assertTrue(overlayStored());
        // When the permission is already held, no permission screen is requested.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // The switch turns the service off when the service reports running; without this flag the
        // second click would send action.start again.
        OverlayService.running = true;
        content.enableSwitch.performClick();
        idle();
        assertEquals("action.stop", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
        assertFalse(overlayStored());

        // On resume the switch shows the stored state, and a lost permission turns the overlay off.
        PreferenceStore.getPreferences().edit().putBoolean("KEY_OVERLAY", true).commit();
        // The pause and resume cycle makes the switch read the stored flag again.
        controller.pause().resume();
        idle();
        assertTrue(content.enableSwitch.isChecked());
        // Once the permission is gone, resume clears both the stored flag and the switch.
        ShadowSettings.setCanDrawOverlays(false);
        controller.pause().resume();
        idle();
        assertFalse(overlayStored());
        assertFalse(content.enableSwitch.isChecked());
    }

    @Test
    public void wallpaperSwitchOpensTheChooserClearsAndShowsWhetherOursIsCurrent() {
        // Robolectric reports no wallpaper yet, so the click opens the live wallpaper chooser for
        // this app's service.
        binding.navigationView.autoSwitch.performClick();
        Intent choose = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, choose.getAction());
        assertEquals(new ComponentName(activity, LiveWallpaperService.class),
                choose.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // The user picked this app's wallpaper: on return the switch is on.
        ReflectionHelpers.setStaticField(ShadowWallpaperManager.class, "wallpaperInfo", wallpaperOf(pkg));
        // Resume compares the current wallpaper's package with this app's package and checks the
        // switch when they match.
        controller.pause().resume();
        assertTrue(binding.navigationView.autoSwitch.isChecked());
        // Off clears the wallpaper: the call reaches the system's wallpaper service.
        List<String> calls = new ArrayList<>();
        // The switch's clear call is caught by swapping the binder held in WallpaperManager's
        // globals for a proxy that records each method name and returns null.
        Object globals = ReflectionHelpers.getStaticField(WallpaperManager.class, "sGlobals");
        Object service = ReflectionHelpers.getField(globals, "mService");
        ReflectionHelpers.setField(globals, "mService", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IWallpaperManager.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));
        binding.navigationView.autoSwitch.performClick();
        // The real service is put back before the assertions, so a failing assertion cannot leave
        // the proxy installed.
        ReflectionHelpers.setField(globals, "mService", service);
        assertEquals(Collections.singletonList("clearWallpaper"), calls);
        // Turning the switch off clears the wallpaper without opening the chooser.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // A wallpaper from another package leaves the switch unchecked after resume.
        ReflectionHelpers.setStaticField(ShadowWallpaperManager.class, "wallpaperInfo", wallpaperOf("other.app"));
        controller.pause().resume();
        assertFalse(binding.navigationView.autoSwitch.isChecked());
    }

    /** A live wallpaper of the given package, as WallpaperManager reports it (the SDK 35 parcel form). */
    private static WallpaperInfo wallpaperOf(String packageName) {
        ResolveInfo resolve = new ResolveInfo();
        resolve.serviceInfo = new ServiceInfo();
        resolve.serviceInfo.packageName = packageName;
        resolve.serviceInfo.name = packageName + ".Wallpaper";
        resolve.serviceInfo.applicationInfo = new ApplicationInfo();
        // WallpaperInfo's parcel constructor reads its fields in order. The leading fields are
        // written as null or zero so that the ResolveInfo lands where the service entry is read; a
        // wrong count would shift every later read.
        Parcel parcel = Parcel.obtain();
        parcel.writeString(null);
        for (int i = 0; i < 7; i++) parcel.writeInt(0);
        parcel.writeString(null);
        parcel.writeInt(0);
        parcel.writeInt(0);
        resolve.writeToParcel(parcel, 0);
        // The parcel is rewound so the creator reads it from the start.
        parcel.setDataPosition(0);
        return WallpaperInfo.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void screenButtonsOpenTheirScreensThroughTheInterstitialOnEverySecondPress() {
        View[] buttons = {binding.navigationView.primaryButton, binding.navigationView.promoButton, binding.navigationView.secondaryButton};
        Class<?>[] screens = {CreateThemeActivity.class, MyThemesActivity.class, WallpaperListActivity.class};
        for (int i = 0; i < 3; i++) {
            // The counter is reset before each button, so the first press of every button is the
            // one that shows the ad, whatever earlier presses did.
            ActionCounter.count = 1;
            // show() does nothing, so no ad appears, and the test closes the ad itself through the
            // callback the activity set on it.
            InterstitialAd ad = new InterstitialAd() {
                @Override
                public void show(Activity shownOver) {
                }
            };
            AdUtils.interstitialAd = ad;
            // The picked press shows the ad; the screen opens when the ad closes.
            buttons[i].performClick();
            assertNull(next());
            // Calling the dismissal callback stands in for the user closing the ad, and that is
            // what starts the screen.
            ad.fullScreenContentCallback.onAdDismissedFullScreenContent();
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
            // The next press opens the screen at once.
            AdUtils.interstitialAd = ad;
            buttons[i].performClick();
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }
    }

    @Test
    public void rateDialogOpensTheStoreOrTheWebPageAndItsButtonsDismissOrExit() {
        // With activity checks on, only intents that have a registered ResolveInfo start, which
        // selects between the store link and the web link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, store());
        activity.backPressDialog.show();
        ((RatingBar) activity.backPressDialog.findViewById(R.id.ratingBar)).setRating(5);
        assertEquals(market.getData(), next().getData());
        assertFalse(activity.backPressDialog.isShowing());

        // Once the market intent no longer resolves, "rate us" opens the web page instead.
        shadowOf(activity.getPackageManager()).removeResolveInfosForIntent(market, "store");
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, store());
        activity.backPressDialog.show();
        activity.backPressDialog.findViewById(R.id.ll_rate_us).performClick();
        assertEquals(web.getData(), next().getData());

        activity.backPressDialog.show();
        // Cancel only dismisses the dialog; exit finishes the activity.
        activity.backPressDialog.findViewById(R.id.ll_cancel).performClick();
        assertFalse(activity.backPressDialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.backPressDialog.findViewById(R.id.ll_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * A minimal activity entry lets the package manager resolve an intent; the package name
     * "store" is what removeResolveInfosForIntent later matches.
     */
    private static ResolveInfo store() {
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = new ActivityInfo();
        resolve.activityInfo.packageName = "store";
        resolve.activityInfo.name = "store.Page";
        return resolve;
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonsCancelOrCloseTheApp() {
        // Back does not finish at once: it shows a dialog, and only its yes button ends the
        // activity.
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.exitDialogue).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.yesDialogue).performClick();
        assertFalse(exit.isShowing());
        assertTrue(activity.isFinishing());
    }
}
