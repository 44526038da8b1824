/*
 * Declares the views and variables of the theme list screen's binding: two RecyclerViews, a
 * toolbar include and four variables, with their setters left abstract for a concrete subclass.
 * The final setClickHandler and setViewModel only forward to setHandler and setSelectedTheme.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priverel.borderlight.livewallpaper.ui.mythemes.MyThemesActivity;

import app.recycler.ThemeListAdapter;
import app.state.ThemeStateViewModel;

public abstract class ActivityMyThemesBinding extends ViewDataBinding {
  public final RecyclerView recyclerThemes;
  
  public final RecyclerView recyclerPreview;
  
  public final ToolbarPromoBinding placeholderView;
  
  /** The include's id: the screen reads the toolbar binding under this name. */
  public final ToolbarPromoBinding toolbarLayout;
  
  public ThemeListAdapter themeListAdapter;
  
  public ThemeListAdapter themePreviewAdapter;
  
  public ThemeStateViewModel themeInfo;
  
  public MyThemesActivity.ThemeClickHandler themesHandler;
  
  public ActivityMyThemesBinding(Object _bindingComponent, View _root, RecyclerView recyclerThemes, RecyclerView recyclerPreview, ToolbarPromoBinding placeholderView) {
    // The 2 passed up is the number of local field ids this layout can observe.
    super(_bindingComponent, _root, 2);
    this.recyclerThemes = recyclerThemes;
    this.recyclerPreview = recyclerPreview;
    this.placeholderView = placeholderView;
    // Both include fields hold the same binding object, so either name reaches the one toolbar.
    this.toolbarLayout = placeholderView;
  }
  
  public abstract void setHandler(MyThemesActivity.ThemeClickHandler handler);
  
  public abstract void setThemeAdapter(ThemeListAdapter adapter);
  
  public abstract void setSelectedTheme(ThemeStateViewModel themeState);
  
  public abstract void setPreviewAdapter(ThemeListAdapter adapter);
  
  // The layout's variable names, as the screen sets them.
  public final void setClickHandler(MyThemesActivity.ThemeClickHandler handler) {
    setHandler(handler);
  }
  
  public final void setViewModel(ThemeStateViewModel viewModel) {
    setSelectedTheme(viewModel);
  }
}
