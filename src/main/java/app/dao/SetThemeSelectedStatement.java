package app.dao;

import j1.a0_2;
import j1.t_2;

public final class SetThemeSelectedStatement extends a0_2 {
    public SetThemeSelectedStatement(t_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // Position 1 binds the selected value, position 2 the theme id.
        return "UPDATE Theme SET selected = ? WHERE id = ?";
    }
}
