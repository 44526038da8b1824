/*
 * Holds the reusable SQL that deletes the Theme row whose id is bound to its only placeholder.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteThemeStatement extends SharedSQLiteStatement {
    public DeleteThemeStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Theme WHERE id = ?";
    }
}
