package mainscreen;

import android.view.View;

import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;

/** The toolbar's navigation icon. Its body belongs to issue #7. */
public final class NavigationClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public NavigationClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
