package app.dao;

import j1.a0_2;
import j1.t_2;

public final class ClearSelectedThemeStatement extends a0_2 {
    public ClearSelectedThemeStatement(t_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // Resets every selected row to 0; takes no bound values.
        return "UPDATE Theme SET selected = 0 WHERE selected = 1";
    }
}
