/*
 * Holds the reusable SQL that sets selected to 0 on every Theme row that has it at 1, leaving none
 * selected.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearSelectedThemeStatement extends SharedSQLiteStatement {
    public ClearSelectedThemeStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE Theme SET selected = 0 WHERE selected = 1";
    }
}
