/*
 * Observes the theme's colour array and passes it to the preview EdgeLightView.
 */
package editor;

import androidx.lifecycle.Observer;

import com.priverel.borderlight.livewallpaper.ui.createtheme.CreateThemeActivity;

import java.util.Arrays;

/**
 * Draws the preview's border with the theme's colours.
 */
public final class ResultStateObserver implements Observer<Integer[]> {
    public final CreateThemeActivity activity;

    public ResultStateObserver(CreateThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer[] colors) {
        if (colors != null) {
            // Arrays.asList wraps the array without copying it. A null array keeps the drawn
            // colours, while an empty one draws the renderer's default rainbow.
            activity.getBinding().slider.setColors(Arrays.asList(colors));
        }
    }
}
