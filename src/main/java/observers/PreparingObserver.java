/*
 * Maps the preparing flag to the activity's progress dialog: true shows it, while false or null
 * dismisses it if it is showing.
 */
package observers;

import androidx.lifecycle.Observer;

import com.priverel.borderlight.livewallpaper.ui.livewallpaper.WallpaperListActivity;

/** Shows the progress dialog while a wallpaper is being prepared. */
public final class PreparingObserver implements Observer<Boolean> {
    public final WallpaperListActivity activity;

    public PreparingObserver(WallpaperListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean value) {
        // Boolean.TRUE.equals treats null as false, so an unset value dismisses the dialog.
        if (Boolean.TRUE.equals(value)) {
            activity.getProgressDialog().disableCanceledOnTouchOutside();
            activity.getProgressDialog().getDialog().show();
        } else {
            activity.getProgressDialog().dismissIfShowing();
        }
    }
}
