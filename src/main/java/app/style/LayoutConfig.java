/*
 * Holds a theme's border values as plain public fields; the no-argument constructor gives the
 * new-theme defaults, and the other builds one from a stored theme, as SettingsObserver does.
 */
package app.style;

import androidx.databinding.BaseObservable;

/**
 * The border style of a theme: animation speed, border size and the top and bottom corner radii.
 * The bindings write the fields and announce them with notifyPropertyChanged (BR ids 2, 4, 14, 13).
 */
public final class LayoutConfig extends BaseObservable {
    public int animationSpeed;
    public float borderSize;
    public int radiusTop;
    public int radiusBottom;

    /**
     * The defaults of a new theme.
     */
    public LayoutConfig() {
        this(6, 16f, 40, 40);
    }

    /**
     * Neither constructor notifies, since nothing can observe the object before it exists.
     */
    public LayoutConfig(int animationSpeed, float borderSize, int radiusTop, int radiusBottom) {
        this.animationSpeed = animationSpeed;
        this.borderSize = borderSize;
        this.radiusTop = radiusTop;
        this.radiusBottom = radiusBottom;
    }
}
