package com.quanefen.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.priverel.borderlight.livewallpaper.ui.splash.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.log.Timber;

/**
 * ProcessLifecycleOwner is one static per class loader, and every earlier test's App adds its own manager to
 * it: a sandbox of its own (a distinct config) gives this test the single App a process has.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.quanefen.ads.managers")
public class AppOpenManagerTest {
    final List<String> lines = new ArrayList<>();

    @After
    public void clearTrees() {
        Timber.forests = new Timber.Tree[0];
    }

    /** Brings an activity to the foreground and sends the process to the background again. */
    private String visit(Class<? extends Activity> type) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
        String id = controller.get().toString();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return id;
    }

    @Test
    public void theProcessComingToTheForegroundOverTheSplashWithNoAdLogsAndLoadsOne() {
        Timber.forests = new Timber.Tree[]{new Timber.Tree() {
            @Override
            public void log(Object... args) {
                lines.add(String.format((String) args[0], Arrays.copyOfRange(args, 1, args.length)));
            }

            @Override
            public void logWithTag(String tag, Object... args) {
            }
        }};
        // The provider a phone creates at process start, which Robolectric leaves out.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);

        String other = visit(Activity.class);
        assertTrue(lines.toString(), lines.contains("On activity resumed Activity and id " + other));
        assertFalse(lines.contains("Can not show ad."));

        String splash = visit(SplashActivity.class);
        assertTrue(lines.contains("On activity destroyed SplashActivity and id " + splash));
        // No ad is held (the stand-in never fills one), so it logs and asks for one, which never comes.
        assertEquals(1, lines.stream().filter("Can not show ad."::equals).count());
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
    }
}
