package app.db.actions;

/**
 * Holds one theme id; run() passes it to the DAO's selectTheme.
 */
public final class ActivateTask implements Runnable {
    // Variable for theme id
    public final int itemId;

    public ActivateTask(int themeId)
    {
        this.itemId=themeId;
    }

    @Override
    public final void run() {
        // Call for select action in db
        DaoProvider.getDao().selectTheme(this.itemId);
    }
}
