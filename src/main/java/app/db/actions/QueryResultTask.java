package app.db.actions;

import java.util.function.Consumer;

public final class QueryResultTask implements Runnable {

    public final Consumer consumer; // receives the query result
    public final int itemId; // theme id

    public QueryResultTask(Consumer consumer, int themeId)
    {
        this.consumer=consumer;
        this.itemId=themeId;
    }

    @Override
    public final void run() {
        // The DAO result goes to the consumer unchanged, on whichever thread runs run().
        consumer.accept(DaoProvider.getDao().getThemeById(this.itemId));    // call getThemeById to get theme from db using theme id
    }

}
