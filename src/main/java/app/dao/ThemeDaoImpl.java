/*
 * Implements ThemeDao over a Room database with hand-written SQL. Writes go through three reusable
 * SharedSQLiteStatement instances and an insertion adapter, each acquired, bound, executed and
 * released around a transaction. A Theme enters through ThemeInsertAdapter.bind, which maps each
 * field to a numbered placeholder and JSON-encodes colors. It leaves through cursor reads that
 * find columns by name and pass the colors text to converters.toColors. selectTheme nests
 * clearSelectedThemes and markThemeSelected inside an outer transaction so they commit or roll
 * back together, and the observing methods give Room's invalidation tracker a callable that
 * re-runs its query when the tracker reports the table changed.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model.Theme;
import app.model.ThemeTemplate;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Every write below keeps one order: beginTransaction(), the statement, setTransactionSuccessful()
 * only after it returns, then endTransaction() in finally; an exception skips
 * setTransactionSuccessful() but still reaches endTransaction().
 */
@SuppressWarnings("unchecked")
public final class ThemeDaoImpl implements ThemeDao {
	/**
	 * Shared by every statement, query and LiveData here; all transactions in this class begin and
	 * end on it.
	 */
	public final RoomDatabase database;

	/**
	 * Reused by every insertThemes call; each acquire() is paired with release() so the compiled
	 * INSERT can be handed out again.
	 */
	public final ThemeInsertAdapter insertAdapter;

	/**
	 * Bound with one theme id on each deleteTheme call.
	 */
	public final DeleteThemeStatement deleteStatement;

	/**
	 * Its query has no placeholders, so clearSelectedThemes binds nothing before executing it.
	 */
	public final ClearSelectedThemeStatement clearSelectedStatement;

	/**
	 * Needs two bindings, the selected value and then the id, matching the order of the
	 * placeholders in its query.
	 */
	public final SetThemeSelectedStatement selectStatement;

	/**
	 * Only toColors is called on it, on both read paths, to turn the stored colors text back into
	 * a list.
	 */
	public final ThemeConverters converters = new ThemeConverters();

	/**
	 * Every statement is built against the same database, so all their transactions are that
	 * database's transactions.
	 */
	public ThemeDaoImpl(RoomDatabase database) {
		this.database = database;

		insertAdapter = new ThemeInsertAdapter(database);
		deleteStatement = new DeleteThemeStatement(database);


		clearSelectedStatement = new ClearSelectedThemeStatement(database);
		selectStatement = new SetThemeSelectedStatement(database);
	}

	/**
	 * Supplies the INSERT OR REPLACE text and writes one Theme's fields into its 28 placeholders;
	 * insertThemes calls it once per theme on a single acquired statement.
	 */
	public final class ThemeInsertAdapter extends EntityInsertionAdapter<Theme> {
		public ThemeInsertAdapter(RoomDatabase database) {
			super(database);
		}

