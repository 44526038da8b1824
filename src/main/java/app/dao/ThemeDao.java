package app.dao;

import androidx.lifecycle.LiveData;

import app.model.Theme;
import app.model.ThemeTemplate;

public interface ThemeDao {

	void deleteTheme(int themeId);

	void insertThemes(Theme... themes);

	void selectTheme(int themeId);

	Theme getThemeById(int themeId);

	/**
	 * Emits whether any Theme row has an id above 10.
	 */
	LiveData<Boolean> observeHasCustomThemes();

	LiveData<Theme> observeSelectedTheme();

	h1.b_2.b_3<Integer, ThemeTemplate> pagedThemesAsc();

	h1.b_2.b_3<Integer, ThemeTemplate> pagedThemesDesc();
}
