/*
 * Opens the app's store page on any rating change. The rating value and fromUser are ignored, so a
 * programmatic change opens it too.
 */
package mainscreen;

import android.widget.RatingBar;

import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;

/** The rate-us dialog's rating bar: a rating opens the app's store page. */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;

    public RatingChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.openPlayStore(activity.getPackageName());
    }
}
