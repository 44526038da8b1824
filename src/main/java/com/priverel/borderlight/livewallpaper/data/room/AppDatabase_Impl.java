/*
 * Supplies Room's implementation hooks for a database holding one Theme table at schema version 1.
 * createOpenHelper wraps a delegate in a RoomOpenHelper, and Room calls that delegate to create,
 * check, migrate and open the file. When a file is created, the delegate writes the table and an
 * identity hash; on open it records the database and starts the invalidation tracker before user
 * callbacks run. The tracker, auto-migration and type-converter hooks report Theme alone or
 * nothing extra. The DAO is created once and cached.
 */
package com.priverel.borderlight.livewallpaper.data.room;

import android.content.Context;

import app.dao.ThemeDao;
import app.dao.ThemeDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile ThemeDaoImpl cachedThemeDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1, which is compared with the file's version to choose
    // between create, migrate or plain open. The two strings after the delegate are the identity
    // hash and a legacy hash; the stored hash must equal one of them.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Called when the database is built from scratch; IF NOT EXISTS keeps a repeat call from
      // failing on tables that are already present.
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Columns, types and NOT NULL flags here must stay in step with the map in onValidateSchema, or
        // validation fails on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Theme` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `colors` TEXT NOT NULL, `selected` INTEGER NOT NULL, `animationSpeed` INTEGER NOT NULL, `borderSize` INTEGER NOT NULL, `radiusTop` INTEGER NOT NULL, `radiusBottom` INTEGER NOT NULL, `drawableName` TEXT NOT NULL, `displayType` INTEGER NOT NULL, `notchWidthTop` INTEGER NOT NULL, `notchWidthBottom` INTEGER NOT NULL, `notchHeight` INTEGER NOT NULL, `notchRadiusTop` INTEGER NOT NULL, `notchRadiusBottom` INTEGER NOT NULL, `holeType` INTEGER NOT NULL, `holePositionCenterX` INTEGER NOT NULL, `holePositionCenterY` INTEGER NOT NULL, `holeWidth` INTEGER NOT NULL, `holeHeight` INTEGER NOT NULL, `holeCorner` INTEGER NOT NULL, `infinityType` INTEGER NOT NULL, `infinityWidth` INTEGER NOT NULL, `infinityHeight` INTEGER NOT NULL, `infinityRadiusTop` INTEGER NOT NULL, `infinityRadiusBottom` INTEGER NOT NULL, `backgroundType` INTEGER NOT NULL, `backgroundColorInt` INTEGER NOT NULL)");
        // room_master_table holds a single row, keyed 42, whose identity_hash Room checks on open
        // to detect a file whose schema no longer matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps row 42 unique if creation runs again, and the value equals the
        // identity hash passed to RoomOpenHelper so the check passes.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bfa539874094fd0e6d2832614af522ab')");
      }

      // Drops the only table, then tells each registered callback about the destructive migration;
      // the callback list is null when none were registered.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Theme`");
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onCreate(db);
          }
        }
      }

      // The database must be stored and the tracker bound to it before callbacks run, so queries
      // made from a callback see a ready database and tracked changes.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        AppDatabase_Impl.this.mDatabase = db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Removes Room's FTS content-sync triggers before any migration step runs.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Builds the expected shape of Theme and compares it with what TableInfo.read finds in the
      // file. Equality covers column names, type affinity, NOT NULL flags, primary-key positions,
      // foreign keys and indices, and both of the last two are expected to be empty. The map
      // capacity, 28, is the column count.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsTheme = new HashMap<String, TableInfo.Column>(28);
        // Arguments are name, declared type, NOT NULL, primary-key position and default value. id
        // alone is key column 1, every other column has position 0, and none has a default.
        _columnsTheme.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTheme.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTheme.put("colors", new TableInfo.Column("colors", "TEXT", true, 0, null, 1));
        _columnsTheme.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("animationSpeed", new TableInfo.Column("animationSpeed", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("borderSize", new TableInfo.Column("borderSize", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("radiusTop", new TableInfo.Column("radiusTop", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("radiusBottom", new TableInfo.Column("radiusBottom", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("drawableName", new TableInfo.Column("drawableName", "TEXT", true, 0, null, 1));
        _columnsTheme.put("displayType", new TableInfo.Column("displayType", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("notchWidthTop", new TableInfo.Column("notchWidthTop", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("notchWidthBottom", new TableInfo.Column("notchWidthBottom", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("notchHeight", new TableInfo.Column("notchHeight", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("notchRadiusTop", new TableInfo.Column("notchRadiusTop", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("notchRadiusBottom", new TableInfo.Column("notchRadiusBottom", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("holeType", new TableInfo.Column("holeType", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("holePositionCenterX", new TableInfo.Column("holePositionCenterX", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("holePositionCenterY", new TableInfo.Column("holePositionCenterY", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("holeWidth", new TableInfo.Column("holeWidth", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("holeHeight", new TableInfo.Column("holeHeight", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("holeCorner", new TableInfo.Column("holeCorner", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("infinityType", new TableInfo.Column("infinityType", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("infinityWidth", new TableInfo.Column("infinityWidth", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("infinityHeight", new TableInfo.Column("infinityHeight", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("infinityRadiusTop", new TableInfo.Column("infinityRadiusTop", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("infinityRadiusBottom", new TableInfo.Column("infinityRadiusBottom", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("backgroundType", new TableInfo.Column("backgroundType", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("backgroundColorInt", new TableInfo.Column("backgroundColorInt", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTheme = new TableInfo("Theme", _columnsTheme, _foreignKeysTheme, _indicesTheme);
        // An asset copy whose Theme table differs in any compared part fails the comparison, for
        // example a column declared TEXT where INTEGER is expected.
        final TableInfo _existingTheme = TableInfo.read(db, "Theme");
        if (! _infoTheme.equals(_existingTheme)) {
          // A false result makes RoomOpenHelper throw with this text, so the Expected and Found
          // dumps are what appears in the crash.
          return new RoomOpenHelper.ValidationResult(false, "Theme(com.priverel.borderlight.livewallpaper.data.room.models.Theme).\n"
                  + " Expected:\n" + _infoTheme + "\n"
                  + " Found:\n" + _existingTheme);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bfa539874094fd0e6d2832614af522ab", "efa38fbe33bce322e521f38f4c726011");
    final Context _context = config.context;
    final String _name = config.name;
    // A null context is rejected before the SQLite helper configuration is built, since that
    // builder needs one.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The helper comes from whatever factory the configuration carries, so that factory decides
    // how the file is opened or copied; this method only attaches the callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Only Theme is observed: the empty maps declare no FTS shadow tables and no views, so
    // observers are notified only on Theme writes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Theme");
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list: no auto-migrations are declared for this database.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Reports that ThemeDao needs no type converters, so Room has nothing to match against
    // converters supplied through the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ThemeDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete below runs synchronously on the writable
    // database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // endTransaction in finally always closes the transaction. If execSQL throws,
    // setTransactionSuccessful is skipped and the delete is rolled back, which leaves Theme
    // unchanged.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Theme`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public ThemeDao getThemeDao() {
    // Double-checked locking: the volatile field lets later calls return the cached DAO without
    // locking. The second null check inside the lock stops two threads racing on the first call
    // from each creating a ThemeDaoImpl.
    if (cachedThemeDao != null) {
      return cachedThemeDao;
    } else {
      synchronized(this) {
        if(cachedThemeDao == null) {
          cachedThemeDao = new ThemeDaoImpl(this);
        }
        return cachedThemeDao;
      }
    }
  }
}
