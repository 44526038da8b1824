/*
 * Holds a preview's image view and progress bar in final fields that the constructor sets once.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PreviewViews {
    public final ImageView image;
    public final ProgressBar progressBar;

    public PreviewViews(ConstraintLayout constraintLayout, ImageView imageView, ProgressBar progressBar) {
        this.image = imageView;
        this.progressBar = progressBar;
    }
}
