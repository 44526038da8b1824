package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model.Theme;
import app.model.ThemeTemplate;

import j1.j_2;
import j1.t_2;
import j1.v_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import l6.zp2;

import n1.e_2;

import ua.m_2;
import ua.p_2;

import ya.h_2;

/**
 * Every write below keeps one order: c(), the statement, o() only after it returns, then k() in
 * finally; an exception skips o() but still reaches k().
 */
@SuppressWarnings("unchecked")
public final class ThemeDaoImpl implements ThemeDao {
	public final t_2 database;

	public final ThemeInsertAdapter insertAdapter;

	public final DeleteThemeStatement deleteStatement;

	public final ClearSelectedThemeStatement clearSelectedStatement;

	public final SetThemeSelectedStatement selectStatement;

	public final zp2 converters = new zp2();

	public ThemeDaoImpl(t_2 database) {
		this.database = database;

		insertAdapter = new ThemeInsertAdapter(database);
		deleteStatement = new DeleteThemeStatement(database);


		clearSelectedStatement = new ClearSelectedThemeStatement(database);
		selectStatement = new SetThemeSelectedStatement(database);
	}

	public final class ThemeInsertAdapter extends j_2 {
		public ThemeInsertAdapter(t_2 database) {
			super(database);
		}

		@Override
		public final void e(e_2 stmt, Object value) {
			Theme theme = (Theme) value;

			// Positions 1 to 28 follow the column list in c(); adding, removing or reordering a
			// column means changing both together.
			stmt.B(1, theme.id);

			String name = theme.name;

			// Nullable text columns, name and drawableName, take the p() path on null, so j() is
			// only handed non-null strings.
			if (name == null) {
				stmt.p(2);
			} else {
				stmt.j(2, name);
			}

			ArrayList colors = theme.colors;

			// colors are stored as a JSON-encoded ArrayList<Integer>
			jb.a_2 json = jb.a_2.d;
			hb.a_2 module = json.b;
			ya.b_2 intClass = m_2.a(int.class);
			List intArguments = Collections.emptyList();
			h_2 intProjection = new h_2(1, new p_2(intClass, intArguments));
			ya.b_2 listClass = m_2.a(ArrayList.class);
			List listArguments = Collections.singletonList(intProjection);

			// Both read paths pass this column's text to converters.f, so the format written here
			// must be the one that converter parses.
			stmt.j(3, json.b(androidx.savedstate.e_2.g(module, new p_2(listClass, listArguments)), colors));

			// Stored as 1 or 0; reads treat any nonzero value as selected, while the selection
			// query matches exactly 1.
			stmt.B(4, (long) (theme.selected ? 1 : 0));
			stmt.B(5, theme.animationSpeed);
			stmt.B(6, theme.borderSize);
			stmt.B(7, theme.radiusTop);
			stmt.B(8, theme.radiusBottom);

			String drawableName = theme.drawableName;

			if (drawableName == null) {
				stmt.p(9);
			} else {
				stmt.j(9, drawableName);
			}

			stmt.B(10, theme.displayType);
			stmt.B(11, theme.notchWidthTop);
			stmt.B(12, theme.notchWidthBottom);
			stmt.B(13, theme.notchHeight);
			stmt.B(14, theme.notchRadiusTop);
			stmt.B(15, theme.notchRadiusBottom);
			stmt.B(16, theme.holeType);
			stmt.B(17, theme.holePositionCenterX);
			stmt.B(18, theme.holePositionCenterY);
			stmt.B(19, theme.holeWidth);
			stmt.B(20, theme.holeHeight);
			stmt.B(21, theme.holeCorner);
			stmt.B(22, theme.infinityType);
			stmt.B(23, theme.infinityWidth);
			stmt.B(24, theme.infinityHeight);
			stmt.B(25, theme.infinityRadiusTop);
			stmt.B(26, theme.infinityRadiusBottom);
			stmt.B(27, theme.backgroundType);
			stmt.B(28, theme.backgroundColorInt);
		}

