/*
 * Defines a Room database with two tables, recent_search and remote_config_data. createOpenHelper
 * builds a RoomOpenHelper delegate that creates, drops, validates and opens that schema at version
 * 42, and hands it to the configuration's SQLite helper factory. On open, the delegate stores the
 * connection in mDatabase and starts the invalidation tracker, which watches the same two tables.
 * clearAllTables empties both tables in one transaction. Each DAO accessor lazily builds one DAO
 * that shares this database object, and no auto-migrations or specs are registered.
 */
package com.library.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.library.db.dao.DaoConfig;
import com.library.db.dao.DaoConfig_Impl;
import com.library.db.dao.DaoSearchHistory;
import com.library.db.dao.DaoSearchHistory_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so daoConfig's unlocked null check sees a fully built DAO once another thread has
  // stored it; _searchHistoryDao below is used the same way by daoSearchHistory.
  private volatile DaoConfig _configDao;

  private volatile DaoSearchHistory _searchHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the 42 passed to the delegate with the version stored in the file to
    // choose between creating, migrating or just opening; it matches the starting value of
    // DB.sqliteDbVersion.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(42) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // recent_search.id is NOT NULL while remote_config_data.id below is not; onValidateSchema
        // expects exactly these flags, so any change to this DDL must be matched in the TableInfo
        // columns there.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `history` TEXT, `latitude` TEXT, `longitude` TEXT, `searchObject` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `remote_config_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `data` TEXT, `page` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash that is passed to RoomOpenHelper below, so later opens can
        // confirm the file was built for this schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a0eb23c08ef0030aa3fb351989340255')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // room_master_table is left in place; during a destructive migration createAllTables runs
        // next and rewrites its row.
        db.execSQL("DROP TABLE IF EXISTS `recent_search`");
        db.execSQL("DROP TABLE IF EXISTS `remote_config_data`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored and the invalidation tracker set up before any user callback
        // runs, so a callback that queries or observes tables finds both ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each column is given as name, declared type, notNull, primary-key position (1 for id, 0
        // for the rest) and no default; TableInfo.read builds the same shape from the file so
        // equals can compare them. For example, an extra column on the device or a NOT NULL
        // history column makes them unequal.
        final HashMap<String, TableInfo.Column> _columnsRecentSearch = new HashMap<String, TableInfo.Column>(5);
        _columnsRecentSearch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearch.put("history", new TableInfo.Column("history", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearch.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearch.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearch.put("searchObject", new TableInfo.Column("searchObject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearch = new TableInfo("recent_search", _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch);
        final TableInfo _existingRecentSearch = TableInfo.read(db, "recent_search");
        // On a mismatch the open fails with this message showing the expected and found layouts;
        // the check stops at the first bad table, so remote_config_data is only checked once
        // recent_search matches.
        if (!_infoRecentSearch.equals(_existingRecentSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_search(com.library.db.entity.EntitySearchHistory).\n"
                  + " Expected:\n" + _infoRecentSearch + "\n"
                  + " Found:\n" + _existingRecentSearch);
        }
        final HashMap<String, TableInfo.Column> _columnsRemoteConfigData = new HashMap<String, TableInfo.Column>(3);
        _columnsRemoteConfigData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteConfigData.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteConfigData.put("page", new TableInfo.Column("page", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteConfigData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemoteConfigData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoteConfigData = new TableInfo("remote_config_data", _columnsRemoteConfigData, _foreignKeysRemoteConfigData, _indicesRemoteConfigData);
        final TableInfo _existingRemoteConfigData = TableInfo.read(db, "remote_config_data");
        if (!_infoRemoteConfigData.equals(_existingRemoteConfigData)) {
          return new RoomOpenHelper.ValidationResult(false, "remote_config_data(com.library.db.entity.EntityConfig).\n"
                  + " Expected:\n" + _infoRemoteConfigData + "\n"
                  + " Found:\n" + _existingRemoteConfigData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a0eb23c08ef0030aa3fb351989340255", "9cdd25742a56068f4d2cd2e44b0d21a1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so change notifications cover only the two table names
    // listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_search","remote_config_data");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recent_search`");
      _db.execSQL("DELETE FROM `remote_config_data`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction ends before the checkpoint and VACUUM because VACUUM cannot run inside a
      // transaction, and the FULL checkpoint moves WAL pages into the main file first. If the
      // caller holds an outer transaction, inTransaction stays true and VACUUM is skipped.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DaoConfig.class, DaoConfig_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoSearchHistory.class, DaoSearchHistory_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set, and getAutoMigrations an empty list, so no schema change is handled
    // automatically here.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public DaoConfig daoConfig() {
    // Double-checked locking: the fast path skips the lock once the volatile field is set, and the
    // second check inside the lock stops two threads from each building a DAO, so callers share
    // one DaoConfig_Impl per database.
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new DaoConfig_Impl(this);
        }
        return _configDao;
      }
    }
  }

  @Override
  public DaoSearchHistory daoSearchHistory() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new DaoSearchHistory_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
