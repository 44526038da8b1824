/*
 * Declares the fields and abstract setters for an edge-light preview built from an EdgeLightView
 * and an image view. The view fields are fixed at construction. The enabled flag and the theme are
 * held for subclasses to set and bind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.ThemeTemplate;

import com.priverel.borderlight.livewallpaper.ui.view.EdgeLightView;

public abstract class EdgeLightBinding
        extends ViewDataBinding {
    public EdgeLightBinding(
            Object obj, View view,
            EdgeLightView edgeLightView,
            AppCompatImageView imageView
    ) {
        // The last argument 0 means this binding observes no fields of its own.
        super(obj, view, 0);
        this.edgeLightView = edgeLightView;
        this.imageView = imageView;
    }

    public static final int INCLUDE_ID = 0;

    public final EdgeLightView edgeLightView;
    public final AppCompatImageView imageView;
    /**
     * A boxed Boolean, so it may be null as well as true or false.
     */
    public Boolean enabled;
    public ThemeTemplate theme;

    public abstract void setEnabled(Boolean enabled);

    public abstract void setTheme(
            ThemeTemplate themeTemplate);
}