		/**
		 * Only binds values; executing the statement is the caller's step, so bind and
		 * executeInsert must stay paired in that order.
		 */
		@Override
		public final void bind(SupportSQLiteStatement stmt, Theme theme) {

			// Positions 1 to 28 follow the column list in createQuery(); adding, removing or reordering a
			// column means changing both together.
			stmt.bindLong(1, theme.id);

			String name = theme.name;

			// Nullable text columns, name and drawableName, take the bindNull() path on null, so
			// bindString() is only handed non-null strings.
			if (name == null) {
				stmt.bindNull(2);
			} else {
				stmt.bindString(2, name);
			}

			ArrayList colors = theme.colors;

			// colors are stored as a JSON-encoded ArrayList<Integer>
			Json json = Json.Default;
			// The serializer is looked up for a runtime type ArrayList<Int> assembled from Kotlin
			// class references; each false argument marks that type as non-nullable.
			SerializersModule module = json.getSerializersModule();
			// Int takes no type arguments, hence the empty list, while ArrayList takes the single
			// invariant projection of Int built next.
			KClass intClass = Reflection.getOrCreateKotlinClass(int.class);
			List intArguments = Collections.emptyList();
			KTypeProjection intProjection = new KTypeProjection(KVariance.INVARIANT, new TypeReference(intClass, intArguments, false));
			KClass listClass = Reflection.getOrCreateKotlinClass(ArrayList.class);
			// With the default Json settings a list holding 1, 2 and 3 is written as the text
			// [1,2,3].
			List listArguments = Collections.singletonList(intProjection);

			// Both read paths pass this column's text to converters.toColors, so the format written here
			// must be the one that converter parses.
			stmt.bindString(3, json.encodeToString(SerializersKt.serializer(module, new TypeReference(listClass, listArguments, false)), colors));

			// Stored as 1 or 0; clearSelectedThemes and observeSelectedTheme match only selected =
			// 1, so 1 is the value that marks a theme as selected.
			stmt.bindLong(4, theme.selected ? 1 : 0);
			stmt.bindLong(5, theme.animationSpeed);
			stmt.bindLong(6, theme.borderSize);
			stmt.bindLong(7, theme.radiusTop);
			stmt.bindLong(8, theme.radiusBottom);

			String drawableName = theme.drawableName;

			if (drawableName == null) {
				stmt.bindNull(9);
			} else {
				stmt.bindString(9, drawableName);
			}

			stmt.bindLong(10, theme.displayType);
			stmt.bindLong(11, theme.notchWidthTop);
			stmt.bindLong(12, theme.notchWidthBottom);
			stmt.bindLong(13, theme.notchHeight);
			stmt.bindLong(14, theme.notchRadiusTop);
			stmt.bindLong(15, theme.notchRadiusBottom);
			stmt.bindLong(16, theme.holeType);
			stmt.bindLong(17, theme.holePositionCenterX);
			stmt.bindLong(18, theme.holePositionCenterY);
			stmt.bindLong(19, theme.holeWidth);
			stmt.bindLong(20, theme.holeHeight);
			stmt.bindLong(21, theme.holeCorner);
			stmt.bindLong(22, theme.infinityType);
			stmt.bindLong(23, theme.infinityWidth);
			stmt.bindLong(24, theme.infinityHeight);
			stmt.bindLong(25, theme.infinityRadiusTop);
			stmt.bindLong(26, theme.infinityRadiusBottom);
			stmt.bindLong(27, theme.backgroundType);
			stmt.bindLong(28, theme.backgroundColorInt);
		}

		/**
		 * nullif(?, 0) sends an id of 0 as NULL, so a theme with id 0 is never stored under 0, and
		 * any other id is stored as given. OR REPLACE makes an insert that conflicts with an
		 * existing row on a unique key replace that row instead of failing; inserting id 5 twice
		 * leaves only the second row.
		 */
		@Override
		public final String createQuery() {
			return "INSERT OR REPLACE INTO `Theme` (`id`,`name`,`colors`,`selected`,`animationSpeed`,`borderSize`,`radiusTop`,`radiusBottom`,`drawableName`,`displayType`,`notchWidthTop`,`notchWidthBottom`,`notchHeight`,`notchRadiusTop`,`notchRadiusBottom`,`holeType`,`holePositionCenterX`,`holePositionCenterY`,`holeWidth`,`holeHeight`,`holeCorner`,`infinityType`,`infinityWidth`,`infinityHeight`,`infinityRadiusTop`,`infinityRadiusBottom`,`backgroundType`,`backgroundColorInt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		}
	}

	/**
	 * Removes the row with the given id; an id with no row changes nothing and raises nothing, and
	 * the affected-row count from executeUpdateDelete is dropped.
	 */
	@Override
	public void deleteTheme(int themeId) {
		// Runs before the statement is acquired, so a rejected call leaves no statement held.
		database.assertNotSuspendingTransaction();

		// The statement is taken before beginTransaction() and released after endTransaction(), even when
		// execution throws.
		SupportSQLiteStatement stmt = deleteStatement.acquire();

		// Position 1 is the id in WHERE id = ?.
		int _argIndex = 1;
		stmt.bindLong(_argIndex, themeId);

		database.beginTransaction();

		try {
			stmt.executeUpdateDelete();

			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();

			deleteStatement.release(stmt);
		}
	}

