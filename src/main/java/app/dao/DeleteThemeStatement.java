package app.dao;

import j1.a0_2;
import j1.t_2;

public final class DeleteThemeStatement extends a0_2 {
    public DeleteThemeStatement(t_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // Deletes rows whose id equals the bound value; no match deletes nothing.
        return "DELETE FROM Theme WHERE id = ?";
    }
}
