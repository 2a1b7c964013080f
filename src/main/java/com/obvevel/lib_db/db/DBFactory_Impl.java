/*
 * Room database class for schema version 1. createOpenHelper wraps a RoomOpenHelper delegate that
 * creates, drops and validates the base_data and user_info tables, and hands that callback to the
 * SQLite helper factory from the configuration. When the database opens, onOpen stores it in
 * mDatabase and starts the invalidation tracker, which watches both tables. clearAllTables empties
 * both tables in one transaction, then checkpoints and vacuums. The two DAO getters each build
 * their implementation lazily, once per database instance, using double-checked locking on
 * volatile fields.
 */
package com.obvevel.lib_db.db;

import androidx.annotation.NonNull;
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

import com.obvevel.lib_db.bean.BaseDataDao;
import com.obvevel.lib_db.bean.BaseDataDao_Impl;
import com.obvevel.lib_db.bean.UserInfoDao;
import com.obvevel.lib_db.bean.UserInfoDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of DBFactory (schema version 1): creates and checks the base_data and
 * user_info tables and hands out their DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DBFactory_Impl extends DBFactory {
  // Built lazily by getBaseData. It is volatile so that a thread reading it outside the lock sees
  // a fully constructed DAO once another thread has assigned it.
  private volatile BaseDataDao _baseDataDao;

  // Built lazily by getUserInfo, with the same volatile rule as the base data DAO.
  private volatile UserInfoDao _userInfoDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate carries schema version 1. The two strings passed after it are the identity hash
    // and the legacy hash that RoomOpenHelper compares with room_master_table on open. The first
    // string is the value createAllTables writes there.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // These columns must match what onValidateSchema expects. id is the only NOT NULL column,
        // and as an INTEGER PRIMARY KEY an insert that leaves it null gets a new key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `base_data` (`openId` TEXT, `uuid` TEXT, `baseConfig` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`userId` TEXT, `nick` TEXT, `phone` TEXT, `registerCity` TEXT, `avatar` TEXT, `userIntroduce` TEXT, `sex` INTEGER, `createTime` TEXT, `updateTime` TEXT, `accountId` TEXT, `isIdentity` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Room's bookkeeping table. INSERT OR REPLACE keeps a single row for that fixed id holding
        // the identity hash, even if creation runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b0e4a4f6c3d2e1a9f8b7c6d5e4f3a21')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped and room_master_table stays. Registered callbacks
        // are then told that a destructive migration happened.
        db.execSQL("DROP TABLE IF EXISTS `base_data`");
        db.execSQL("DROP TABLE IF EXISTS `user_info`");
        // mCallbacks is read once into a local, so the null check and the loop see the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Nothing is created here; the event is only forwarded to the registered callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set and the tracker initialised before the callbacks run, so anything they
        // query sees the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // FTS sync triggers are dropped before migrating. This schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs restoring after a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the file. base_data is checked first, and the first mismatch returns failure with
      // both descriptions. For example, a user_info without isIdentity fails, with 12 columns
      // expected against 11 found.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsBaseData = new HashMap<String, TableInfo.Column>(4);
        _columnsBaseData.put("openId", new TableInfo.Column("openId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseData.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseData.put("baseConfig", new TableInfo.Column("baseConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the only non-null column and the only primary-key column, at key position 1. Every
        // other column is nullable with no default.
        _columnsBaseData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBaseData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBaseData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBaseData = new TableInfo("base_data", _columnsBaseData, _foreignKeysBaseData, _indicesBaseData);
        final TableInfo _existingBaseData = TableInfo.read(db, "base_data");
        if (!_infoBaseData.equals(_existingBaseData)) {
          return new RoomOpenHelper.ValidationResult(false, "base_data(com.obvevel.lib_db.bean.BaseData).\n"
                  + " Expected:\n" + _infoBaseData + "\n"
                  + " Found:\n" + _existingBaseData);
        }
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(12);
        _columnsUserInfo.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("nick", new TableInfo.Column("nick", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("registerCity", new TableInfo.Column("registerCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("userIntroduce", new TableInfo.Column("userIntroduce", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("sex", new TableInfo.Column("sex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("accountId", new TableInfo.Column("accountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("isIdentity", new TableInfo.Column("isIdentity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(db, "user_info");
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info(com.obvevel.lib_db.bean.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b0e4a4f6c3d2e1a9f8b7c6d5e4f3a21", "8d6c2f4a1e3b5c7d9e0f1a2b3c4d5e6f");
    // The file name and the SQLite implementation both come from the Room configuration; this
    // method only adds the callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so the tracker watches just the two entity
    // tables named below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "base_data","user_info");
  }

  @Override
  public void clearAllTables() {
    // Clearing from the main thread is rejected here, before any database work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so after a failure neither table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `base_data`");
      _db.execSQL("DELETE FROM `user_info`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete throws. If setTransactionSuccessful was not
      // reached, the deletes are rolled back.
      super.endTransaction();
      // The full WAL checkpoint moves the deletions into the main file so VACUUM can shrink it.
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO needs type converters, so each maps to an empty list.
    _typeConvertersMap.put(BaseDataDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserInfoDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs exist, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so the list is empty whatever specs are passed.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BaseDataDao getBaseData() {
    // The unsynchronized read serves the common case. The second null check inside the lock stops
    // two racing threads from each creating a BaseDataDao_Impl.
    if (_baseDataDao != null) {
      return _baseDataDao;
    } else {
      synchronized(this) {
        if(_baseDataDao == null) {
          _baseDataDao = new BaseDataDao_Impl(this);
        }
        return _baseDataDao;
      }
    }
  }

  @Override
  public UserInfoDao getUserInfo() {
    // Same lazy pattern as getBaseData, guarded by the same lock on this.
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }
}