		@Override
		public final String c() {
			// nullif turns an id of 0 into NULL; a row whose key conflicts with an existing one
			// replaces it instead of failing.
			return "INSERT OR REPLACE INTO `Theme` (`id`,`name`,`colors`,`selected`,`animationSpeed`,`borderSize`,`radiusTop`,`radiusBottom`,`drawableName`,`displayType`,`notchWidthTop`,`notchWidthBottom`,`notchHeight`,`notchRadiusTop`,`notchRadiusBottom`,`holeType`,`holePositionCenterX`,`holePositionCenterY`,`holeWidth`,`holeHeight`,`holeCorner`,`infinityType`,`infinityWidth`,`infinityHeight`,`infinityRadiusTop`,`infinityRadiusBottom`,`backgroundType`,`backgroundColorInt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		}
	}

	@Override
	public void deleteTheme(int themeId) {
		database.b();

		// The statement is taken before c() and handed back with d() after k(), even when
		// execution throws.
		e_2 stmt = deleteStatement.a();

		int _argIndex = 1;
		stmt.B(_argIndex, themeId);

		database.c();

		try {
			stmt.m();

			database.o();
		} finally {
			database.k();

			deleteStatement.d(stmt);
		}
	}

	@Override
	public void selectTheme(int themeId) {
		database.c();

		try {
			// Clearing must come first so that marking leaves only the given id selected; an id
			// with no row leaves no theme selected.
			clearSelectedThemes();

			markThemeSelected(themeId);

			// Reached only after both nested updates return, so a failure in either skips it.
			database.o();
		} finally {
			database.k();
		}
	}

	@Override
	public h1.b_2.b_3<Integer, ThemeTemplate> pagedThemesAsc() {
		// Always the ten lowest ids, whatever their values; this one statement object serves every
		// data source the factory creates.
		final String _sql = "SELECT * FROM Theme ORDER BY id ASC LIMIT 10";
		final v_2 _statement = v_2.k(_sql, 0);

		return new h1.b_2.b_3<Integer, ThemeTemplate>() {
			@Override
			public h1.b_2 a() {
				return new ThemeAscDataSource(
						database, _statement, "Theme");
			}
		};
	}

	@Override
	public h1.b_2.b_3<Integer, ThemeTemplate> pagedThemesDesc() {
		// Only ids above 10, highest first, with no row limit.
		final String _sql = "SELECT * FROM Theme WHERE id > 10 ORDER BY id DESC";
		final v_2 _statement = v_2.k(_sql, 0);

		return new h1.b_2.b_3<Integer, ThemeTemplate>() {
			@Override
			public h1.b_2 a() {
				return new ThemeDescDataSource(
						database, _statement, "Theme");
			}
		};
	}

	@Override
	public LiveData<Boolean> observeHasCustomThemes() {
		final String _sql = "SELECT EXISTS(SELECT id FROM THEME WHERE id > 10)";
		final v_2 _statement = v_2.k(_sql, 0);

		return database.e.c(new String[]{"THEME"}, new Callable<Boolean>() {
			@Override
			public Boolean call() {
				Cursor _cursor = database.n(_statement);

				try {
					Boolean _result = null;

					// EXISTS always yields one row holding 0 or 1, so _result stays null only if
					// that row or its value is missing.
					if (_cursor.moveToFirst()) {
						Integer _tmp = null;

						if (!_cursor.isNull(0)) {
							_tmp = _cursor.getInt(0);
						}

						Integer _tmp_1 = _tmp;

						if (_tmp_1 != null) {
							_result = _tmp_1 != 0;
						}
					}

					return _result;
				} finally {
					_cursor.close();
				}
			}

			// _statement is reused on every call() and handed to q() only when this callable is
			// finalized.
			@Override
			public void finalize() {
				_statement.q();
			}
		});
	}

