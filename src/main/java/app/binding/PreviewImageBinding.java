/*
 * Abstract holder for a layout with a single preview image; it declares no observable local
 * fields, so DEFAULT_INDEX passes zero as the count.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class PreviewImageBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final AppCompatImageView previewImage;

    public PreviewImageBinding(Object dataBindingComponent, View root, AppCompatImageView previewImage) {
        super(dataBindingComponent, root, DEFAULT_INDEX);
        this.previewImage = previewImage;
    }
}
