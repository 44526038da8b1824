package app.db.actions;

import j$.util.function.Consumer;

public final class QueryResultTask implements aa.b_2 {

    public final Consumer consumer; // receives the query result
    public final int itemId; // theme id

    public QueryResultTask(Consumer consumer, int themeId)
    {
        this.consumer=consumer;
        this.itemId=themeId;
    }

    @Override
    public final void a() {
        // The DAO result goes to the consumer unchanged, on whichever thread runs a().
        consumer.accept(DaoProvider.getDao().getThemeById(this.itemId));    // call getThemeById to get theme from db using theme id
    }

}
