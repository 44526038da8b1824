/*
 * Checks that the app's AppOpenManager asks for an app-open ad when the process comes to the
 * foreground over the splash screen, but not over another activity, and that a no-fill answer
 * leaves it holding no ad. A Timber tree installed for the test records each formatted log line,
 * and the assertions match against those lines. The original trees are saved when the instance is
 * created and restored afterwards. ProcessLifecycleOwner is set up by hand so that its foreground
 * and background events fire, and the manager is found by reflection in the Application's
 * lifecycle-callback list.
 */
package com.quanefen.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;
import com.priverel.borderlight.livewallpaper.ui.splash.SplashActivity;
import com.quanefen.ads.managers.AppOpenManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import app.log.Timber;

/**
 * ProcessLifecycleOwner is one static per class loader, and every earlier test's App adds its own manager to
 * it: a sandbox of its own (a distinct config) gives this test the single App a process has.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.quanefen.ads.managers")
public class AppOpenManagerTest {
    /**
     * Each untagged log call, formatted the way String.format would format it.
     */
    final List<String> lines = new ArrayList<>();
    /**
     * Captured when JUnit creates the test instance, before the test swaps the trees, so
     * restoreTrees can put back the process-wide array.
     */
    private final Timber.Tree[] forests = Timber.forests;

    @After
    public void restoreTrees() {
        Timber.forests = forests;
    }

    /** Brings an activity to the foreground and sends the process to the background again. */
    private Activity visit(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        // Pause, stop and destroy send the process to the background, and idling for one second
        // lets ProcessLifecycleOwner's delayed pause and stop events run.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return controller.get();
    }

    @Test
    public void theProcessComingToTheForegroundOverTheSplashAsksForAnAdAndGetsNoFill() {
        Timber.forests = new Timber.Tree[]{new Timber.Tree() {
            @Override
            public void log(Object... args) {
                // args[0] is the format string and the remaining values are its arguments.
                lines.add(String.format((String) args[0], Arrays.copyOfRange(args, 1, args.length)));
            }

            // Tagged calls are dropped, so only untagged lines are checked.
            @Override
            public void logWithTag(String tag, Object... args) {
            }
        }};
        // The provider a phone creates at process start, which Robolectric leaves out.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);

        Activity other = visit(Activity.class, null);
        // Passing lines.toString() as the message shows every captured line when the check fails.
        assertTrue(lines.toString(), lines.contains("On activity resumed Activity and id " + other));
        assertFalse(lines.contains("Can not show ad."));

        Application app = RuntimeEnvironment.getApplication();
        // Confirms that the manifest's launcher is the splash, so visiting it matches a real cold
        // start.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = visit(SplashActivity.class, launch);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // No ad is held, so it logs and asks for one; the answer is no fill, which leaves it with none.
        assertEquals(1, lines.stream().filter("Can not show ad."::equals).count());
        // mActivityLifecycleCallbacks is Application's private list; the manager registers itself
        // there, which is how the test finds the instance the app made.
        AppOpenManager manager = (AppOpenManager) ((List<?>) ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks"))
                .stream().filter(AppOpenManager.class::isInstance).findFirst().get();
        // A load was requested, so a callback is set, and the failure left the ad null.
        assertNotNull(manager.loadCallback);
        assertNull(manager.appOpenAd);
        assertFalse(manager.isAdAvailable());
        // CREATED rather than STARTED: after idling, the process lifecycle has moved back to the
        // background.
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
    }
}
