package app.db.actions;

import app.model.Theme;

/**
 * Holds one theme; run() hands it to insertThemes on the shared DAO.
 */
public final class InsertTask implements Runnable {
    public final Theme wallpaper; // theme to insert

    public InsertTask(Theme wallpaper)
    {
        this.wallpaper=wallpaper;
    }

    @Override
    public final void run() {
        // Call to insert theme in database using ThemeDao
        DaoProvider.getDao().insertThemes(this.wallpaper);
    }
}
