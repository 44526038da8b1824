/*
 * Observes the selected icon index. It draws the preview's border with that icon's drawable name
 * and marks the same position as selected in the ThemePreview adapter.
 */
package editor;

import androidx.lifecycle.Observer;

import com.priverel.borderlight.livewallpaper.ui.createtheme.CreateThemeActivity;

import app.icon.IconItem;
import app.preview.ThemePreview;

import java.util.ArrayList;

/**
 * Draws the preview's border with the chosen icon and marks it in the icon list.
 */
public final class SelectionStateObserver implements Observer<Integer> {
    public final CreateThemeActivity activity;

    public SelectionStateObserver(CreateThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer index) {
        // A null index counts as the first icon.
        int position = index != null ? index : 0;
        ArrayList<IconItem> icons = activity.getViewModel().icons.getValue();
        // With no icon list yet, or a position past its end, the drawn icon is kept, but the
        // adapter is still told the position.
        if (icons != null && position < icons.size()) {
            activity.getBinding().slider.setDrawableName(icons.get(position).name);
        }
        ThemePreview adapter = activity.getBinding().colorPicker;
        if (adapter != null) {
            adapter.setSelected(position);
        }
    }
}
