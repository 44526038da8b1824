/*
 * Shows or hides the border icon list with the expanded flag. GONE frees the list's space when
 * closed, and a null value counts as closed.
 */
package editor;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.priverel.borderlight.livewallpaper.ui.createtheme.CreateThemeActivity;

/**
 * Opens and closes the border icon list with the panel's arrow; an opened list is brought on screen.
 */
public final class PreviewStateObserver implements Observer<Boolean> {
    public final CreateThemeActivity activity;

    public PreviewStateObserver(CreateThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean expanded) {
        RecyclerView list = activity.getBinding().itemBinding.recyclerView;
        boolean open = Boolean.TRUE.equals(expanded);
        list.setVisibility(open ? View.VISIBLE : View.GONE);
        // Visibility is set first so the list is laid out by the time the deferred action, which
        // needs its size, runs.
        if (open) {
            activity.postDeferred(list);
        }
    }
}
