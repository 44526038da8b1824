/*
 * When run, builds a plain-text send intent that carries this app's store page address and lets
 * the user pick the app that receives it.
 */
package menu;

import android.content.Intent;

import com.priverel.borderlight.livewallpaper.R;
import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;

/** A main-screen menu action posted after the drawer closes: shares the app's store link through a chooser. */
public final class ShareAction implements Runnable {
    public final MainActivity activity;

    public ShareAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The package name is read at run time, so the shared address always matches the installed
        // application id.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser makes the picker appear every time, titled from R.string.text_share.
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.text_share)));
    }
}
