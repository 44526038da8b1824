/*
 * Runs as a foreground service that draws an EdgeLightView over other apps through the
 * WindowManager and keeps it in step with the selected theme from the Room database. Intents from
 * createIntent carry one of four actions, start, pause, resume and stop, which reach
 * onStartCommand from startOverlay, from the notification's buttons or from BootReceiver. Preview
 * events on the EventBus also pause and resume the overlay. The notification always has two
 * buttons, Pause or Resume depending on paused, plus Stop, and it is posted again under the same
 * id after each pause or resume. The static running flag is set in onCreate and cleared in
 * onDestroy, and it stops startOverlay from starting the service a second time.
 */
package com.priverel.borderlight.livewallpaper.ui.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.LiveData;

import androidx.core.app.NotificationCompat.Action;
import androidx.core.app.NotificationCompat.Builder;
import androidx.core.app.RemoteInput;
import androidx.core.content.ContextCompat;

import com.priverel.borderlight.livewallpaper.R;
import com.priverel.borderlight.livewallpaper.data.room.AppDatabase;
import com.priverel.borderlight.livewallpaper.ui.view.EdgeLightView;

import events.PreviewEvent;

import app.log.Timber;

import app.model.Theme;

import permissions.PermissionUtils;

import prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OverlayService extends LifecycleService {
    /**
     * Volatile, so a write in onCreate or onDestroy is seen by startOverlay callers on other
     * threads.
     */
    public static volatile boolean running;
    public final OverlayService self = this;
    public NotificationManager notificationManager;
    public WindowManager windowManager;
    public EdgeLightView overlayView;
    public LiveData<Theme> themeLiveData;
    /**
     * Picks the notification's first button and is set to true by the pause action and by preview
     * start; only resumeOverlay clears it.
     */
    public boolean paused = false;

    /**
     * Start overlay service
     */
    public static synchronized void startOverlay(Context context) {
        // The flag only turns true in onCreate, so two quick calls made before the service is
        // created can both get through.
        if (running) return;
        Intent overlayIntent = createIntent(context, "action.start");
        ContextCompat.startForegroundService(context, overlayIntent);
    }

    public static synchronized Intent createIntent(Context context, String action) {
        Intent overlayIntent = new Intent(context, OverlayService.class);
        overlayIntent.setAction(action);
        return overlayIntent;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // startForegroundService needs the service to call startForeground soon after it is
        // created; later notify calls use the same id 8466503 so they replace this notification.
        startForeground(8466503, buildNotification());
        Timber.forest.logWithTag("Service onCreate");
        running = true;
        windowManager = ((WindowManager) getSystemService(WINDOW_SERVICE));

        // Register this service's event handlers; a class without any makes this throw
        EventBus.getDefault().register(this);

        // The theme stream is only observed once addOverlayView has created the view to receive
        // it.
        themeLiveData = AppDatabase.getInstance().getThemeDao().observeSelectedTheme();
    }

    public final void addOverlayView() {
        // The view is never set back to null, so a start after a pause does nothing and only
        // resume adds it back.
        if (overlayView != null) return;
        overlayView = new EdgeLightView(self, null);
        overlayView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        Point point = new Point();
        // The real size covers the whole physical display, while the system metrics can leave out
        // areas such as the navigation bar, which is why both are logged.
        windowManager.getDefaultDisplay().getRealSize(point);

        Timber.Forest writer = Timber.forest;
        writer.logWithTag("Width pixel : %s", displayMetrics.widthPixels);
        writer.logWithTag("Height pixel : %s", displayMetrics.heightPixels);
        writer.logWithTag("Width pixel real : %s", point.x);
        writer.logWithTag("Height pixel real : %s", point.y);

        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(mDisplayMetrics);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.x = 0;
        layoutParams.y = 0;
        // The window is sized to the full real display, so the border can run along every edge.
        layoutParams.width = point.x;
        layoutParams.height = point.y;
        layoutParams.gravity = 0x0800033;
        // From Android O, other apps' overlay windows must use TYPE_APPLICATION_OVERLAY.
        layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
        // Not focusable and not touchable, so every key and touch passes through to the app below;
        // the no-limits flag lets the window cover the system bar areas.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        // The whole window is drawn at 80% opacity, and the translucent format lets untouched
        // pixels show what is underneath.
        layoutParams.alpha = 0.8f;
        layoutParams.format = PixelFormat.TRANSLUCENT;

        windowManager.addView(overlayView, layoutParams);

        // Tied to the service's lifecycle, so each selected theme goes to the view until the
        // service is destroyed.
        themeLiveData.observe(this, overlayView::setTheme);
    }

    public final Notification buildNotification() {
        // Created lazily because onCreate calls this before anything else has set the field.
        if (notificationManager == null) {
            notificationManager = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Notification channels exist only from O; below that the builder gets a null channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = notificationManager
                    .getNotificationChannel("foreground_channel_id");
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(
                        "foreground_channel_id",
                        self.getPackageName(),
                        NotificationManager.IMPORTANCE_DEFAULT);
            }
            notificationChannel.enableVibration(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                new Builder(OverlayService.this, "foreground_channel_id") :
                new Builder(OverlayService.this, (String) null);
        builder.setSmallIcon(R.drawable.ic_small_notification);
        builder.setContentTitle(self.getString(R.string.app_name));
        builder.setContentText(self.getString(R.string.running));
        builder.setSilent(true);
        String title;
        String action;
        // For example, when paused is true the first button reads Resume and sends action.resume;
        // otherwise it reads Pause and sends action.pause.
        if (paused) {
            title = self.getString(R.string.resume);
            action = "action.resume";
        } else {
            title = self.getString(R.string.pause);
            action = "action.pause";
        }
        // Request code 0 always belongs to the pause or resume button and 1 to Stop;
        // FLAG_UPDATE_CURRENT refreshes the matching pending intent when the notification is
        // rebuilt.
        builder.addAction(buildAction(0, action, title));
        builder.addAction(buildAction(1,
                "action.stop",
                self.getString(R.string.stop)));
        return builder.build();
    }

    public final Action buildAction(int requestCode, String action, String title) {
        Intent i = createIntent(self, action);
        // From S on, every pending intent must state whether it is mutable; below S, FLAG_ONE_SHOT
        // is added as well.
        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.getService(self, requestCode, i,
                        PendingIntent.FLAG_UPDATE_CURRENT
                                | PendingIntent.FLAG_MUTABLE)
                :
                PendingIntent.getService(self, requestCode, i,
                        PendingIntent.FLAG_UPDATE_CURRENT
                                | PendingIntent.FLAG_MUTABLE
                                | PendingIntent.FLAG_ONE_SHOT);
        Bundle extras = new Bundle();
        List<RemoteInput> arrayList = new ArrayList<>();
        List<RemoteInput> arrayList2 = new ArrayList<>();
        RemoteInput[] remoteInputArr = arrayList.isEmpty() ? null :
                (RemoteInput[]) arrayList.toArray(new RemoteInput[arrayList.size()]);
        RemoteInput[] remoteInputArr2 = arrayList2.isEmpty() ? null :
                (RemoteInput[]) arrayList2.toArray(new RemoteInput[arrayList2.size()]);

        // Icon 0 is no icon; the action allows generated replies and shows its user interface.
        return new Action(0, title, pendingIntent);
    }

    /**
     * Re-adds the view, unless it is still attached, with the layout params it kept, clears paused
     * and shows the Pause action again.
     */
    public final void resumeOverlay() {
        if (windowManager != null && overlayView != null && !overlayView.isAttachedToWindow()) {
            ViewGroup.LayoutParams layoutParams = overlayView.getLayoutParams();
            windowManager.addView(overlayView, layoutParams);
        }
        paused = false;
        // notificationManager was set by buildNotification in onCreate, so it is not null here.
        notificationManager.notify(8466503, buildNotification());
    }

    /**
     * Only detaches the window and keeps the view and its layout params, so resumeOverlay can add
     * it back; callers decide whether to set paused.
     */
    public final void pauseOverlay() {
        if (windowManager != null && overlayView != null && overlayView.isAttachedToWindow()) {
            windowManager.removeView(overlayView);
        }
    }

    public final void stopOverlay() {
        SharedPreferences.Editor editor = PreferenceStore.getPreferences().edit();
        // Clearing the switch keeps BootReceiver from starting the overlay again at the next boot.
        editor.putBoolean("KEY_OVERLAY", false);
        editor.apply();

        pauseOverlay();
        // stopSelf leads to onDestroy, which removes the notification and clears running.
        stopSelf();
        Timber.forest.logWithTag("Service stopped");
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // In landscape, the measured width and height are stored swapped. For example, metrics of
        // 2340x1080 become params of 1080x2340. renderer.mirrored tells the view which case
        // applies.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

        int currentWidth = displayMetrics.widthPixels;
        int currentHeight = displayMetrics.heightPixels;
        // A configuration change that arrives before the start action creates the view and adds it
        // to the window here.
        if (overlayView == null) addOverlayView();

        WindowManager.LayoutParams layoutParams =
                (WindowManager.LayoutParams) overlayView.getLayoutParams();
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // At ROTATION_90 the view is mirrored horizontally; the other landscape rotation keeps
            // it unmirrored.
            if (windowManager.getDefaultDisplay().getRotation() == Surface.ROTATION_90) {
                overlayView.setRotationY(180);
            } else {
                overlayView.setRotationY(0);
            }
            layoutParams.width = currentHeight;
            layoutParams.height = currentWidth;
            overlayView.renderer.mirrored = true;
        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.width = currentWidth;
            layoutParams.height = currentHeight;
            overlayView.renderer.mirrored = false;
            overlayView.setRotationY(0);
        }
        // The size may stay the same, so the outline is rebuilt for the moved decoration here.
        overlayView.renderer.rebuildShape();
        overlayView.invalidate();

        // The params object is the view's own, so a paused view keeps the new size and
        // resumeOverlay adds it back with that size.
        if (overlayView.isAttachedToWindow()) {
            windowManager.updateViewLayout(overlayView, layoutParams);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Without overlay permission the service switches the overlay off and stops itself,
        // whatever the action was.
        if (!PermissionUtils.hasOverlayPermission(this)) {
            stopOverlay();
            return START_STICKY;
        }
        // A sticky restart after the process was killed delivers a null intent, so the view is not
        // added again until a start action arrives.
        if (intent == null) return START_STICKY;
        String action = intent.getAction();
        if (action == null) return START_STICKY;
        switch (action) {
            // The view is removed first, then paused is set so the rebuilt notification shows
            // Resume.
            case "action.pause":
                pauseOverlay();
                paused = true;
                notificationManager.notify(8466503, buildNotification());
                break;
            case "action.resume":
                resumeOverlay();
                break;
            case "action.start":
                addOverlayView();
                Timber.forest.logWithTag("Service started");
                break;
            case "action.stop":
                stopOverlay();
                break;
        }
        return START_STICKY;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // true also removes the notification that startForeground posted.
        stopForeground(true);
        Timber.forest.logWithTag("Service onDestroy");
        running = false;

        // Unregister this service from every event type it subscribed to
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, because adding and removing windows has to happen on the thread
     * that created the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreviewEvent(PreviewEvent event) {
        // The start of a preview hides the overlay; the editor posts it as Resume from its
        // onResume. The Pause event brings it back.
        if (event instanceof PreviewEvent.Start || event instanceof PreviewEvent.Resume) {
            pauseOverlay();
            paused = true;
            notificationManager.notify(8466503, buildNotification());
            Timber.forest.logWithTag("Preview event : Start");
        } else if (event instanceof PreviewEvent.Pause) {
            resumeOverlay();
            Timber.forest.logWithTag("Preview event : Pause");
        }
    }
}
