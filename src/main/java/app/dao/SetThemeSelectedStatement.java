/*
 * Holds the reusable SQL that writes a bound selected value to the Theme row with a bound id, in
 * that order.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SetThemeSelectedStatement extends SharedSQLiteStatement {
    public SetThemeSelectedStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE Theme SET selected = ? WHERE id = ?";
    }
}
