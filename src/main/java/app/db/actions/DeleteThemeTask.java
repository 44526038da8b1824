/*
 * Deletes one theme by id when run; it reaches the database, so it belongs on a background thread
 * such as TaskExecutor's.
 */
package app.db.actions;

/**
 * Holds one theme id; run() deletes that theme through the shared DAO.
 */
public final class DeleteThemeTask implements Runnable {

    public final int itemId; // Variable for theme id

    public DeleteThemeTask(int themeId)
    {
        this.itemId=themeId;
    }

    @Override
    public final void run() {
        DaoProvider.getDao().deleteTheme(this.itemId);  // Call delete action
    }
}
