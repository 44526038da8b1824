package app.db.actions;

/**
 * Holds one theme id; a() passes it to the DAO's selectTheme.
 */
public final class ActivateTask implements aa.b_2 {
    // Variable for theme id
    public final int itemId;

    public ActivateTask(int themeId)
    {
        this.itemId=themeId;
    }

    @Override
    public final void a() {
        // Call for select action in db
        DaoProvider.getDao().selectTheme(this.itemId);
    }
}
