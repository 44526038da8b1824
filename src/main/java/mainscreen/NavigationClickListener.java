/*
 * Opens the main screen's drawer from the toolbar. GravityCompat.START is the left edge in
 * left-to-right layouts and the right edge in right-to-left ones.
 */
package mainscreen;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;

/** The toolbar's navigation icon: opens the drawer. */
public final class NavigationClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public NavigationClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getBinding().drawerLayout.openDrawer(GravityCompat.START);
    }
}
