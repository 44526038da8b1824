/*
 * Drives the wallpaper list screen under Robolectric. A card is tapped, its preparation runs on
 * the task executor, and the main looper is then idled so the posted completion can run. That
 * completion hides the progress dialog, stores the chosen name and starts the live wallpaper
 * chooser. The card is tapped a second time with activity checks on, to reach the path without a
 * chooser, and the toolbar's up button is pressed last.
 */
package com.priverel.borderlight.livewallpaper.ui.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.TaskExecutor;

import com.priverel.borderlight.livewallpaper.ui.services.LiveWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import prefs.PreferenceStore;
import storage.WallpaperFiles;

@RunWith(RobolectricTestRunner.class)
public class WallpaperListActivityTest {

    /** Taps the only card, waits for the background preparation, then runs what it posted. */
    private static void choose(RecyclerView list) throws InterruptedException {
        // getChildAt(0) works only because the test first asserts that the list holds exactly one
        // card.
        list.getChildAt(0).performClick();
        CountDownLatch done = new CountDownLatch(1);
        // The countdown is queued on the executor behind the work the click submitted, so awaiting
        // it gives that preparation time to finish.
        TaskExecutor.execute(done::countDown);
        // The ten second bound fails the test instead of letting it hang.
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void choosingAWallpaperStoresItWhilePreparingAndOpensTheLiveWallpaperChooser() throws Exception {
        WallpaperListActivity activity = Robolectric.buildActivity(WallpaperListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WallpaperListActivity.class)).setup().get();
        RecyclerView list = activity.getBinding().recyclerView;
        // Idling lets the adapter lay out its card before the list's children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());

        choose(list);
        // The dialog still shows here because the completion the preparation posted has not yet
        // run on the main thread.
        assertTrue(activity.getProgressDialog().getDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.getProgressDialog().getDialog().isShowing());
        assertEquals("wallpaper_1", PreferenceStore.getPreferences().getString("KEY_LIVE_WALLPAPER", null));
        assertTrue(WallpaperFiles.getVideoFile("wallpaper_1").exists());
        // This call takes the started intent off the queue, so the second choice below cannot see
        // it again.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1002, chooser.requestCode);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.intent.getAction());
        assertEquals(new ComponentName(activity, LiveWallpaperService.class),
                chooser.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // A device without a chooser: a toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checks on, Robolectric will not start an intent that nothing resolves, so
        // this choice takes the toast path.
        choose(list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wallpaper choose not found", ShadowToast.getTextOfLatestToast());

        // The navigation button has no id of its own, so every ImageButton child of the toolbar is
        // clicked to reach it.
        Toolbar toolbar = activity.getBinding().toolbar.toolbar;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
