package app.db.actions;

import app.model.Theme;

/**
 * Holds one theme; a() hands it to insertThemes on the shared DAO.
 */
public final class InsertTask implements aa.b_2 {
    public final Theme wallpaper; // theme to insert

    public InsertTask(Theme wallpaper)
    {
        this.wallpaper=wallpaper;
    }

    @Override
    public final void a() {
        // Call to insert theme in database using ThemeDao
        DaoProvider.getDao().insertThemes(this.wallpaper);
    }
}
