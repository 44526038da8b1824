/*
 * Returns the theme DAO from AppDatabase.getInstance() on every call, without keeping it.
 */
package app.db.actions;

import com.priverel.borderlight.livewallpaper.data.room.AppDatabase;
import app.dao.ThemeDao;

public final class DaoProvider {

    public static ThemeDao getDao() {
        return AppDatabase.getInstance().getThemeDao();
    }
}