	@Override
	public LiveData<Theme> observeSelectedTheme() {
		final String _sql = "SELECT * FROM Theme WHERE selected = 1";
		final v_2 _statement = v_2.k(_sql, 0);

		return database.e
				.c(new String[]{"Theme"}, new Callable<Theme>() {
					@Override
					public Theme call() {
						Cursor _cursor = database.n(_statement);

						try {
							// Columns are looked up by name, so their order in the table does not
							// matter.
							int _idx = m1.b_2.a(_cursor, "id");

							int _idx_1 = m1.b_2.a(_cursor, "name");

							int _idx_2 = m1.b_2.a(_cursor, "colors");

							int _idx_3 = m1.b_2.a(_cursor, "selected");

							int _idx_4 = m1.b_2.a(_cursor, "animationSpeed");

							int _idx_5 = m1.b_2.a(_cursor, "borderSize");

							int _idx_6 = m1.b_2.a(_cursor, "radiusTop");

							int _idx_7 = m1.b_2.a(_cursor, "radiusBottom");

							int _idx_8 = m1.b_2.a(_cursor, "drawableName");

							int _idx_9 = m1.b_2.a(_cursor, "displayType");

							int _idx_10 = m1.b_2.a(_cursor, "notchWidthTop");

							int _idx_11 = m1.b_2.a(_cursor, "notchWidthBottom");

							int _idx_12 = m1.b_2.a(_cursor, "notchHeight");

							int _idx_13 = m1.b_2.a(_cursor, "notchRadiusTop");

							int _idx_14 = m1.b_2.a(_cursor, "notchRadiusBottom");

							int _idx_15 = m1.b_2.a(_cursor, "holeType");

							int _idx_16 = m1.b_2.a(_cursor, "holePositionCenterX");

							int _idx_17 = m1.b_2.a(_cursor, "holePositionCenterY");

							int _idx_18 = m1.b_2.a(_cursor, "holeWidth");

							int _idx_19 = m1.b_2.a(_cursor, "holeHeight");

							int _idx_20 = m1.b_2.a(_cursor, "holeCorner");

							int _idx_21 = m1.b_2.a(_cursor, "infinityType");

							int _idx_22 = m1.b_2.a(_cursor, "infinityWidth");

							int _idx_23 = m1.b_2.a(_cursor, "infinityHeight");

							int _idx_24 = m1.b_2.a(_cursor, "infinityRadiusTop");

							int _idx_25 = m1.b_2.a(_cursor, "infinityRadiusBottom");

							int _idx_26 = m1.b_2.a(_cursor, "backgroundType");

							int _idx_27 = m1.b_2.a(_cursor, "backgroundColorInt");

							Theme _result = null;

							// Only the first row is mapped; with no selected row the result is
							// null, and any further selected rows are ignored.
							if (_cursor.moveToFirst()) {
								int _tmpId = _cursor.getInt(_idx);

								String _tmpName = null;

								if (!_cursor.isNull(_idx_1)) {
									_tmpName = _cursor.getString(_idx_1);
								}

								String colors = null;

								if (!_cursor.isNull(_idx_2)) {
									colors = _cursor.getString(_idx_2);
								}

								// colors reaches the converter as null when the column holds NULL.
								ArrayList<Integer> _tmpColors = converters.f(colors);

								boolean _tmpSelected;
								// Any nonzero stored value reads as selected.
								_tmpSelected = _cursor.getInt(_idx_3) != 0;

								int _tmpAnimationSpeed = _cursor.getInt(_idx_4);

								int _tmpBorderSize = _cursor.getInt(_idx_5);

								int _tmpRadiusTop = _cursor.getInt(_idx_6);

								int _tmpRadiusBottom = _cursor.getInt(_idx_7);

								String _tmpDrawableName = null;

								if (!_cursor.isNull(_idx_8)) {
									_tmpDrawableName = _cursor.getString(_idx_8);
								}

								int _tmpDisplayType = _cursor.getInt(_idx_9);

								int _tmpNotchWidthTop = _cursor.getInt(_idx_10);

								int _tmpNotchWidthBottom = _cursor.getInt(_idx_11);

								int _tmpNotchHeight = _cursor.getInt(_idx_12);

								int _tmpNotchRadiusTop = _cursor.getInt(_idx_13);

								int _tmpNotchRadiusBottom = _cursor.getInt(_idx_14);

								int _tmpHoleType = _cursor.getInt(_idx_15);

								int _tmpHolePositionCenterX = _cursor.getInt(_idx_16);

								int _tmpHolePositionCenterY = _cursor.getInt(_idx_17);

								int _tmpHoleWidth = _cursor.getInt(_idx_18);

								int _tmpHoleHeight = _cursor.getInt(_idx_19);

								int _tmpHoleCorner = _cursor.getInt(_idx_20);

								int _tmpInfinityType = _cursor.getInt(_idx_21);

								int _tmpInfinityWidth = _cursor.getInt(_idx_22);

								int _tmpInfinityHeight = _cursor.getInt(_idx_23);

								int _tmpInfinityRadiusTop = _cursor.getInt(_idx_24);

								int _tmpInfinityRadiusBottom = _cursor.getInt(_idx_25);

								int _tmpBgType = _cursor.getInt(_idx_26);

								int _tmpBgColorInt = _cursor.getInt(_idx_27);

								_result = new Theme(_tmpId, _tmpName, _tmpColors, _tmpSelected, _tmpAnimationSpeed, _tmpBorderSize, _tmpRadiusTop, _tmpRadiusBottom, _tmpDrawableName, _tmpDisplayType, _tmpNotchWidthTop, _tmpNotchWidthBottom, _tmpNotchHeight, _tmpNotchRadiusTop, _tmpNotchRadiusBottom, _tmpHoleType, _tmpHolePositionCenterX, _tmpHolePositionCenterY, _tmpHoleWidth, _tmpHoleHeight, _tmpHoleCorner, _tmpInfinityType, _tmpInfinityWidth, _tmpInfinityHeight, _tmpInfinityRadiusTop, _tmpInfinityRadiusBottom, _tmpBgType, _tmpBgColorInt);
							}

							return _result;
						} finally {
							_cursor.close();
						}
					}

					@Override
					public void finalize() {
						_statement.q();
					}
				});
	}

