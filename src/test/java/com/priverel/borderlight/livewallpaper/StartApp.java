/*
 * Finds the launcher activity through the package manager, builds it with Robolectric and follows
 * the first activity it starts, then prints that screen's visible text. print walks the decor view
 * depth-first. It skips views that are not VISIBLE, along with their children, and drawer children
 * whose drawer is closed. For each TextView it prints the text, adding the checked state of
 * switches and checkboxes.
 */
package com.priverel.borderlight.livewallpaper;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the phone does (the Application from the manifest, then its LAUNCHER activity, the
 * splash, which opens the main screen) and prints what the main screen shows: README "Start".
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage answers from the manifest's LAUNCHER entry, so a null here
        // means the manifest declares none.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no LAUNCHER activity in the manifest", launch);
        // Loading the class named in the intent keeps the test independent of which activity the
        // manifest marks as launcher.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Launcher: " + screen.getName());
        // The launcher (the splash) opens the main screen and finishes: follow it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, like a real launch.
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        // Idling runs work the screen posted during setup, so the printed views show their settled
        // state.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + screen.getName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are dropped with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Checkable views get " [on]" or " [off]" after their text.
            String checked = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? " [on]" : " [off]") : "";
            // Empty text is skipped unless the view is checkable, so an unlabelled switch still
            // prints its state.
            if (text.getText().length() > 0 || !checked.isEmpty()) System.out.println(indent + text.getText() + checked);
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A closed drawer is off the screen.
            if (group instanceof DrawerLayout && ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != 0
                    && !((DrawerLayout) group).isDrawerOpen(child)) continue;
            // The indent passed down never grows, so the output is one flat list rather than a
            // tree.
            print(child, indent);
        }
    }
}