	/**
	 * Example: theme 3 is selected and selectTheme(7) runs; the clear sets 3 back to 0, then the
	 * mark sets 7 to 1. Each inner call opens its own nested transaction, and an exception in
	 * either skips the outer setTransactionSuccessful, so both updates roll back.
	 */
	@Override
	public void selectTheme(int themeId) {
		database.beginTransaction();

		try {
			// Clearing first is needed because the clear resets every selected row; marking first
			// would have the clear undo the new selection.
			clearSelectedThemes();

			// If no row has themeId the update matches nothing, so after this call no theme is
			// selected.
			markThemeSelected(themeId);

			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * The query is acquired once here and shared by every data source the factory creates. LIMIT
	 * 10 caps it at the ten lowest ids, so ids 1 to 15 yield 1 to 10.
	 */
	@Override
	public DataSource.Factory<Integer, ThemeTemplate> pagedThemesAsc() {
		final String _sql = "SELECT * FROM Theme ORDER BY id ASC LIMIT 10";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

		return new DataSource.Factory<Integer, ThemeTemplate>() {
			@Override
			public DataSource<Integer, ThemeTemplate> create() {
				return new ThemeTemplateDataSource(
						database, _statement, "Theme");
			}
		};
	}

	/**
	 * Lists only rows with id above 10, highest first, so ids 1 to 15 yield 15, 14, 13, 12, 11;
	 * like the ascending factory, all created sources share one acquired query.
	 */
	@Override
	public DataSource.Factory<Integer, ThemeTemplate> pagedThemesDesc() {
		final String _sql = "SELECT * FROM Theme WHERE id > 10 ORDER BY id DESC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

		return new DataSource.Factory<Integer, ThemeTemplate>() {
			@Override
			public DataSource<Integer, ThemeTemplate> create() {
				return new ThemeTemplateDataSource(
						database, _statement, "Theme");
			}
		};
	}

	/**
	 * EXISTS yields 1 when any row has id above 10 and 0 otherwise, so rows with ids 1 to 10 alone
	 * give false and a single row with id 11 gives true.
	 */
	@Override
	public LiveData<Boolean> observeHasCustomThemes() {
		final String _sql = "SELECT EXISTS(SELECT id FROM THEME WHERE id > 10)";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

		// The tracker re-invokes call() when the named table is reported changed while the
		// LiveData has observers.
		return database.getInvalidationTracker().createLiveData(new String[]{"THEME"}, new Callable<Boolean>() {
			@Override
			public Boolean call() {
				Cursor _cursor = database.query(_statement);

				try {
					// An empty cursor or a NULL in column 0 leaves the result null rather than
					// false; any non-zero value gives true.
					Boolean _result = null;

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
					// Only the cursor is closed here, because the statement is reused on later
					// calls.
					_cursor.close();
				}
			}

			// _statement is reused on every call() and released only when this callable is
			// finalized.
			@Override
			public void finalize() {
				_statement.release();
			}
		});
	}

	/**
	 * Emits the first row with selected = 1, or null when none is selected; the query has no ORDER
	 * BY, so if several rows are selected, which one comes first is left to SQLite.
	 */
	@Override
	public LiveData<Theme> observeSelectedTheme() {
		final String _sql = "SELECT * FROM Theme WHERE selected = 1";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

		return database.getInvalidationTracker()
				.createLiveData(new String[]{"Theme"}, new Callable<Theme>() {
					@Override
					public Theme call() {
						Cursor _cursor = database.query(_statement);

						try {
							// Columns are found by name, so the column order of SELECT * does not
							// matter; a missing column throws before any row is read.
							int _idx = CursorUtil.getColumnIndexOrThrow(_cursor, "id");

							int _idx_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");

							int _idx_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");

							int _idx_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");

							int _idx_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "animationSpeed");

							int _idx_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSize");

							int _idx_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "radiusTop");

							int _idx_7 = CursorUtil.getColumnIndexOrThrow(_cursor, "radiusBottom");

							int _idx_8 = CursorUtil.getColumnIndexOrThrow(_cursor, "drawableName");

							int _idx_9 = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");

							int _idx_10 = CursorUtil.getColumnIndexOrThrow(_cursor, "notchWidthTop");

							int _idx_11 = CursorUtil.getColumnIndexOrThrow(_cursor, "notchWidthBottom");

							int _idx_12 = CursorUtil.getColumnIndexOrThrow(_cursor, "notchHeight");

							int _idx_13 = CursorUtil.getColumnIndexOrThrow(_cursor, "notchRadiusTop");

							int _idx_14 = CursorUtil.getColumnIndexOrThrow(_cursor, "notchRadiusBottom");

							int _idx_15 = CursorUtil.getColumnIndexOrThrow(_cursor, "holeType");

							int _idx_16 = CursorUtil.getColumnIndexOrThrow(_cursor, "holePositionCenterX");

							int _idx_17 = CursorUtil.getColumnIndexOrThrow(_cursor, "holePositionCenterY");

							int _idx_18 = CursorUtil.getColumnIndexOrThrow(_cursor, "holeWidth");

							int _idx_19 = CursorUtil.getColumnIndexOrThrow(_cursor, "holeHeight");

							int _idx_20 = CursorUtil.getColumnIndexOrThrow(_cursor, "holeCorner");

							int _idx_21 = CursorUtil.getColumnIndexOrThrow(_cursor, "infinityType");

							int _idx_22 = CursorUtil.getColumnIndexOrThrow(_cursor, "infinityWidth");

							int _idx_23 = CursorUtil.getColumnIndexOrThrow(_cursor, "infinityHeight");

							int _idx_24 = CursorUtil.getColumnIndexOrThrow(_cursor, "infinityRadiusTop");

							int _idx_25 = CursorUtil.getColumnIndexOrThrow(_cursor, "infinityRadiusBottom");

							int _idx_26 = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundType");

							int _idx_27 = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColorInt");

							Theme _result = null;

							// With no matching row the cursor is empty and the emitted value stays
							// null.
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

								// The raw text, or null for a NULL column, is handed to
								// converters.toColors, which must parse the JSON written in
								// bind().
								ArrayList<Integer> _tmpColors = converters.toColors(colors);

								boolean _tmpSelected;
								// Any non-zero value reads as true, although bind() only writes 1
								// or 0.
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

								// Arguments are passed by position, so their order must follow the
								// Theme constructor's parameter order; two int values swapped
								// would still compile.
								_result = new Theme(_tmpId, _tmpName, _tmpColors, _tmpSelected, _tmpAnimationSpeed, _tmpBorderSize, _tmpRadiusTop, _tmpRadiusBottom, _tmpDrawableName, _tmpDisplayType, _tmpNotchWidthTop, _tmpNotchWidthBottom, _tmpNotchHeight, _tmpNotchRadiusTop, _tmpNotchRadiusBottom, _tmpHoleType, _tmpHolePositionCenterX, _tmpHolePositionCenterY, _tmpHoleWidth, _tmpHoleHeight, _tmpHoleCorner, _tmpInfinityType, _tmpInfinityWidth, _tmpInfinityHeight, _tmpInfinityRadiusTop, _tmpInfinityRadiusBottom, _tmpBgType, _tmpBgColorInt);
							}

							return _result;
						} finally {
							_cursor.close();
						}
					}

					@Override
					public void finalize() {
						_statement.release();
					}
				});
	}

