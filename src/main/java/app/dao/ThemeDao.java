/*
 * Declares the theme store's operations: blocking delete, insert, select and single-row lookup,
 * plus LiveData for observing themes and paging factories listing templates in ascending or
 * descending id order.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import app.model.Theme;
import app.model.ThemeTemplate;

public interface ThemeDao {

	void deleteTheme(int themeId);

	void insertThemes(Theme... themes);

	void selectTheme(int themeId);

	Theme getThemeById(int themeId);

	LiveData<Boolean> observeHasCustomThemes();

	LiveData<Theme> observeSelectedTheme();

	DataSource.Factory<Integer, ThemeTemplate> pagedThemesAsc();

	DataSource.Factory<Integer, ThemeTemplate> pagedThemesDesc();
}
