package app.db.actions;

/**
 * Holds one theme id; a() deletes that theme through the shared DAO.
 */
public final class DeactivateTask implements aa.b_2 {

    public final int itemId; // Variable for theme id

    public DeactivateTask(int themeId)
    {
        this.itemId=themeId;
    }

    @Override
    public final void a() {
        DaoProvider.getDao().deleteTheme(this.itemId);  // Call delete action
    }
}