	@Override
	public void insertThemes(Theme... themes) {
		database.b();
		database.c();

		try {
			e_2 stmt = insertAdapter.a();

			try {
				// One statement serves every theme; e() sets all 28 positions each time, so
				// nothing carries over from the previous theme. An empty array inserts nothing but
				// still reaches o().
				for (Theme theme : themes) {
					insertAdapter.e(stmt, theme);
					stmt.P();
				}
			} finally {
				// Handed back before o(), and also when a bind or insert throws.
				insertAdapter.d(stmt);
			}

			database.o();
		} finally {
			database.k();
		}
	}

	@Override
	public Theme getThemeById(int themeId) {
		final String _sql = "SELECT * FROM Theme WHERE id = ?";
		final v_2 _statement = v_2.k(_sql, 1);

		int _argIndex = 1;
		_statement.B(_argIndex, themeId);

		database.b();

		Cursor _cursor = database.n(_statement);

		try {
			int _idx = m1.b_2.a(_cursor, "id");

			int _idx_1 = m1.b_2.a(_cursor, "name");

			int _idx_2 = m1.b_2.a(_cursor, "colors");

			int _idx_3 = m1.b_2.a(_cursor, "selected");

			int _idx_4 = m1.b_2.a(_cursor, "animationSpeed");

			int _idx_5 = m1.b_2.a(_cursor, "borderSize");

			int _idx_6 = m1.b_2.a(_cursor, "radiusTop");

			int _idx_7 = m1.b_2.a(_cursor, "radiusBottom");

			int _idx_8 = m1.b_2.a(_cursor, "drawableName");

			int _idx_9 = m1.b_2.a(_cursor, "displayType");

			int _idx_10 = m1.b_2.a(_cursor, "notchWidthTop");

			int _idx_11 = m1.b_2.a(_cursor, "notchWidthBottom");

			int _idx_12 = m1.b_2.a(_cursor, "notchHeight");

			int _idx_13 = m1.b_2.a(_cursor, "notchRadiusTop");

			int _idx_14 = m1.b_2.a(_cursor, "notchRadiusBottom");

			int _idx_15 = m1.b_2.a(_cursor, "holeType");

			int _idx_16 = m1.b_2.a(_cursor, "holePositionCenterX");

			int _idx_17 = m1.b_2.a(_cursor, "holePositionCenterY");

			int _idx_18 = m1.b_2.a(_cursor, "holeWidth");

			int _idx_19 = m1.b_2.a(_cursor, "holeHeight");

			int _idx_20 = m1.b_2.a(_cursor, "holeCorner");

			int _idx_21 = m1.b_2.a(_cursor, "infinityType");

			int _idx_22 = m1.b_2.a(_cursor, "infinityWidth");

			int _idx_23 = m1.b_2.a(_cursor, "infinityHeight");

			int _idx_24 = m1.b_2.a(_cursor, "infinityRadiusTop");

			int _idx_25 = m1.b_2.a(_cursor, "infinityRadiusBottom");

			int _idx_26 = m1.b_2.a(_cursor, "backgroundType");

			int _idx_27 = m1.b_2.a(_cursor, "backgroundColorInt");

			Theme _result = null;

			// No row with this id gives null.
			if (_cursor.moveToFirst()) {
				int _tmpId = _cursor.getInt(_idx);

				String _tmpName = null;

				if (!_cursor.isNull(_idx_1)) {
					_tmpName = _cursor.getString(_idx_1);
				}

				String colors = null;

				if (!_cursor.isNull(_idx_2)) {
					colors = _cursor.getString(_idx_2);
				}

				ArrayList<Integer> _tmpColors = converters.f(colors);

				boolean _tmpSelected;
				_tmpSelected = _cursor.getInt(_idx_3) != 0;

				int _tmpAnimationSpeed = _cursor.getInt(_idx_4);

				int _tmpBorderSize = _cursor.getInt(_idx_5);

				int _tmpRadiusTop = _cursor.getInt(_idx_6);

				int _tmpRadiusBottom = _cursor.getInt(_idx_7);

				String _tmpDrawableName = null;

				if (!_cursor.isNull(_idx_8)) {
					_tmpDrawableName = _cursor.getString(_idx_8);
				}

				int _tmpDisplayType = _cursor.getInt(_idx_9);

				int _tmpNotchWidthTop = _cursor.getInt(_idx_10);

				int _tmpNotchWidthBottom = _cursor.getInt(_idx_11);

				int _tmpNotchHeight = _cursor.getInt(_idx_12);

				int _tmpNotchRadiusTop = _cursor.getInt(_idx_13);

				int _tmpNotchRadiusBottom = _cursor.getInt(_idx_14);

				int _tmpHoleType = _cursor.getInt(_idx_15);

				int _tmpHolePositionCenterX = _cursor.getInt(_idx_16);

				int _tmpHolePositionCenterY = _cursor.getInt(_idx_17);

				int _tmpHoleWidth = _cursor.getInt(_idx_18);

				int _tmpHoleHeight = _cursor.getInt(_idx_19);

				int _tmpHoleCorner = _cursor.getInt(_idx_20);

				int _tmpInfinityType = _cursor.getInt(_idx_21);

				int _tmpInfinityWidth = _cursor.getInt(_idx_22);

				int _tmpInfinityHeight = _cursor.getInt(_idx_23);

				int _tmpInfinityRadiusTop = _cursor.getInt(_idx_24);

				int _tmpInfinityRadiusBottom = _cursor.getInt(_idx_25);

				int _tmpBgType = _cursor.getInt(_idx_26);

				int _tmpBgColorInt = _cursor.getInt(_idx_27);

				_result = new Theme(_tmpId, _tmpName, _tmpColors, _tmpSelected, _tmpAnimationSpeed, _tmpBorderSize, _tmpRadiusTop, _tmpRadiusBottom, _tmpDrawableName, _tmpDisplayType, _tmpNotchWidthTop, _tmpNotchWidthBottom, _tmpNotchHeight, _tmpNotchRadiusTop, _tmpNotchRadiusBottom, _tmpHoleType, _tmpHolePositionCenterX, _tmpHolePositionCenterY, _tmpHoleWidth, _tmpHoleHeight, _tmpHoleCorner, _tmpInfinityType, _tmpInfinityWidth, _tmpInfinityHeight, _tmpInfinityRadiusTop, _tmpInfinityRadiusBottom, _tmpBgType, _tmpBgColorInt);
			}

			return _result;
		} finally {
			// The cursor is closed before q() is called on the statement, on both normal and
			// exceptional exit.
			_cursor.close();

			_statement.q();
		}
	}

	/**
	 * Resets every selected row to 0; when none is selected the update simply changes nothing.
	 */
	public final void clearSelectedThemes() {
		database.b();

		e_2 stmt = clearSelectedStatement.a();

		database.c();

		try {
			stmt.m();

			database.o();
		} finally {
			database.k();

			clearSelectedStatement.d(stmt);
		}
	}

	/**
	 * Called alone this does not clear other rows, so several can end with selected = 1;
	 * selectTheme clears them first.
	 */
	public final void markThemeSelected(int themeId) {
		database.b();

		e_2 stmt = selectStatement.a();

		int _argIndex = 1;
		// Position 1 is the new selected value and position 2 the id, matching SET selected = ?
		// WHERE id = ?.
		stmt.B(_argIndex, 1);

		_argIndex = 2;
		stmt.B(_argIndex, themeId);

		database.c();

		try {
			stmt.m();

			database.o();
		} finally {
			database.k();

			selectStatement.d(stmt);
		}
	}
}
