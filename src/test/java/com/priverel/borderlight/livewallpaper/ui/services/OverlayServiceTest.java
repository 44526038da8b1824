/*
 * Drives OverlayService under Robolectric through the same intents and events the app sends,
 * checking the overlay window, the foreground notification and the stored KEY_OVERLAY flag. Every
 * test starts with overlay permission granted and the flag on, and builds the service from the
 * intent that startOverlay sent. Later steps reuse that controller, so each command reaches the
 * same instance, and the @After hook destroys it. Each command is followed by idling the main
 * looper so that posted work finishes before the assertions read the window list or the
 * notification.
 */
package com.priverel.borderlight.livewallpaper.ui.services;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.db.actions.ActivateTask;
import app.tasks.TaskExecutor;
import events.PreviewEvent;
import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class OverlayServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<OverlayService> controller;

    @Before
    public void grant() {
        ShadowSettings.setCanDrawOverlays(true);
        PreferenceStore.getPreferences().edit().putBoolean("KEY_OVERLAY", true).commit();
    }

    @After
    public void destroy() {
        if (controller != null) controller.destroy();
    }

    /** Turns the overlay on as the app does and runs the service from the intent it sent. */
    private OverlayService start() {
        OverlayService.startOverlay(app);
        // getNextStartedService removes the intent it returns, so a later call in the same test
        // sees only services started after this one.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals("action.start", intent.getAction());
        controller = Robolectric.buildService(OverlayService.class, intent).create().startCommand(0, 1);
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    private void send(String action) {
        controller.withIntent(OverlayService.createIntent(app, action)).startCommand(0, 2);
        shadowOf(getMainLooper()).idle();
    }

    private List<View> windows(OverlayService service) {
        // The shadow window manager keeps the views that were added and not yet removed, so the
        // list's size is the number of overlay windows showing.
        return ((ShadowWindowManagerImpl) Shadow.extract(service.windowManager)).getViews();
    }

    private Notification notification() {
        // Returns null if nothing was posted under this id, which would make the action-title
        // checks fail with a NullPointerException.
        return shadowOf((NotificationManager) app.getSystemService(NotificationManager.class))
                .getNotification(8466503);
    }

    private static String actionTitle(Notification n, int i) {
        return n.actions[i].title.toString();
    }

    /** Draws the overlay view until the condition holds, while the database works in the background. */
    private static void drawUntil(View view, BooleanSupplier condition) throws InterruptedException {
        // The bitmap takes the laid-out view's size, so this must run after the window has a
        // non-zero size; createBitmap throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Polls at most 250 times with 20 ms sleeps, about five seconds, and draws the view on
        // each pass so that changes which appear only while drawing are picked up.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
            view.draw(new Canvas(bitmap));
        }
        // Fails with a plain assertion if the condition never held within the limit.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void startShowsNotificationAndOneFullScreenUntouchableWindowDrawingTheSelectedTheme() throws Exception {
        OverlayService service = start();
        Notification n = shadowOf(service).getLastForegroundNotification();
        assertEquals("Edge Light", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(app.getString(com.priverel.borderlight.livewallpaper.R.string.running),
                n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Pause", actionTitle(n, 0));
        assertEquals("Stop", actionTitle(n, 1));

        // A second start command while the overlay is already running must not add a second
        // window.
        send("action.start");
        assertEquals(1, windows(service).size());
        View view = windows(service).get(0);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
        Point real = new Point();
        // getRealSize measures the whole display including system bars, so the window covers the
        // full screen rather than the app area.
        service.windowManager.getDefaultDisplay().getRealSize(real);
        assertEquals(real.x, params.width);
        assertEquals(real.y, params.height);
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);
        // FLAG_NOT_TOUCHABLE lets touches pass through to the apps below the overlay.
        assertTrue((params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
        assertTrue(view.isAttachedToWindow());
        // Once shown, the gradient turns away from the renderer's initial 6 degrees.
        assertNotEquals(6f, service.overlayView.renderer.rotationAngle, 0.01f);

        // The built-in selected theme is the line style; selecting an icon theme redraws with icons.
        drawUntil(view, () -> service.overlayView.renderer.gradientColors[0] == -1371887);
        assertEquals("line", service.overlayView.renderer.sourceType);
        // According to EdgeLightViewTest, built-in theme 2 stamps ic_default_01, so once the
        // task's change arrives the renderer switches to DRAWABLE.
        TaskExecutor.execute(new ActivateTask(2));
        drawUntil(view, () -> "DRAWABLE".equals(service.overlayView.renderer.sourceType));
    }

    @Test
    public void pauseResumeAndStopFromTheNotification() {
        OverlayService service = start();
        // Resume while the overlay shows keeps the one window.
        send("action.resume");
        assertEquals(1, windows(service).size());
        // Pause removes the window but keeps the service running, and the notification's first
        // action turns into Resume.
        send("action.pause");
        assertTrue(windows(service).isEmpty());
        assertEquals("Resume", actionTitle(notification(), 0));
        send("action.resume");
        assertEquals(1, windows(service).size());
        assertEquals("Pause", actionTitle(notification(), 0));

        // Stop removes the window, stops the service and clears KEY_OVERLAY, so the boot receiver
        // no longer starts it.
        send("action.stop");
        assertTrue(windows(service).isEmpty());
        assertTrue(shadowOf(service).isStoppedBySelf());
        // The default true makes this fail if the key were simply removed instead of being set to
        // false.
        assertFalse(PreferenceStore.getPreferences().getBoolean("KEY_OVERLAY", true));
    }

    @Test
    public void withoutOverlayPermissionTheServiceTurnsTheSettingOffAndStops() {
        // This revokes the permission after grant() ran, so the service lacks it from its very
        // first command.
        ShadowSettings.setCanDrawOverlays(false);
        OverlayService service = start();
        assertTrue(windows(service).isEmpty());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(PreferenceStore.getPreferences().getBoolean("KEY_OVERLAY", true));
    }

    @Test
    public void landscapeSwapsTheWindowSizeAndMirrorsTheRendererPortraitRestoresIt() {
        OverlayService service = start();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) service.overlayView.getLayoutParams();
        // A copy, so setting the orientation here leaves the app's own configuration object
        // untouched.
        Configuration config = new Configuration(app.getResources().getConfiguration());

        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        service.onConfigurationChanged(config);
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // params was read before the change, so the service must update that same layout-params
        // object in place. Landscape expects the system metrics' height as the width and the width
        // as the height.
        assertEquals(metrics.heightPixels, params.width);
        assertEquals(metrics.widthPixels, params.height);
        assertTrue(service.overlayView.renderer.mirrored);

        config.orientation = Configuration.ORIENTATION_PORTRAIT;
        service.onConfigurationChanged(config);
        assertEquals(metrics.widthPixels, params.width);
        assertEquals(metrics.heightPixels, params.height);
        assertFalse(service.overlayView.renderer.mirrored);
    }

    @Test
    public void themeEditorPreviewHidesTheOverlayUntilTheEditorPauses() {
        OverlayService service = start();
        // What the editor posts from onResume and onPause.
        EventBus.getDefault().post(PreviewEvent.Resume.INSTANCE);
        // Idling lets any main-thread work triggered by the event run before the checks.
        shadowOf(getMainLooper()).idle();
        assertTrue(windows(service).isEmpty());
        // The editor preview counts as a pause, so the notification offers Resume.
        assertEquals("Resume", actionTitle(notification(), 0));

        EventBus.getDefault().post(PreviewEvent.Pause.INSTANCE);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, windows(service).size());

        // Once destroyed the service no longer listens.
        controller.destroy();
        // Cleared so the @After hook does not destroy the service a second time.
        controller = null;
        EventBus.getDefault().post(PreviewEvent.Resume.INSTANCE);
        assertEquals(1, windows(service).size());
    }

    @Test
    public void afterRebootTheOverlayStartsOnlyWhenEnabled() {
        PreferenceStore.getPreferences().edit().putBoolean("KEY_OVERLAY", false).commit();
        // Robolectric delivers the broadcast to manifest receivers once the main looper idles.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());

        PreferenceStore.getPreferences().edit().putBoolean("KEY_OVERLAY", true).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(getMainLooper()).idle();
        // The boot receiver must start the service with the same start action that startOverlay
        // uses.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(OverlayService.class.getName(), started.getComponent().getClassName());
        assertEquals("action.start", started.getAction());
    }
}
