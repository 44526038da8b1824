/*
 * Shows a new PolicyDialog over MainActivity each time it runs. As a Runnable it can be posted to
 * run once the drawer has closed.
 */
package menu;

import com.priverel.borderlight.livewallpaper.ui.dialogs.PolicyDialog;
import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;

/** A main-screen menu action posted after the drawer closes: the about entry, showing the app's
 * policy text (the body was lost; PolicyDialog is the only about-the-app text and had no caller). */
public final class AboutAction implements Runnable {
    public final MainActivity activity;

    public AboutAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new PolicyDialog().showPolicyDialog(activity);
    }
}
