/*
 * Base binding holding a RecyclerView, an included toolbar binding, and a WallpaperListAdapter
 * kept in the field named viewModel, which subclasses set through setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.WallpaperListAdapter;

public abstract class ThemesBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ToolbarPromoBinding toolbar;
    public WallpaperListAdapter viewModel;

    public abstract void setViewModel(WallpaperListAdapter adapter);

    public ThemesBindingBase(Object obj, View view, RecyclerView recyclerView, ToolbarPromoBinding toolbarPromoBinding) {
        // With one local field, only id 0 can be observed.
        super(obj, view, 1);
        this.recyclerView = recyclerView;
        this.toolbar = toolbarPromoBinding;
    }
}
