/*
 * Builds the three LiveData once, when the view model is created, so every observer on the screen
 * shares the same paged lists and query; both lists page ten rows at a time from the DAO's data
 * source factories.
 */
package app.state;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.db.actions.DaoProvider;
import app.model.ThemeTemplate;

/**
 * The My Themes screen's state, read from the theme store: the ten built-in themes, the custom
 * themes newest first, and whether custom themes exist (emptyState: true shows the custom list,
 * false the add card). Room re-pages and re-queries them whenever the Theme table changes.
 */
public final class ThemeStateViewModel extends ViewModel {
    /**
     * LivePagedListBuilder's first load defaults to three pages, 30 rows, so all ten built-ins
     * arrive in it.
     */
    public final LiveData<PagedList<ThemeTemplate>> defaultThemes = new LivePagedListBuilder<>(DaoProvider.getDao().pagedThemesAsc(), 10).build();
    public final LiveData<PagedList<ThemeTemplate>> customThemes = new LivePagedListBuilder<>(DaoProvider.getDao().pagedThemesDesc(), 10).build();
    public final LiveData<Boolean> emptyState = DaoProvider.getDao().observeHasCustomThemes();
}
