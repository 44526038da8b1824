/*
 * Abstract base for the color-list row binding. It holds the RecyclerView and text view found by
 * the subclass, plus the ThemePreview adapter and the view model that the abstract setters assign.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.preview.ThemePreview;
import app.settings.SettingsViewModel;

public abstract class ColorListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppCompatTextView emptyText;
    public ThemePreview colorPicker;
    public SettingsViewModel viewModel;

    public ColorListBinding(final Object o, final View view, final RecyclerView recyclerView, final AppCompatTextView emptyText) {
        // The 1 reserves one observable slot, which ColorItemBinding uses for the preview
        // LiveData.
        super(o, view, 1);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public abstract void setColorPicker(ThemePreview colorPicker);

    public abstract void setViewModel(SettingsViewModel viewModel);
}
