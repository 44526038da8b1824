/*
 * Turns a tapped position in the border icon list into the view model's iconIndex value. Whatever
 * observes that value then updates the preview and the list.
 */
package editor;

import com.priverel.borderlight.livewallpaper.ui.createtheme.CreateThemeActivity;

/**
 * A tap on a border icon selects it in the view model.
 */
public final class IconClickListener {
    public final CreateThemeActivity activity;

    public IconClickListener(CreateThemeActivity activity) {
        this.activity = activity;
    }

    public void onIconClick(int position) {
        activity.getViewModel().iconIndex.setValue(position);
    }
}