	/**
	 * All themes go in one transaction, so an exception on any theme rolls back the ones this call
	 * already inserted.
	 */
	@Override
	public void insertThemes(Theme... themes) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();

		try {
			// Acquired inside the transaction, and released by the inner finally before the outer
			// one ends it.
			SupportSQLiteStatement stmt = insertAdapter.acquire();

			try {
				// One statement serves every theme; bind() sets all 28 positions each time, so
				// nothing carries over from the previous theme. An empty array inserts nothing but
				// still reaches setTransactionSuccessful().
				for (Theme theme : themes) {
					insertAdapter.bind(stmt, theme);
					// The row id returned by executeInsert is discarded.
					stmt.executeInsert();
				}
			} finally {
				// Released before setTransactionSuccessful(), and also when a bind or insert throws.
				insertAdapter.release(stmt);
			}

			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * Returns the first row with that id, or null when there is none; unlike the observing
	 * methods, a fresh query object is acquired, bound and released on every call.
	 */
	@Override
	public Theme getThemeById(int themeId) {
		final String _sql = "SELECT * FROM Theme WHERE id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);

		int _argIndex = 1;
		// Position 1 is the id in WHERE id = ?.
		_statement.bindLong(_argIndex, themeId);

		database.assertNotSuspendingTransaction();

		Cursor _cursor = database.query(_statement);

		try {
			int _idx = CursorUtil.getColumnIndexOrThrow(_cursor, "id");

			int _idx_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");

			int _idx_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");

			int _idx_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");

			int _idx_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "animationSpeed");

			int _idx_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSize");

			int _idx_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "radiusTop");

			int _idx_7 = CursorUtil.getColumnIndexOrThrow(_cursor, "radiusBottom");

			int _idx_8 = CursorUtil.getColumnIndexOrThrow(_cursor, "drawableName");

			int _idx_9 = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");

			int _idx_10 = CursorUtil.getColumnIndexOrThrow(_cursor, "notchWidthTop");

			int _idx_11 = CursorUtil.getColumnIndexOrThrow(_cursor, "notchWidthBottom");

			int _idx_12 = CursorUtil.getColumnIndexOrThrow(_cursor, "notchHeight");

			int _idx_13 = CursorUtil.getColumnIndexOrThrow(_cursor, "notchRadiusTop");

			int _idx_14 = CursorUtil.getColumnIndexOrThrow(_cursor, "notchRadiusBottom");

			int _idx_15 = CursorUtil.getColumnIndexOrThrow(_cursor, "holeType");

			int _idx_16 = CursorUtil.getColumnIndexOrThrow(_cursor, "holePositionCenterX");

			int _idx_17 = CursorUtil.getColumnIndexOrThrow(_cursor, "holePositionCenterY");

			int _idx_18 = CursorUtil.getColumnIndexOrThrow(_cursor, "holeWidth");

			int _idx_19 = CursorUtil.getColumnIndexOrThrow(_cursor, "holeHeight");

			int _idx_20 = CursorUtil.getColumnIndexOrThrow(_cursor, "holeCorner");

			int _idx_21 = CursorUtil.getColumnIndexOrThrow(_cursor, "infinityType");

			int _idx_22 = CursorUtil.getColumnIndexOrThrow(_cursor, "infinityWidth");

			int _idx_23 = CursorUtil.getColumnIndexOrThrow(_cursor, "infinityHeight");

			int _idx_24 = CursorUtil.getColumnIndexOrThrow(_cursor, "infinityRadiusTop");

			int _idx_25 = CursorUtil.getColumnIndexOrThrow(_cursor, "infinityRadiusBottom");

			int _idx_26 = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundType");

			int _idx_27 = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColorInt");

			Theme _result = null;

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

				// Same conversion as the observed read, so both paths depend on the text format
				// written in bind().
				ArrayList<Integer> _tmpColors = converters.toColors(colors);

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
			// The cursor is closed before the statement is released, on both normal and
			// exceptional exit.
			_cursor.close();

			_statement.release();
		}
	}

	/**
	 * Also called by selectTheme; called on its own it runs in its own transaction and leaves no
	 * row with selected = 1.
	 */
	public final void clearSelectedThemes() {
		database.assertNotSuspendingTransaction();

		SupportSQLiteStatement stmt = clearSelectedStatement.acquire();

		database.beginTransaction();

		try {
			// Matching zero rows is not an error.
			stmt.executeUpdateDelete();

			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();

			clearSelectedStatement.release(stmt);
		}
	}

	/**
	 * Sets selected = 1 on the row with themeId without clearing the others, so called on its own
	 * it can leave two rows selected; selectTheme runs clearSelectedThemes first.
	 */
	public final void markThemeSelected(int themeId) {
		database.assertNotSuspendingTransaction();

		SupportSQLiteStatement stmt = selectStatement.acquire();

		int _argIndex = 1;
		// Position 1 is the SET value and position 2 the WHERE id; the constant 1 is the value the
		// selected = 1 readers look for.
		stmt.bindLong(_argIndex, 1);

		_argIndex = 2;
		stmt.bindLong(_argIndex, themeId);

		database.beginTransaction();

		try {
			stmt.executeUpdateDelete();

			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();

			selectStatement.release(stmt);
		}
	}
}
