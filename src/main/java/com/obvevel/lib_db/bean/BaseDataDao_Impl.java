/*
 * Stores BaseData rows in the base_data table through Room. The constructor builds three statement
 * adapters that bind an entity's openId, uuid, baseConfig and id: insert-or-replace, delete by id
 * and update by id. The insert, delete and update methods each run their adapter inside a
 * transaction on the same database. The do* methods take a query built by the caller and run it as
 * a cursor. They either map the rows to BaseData through __entityFromCursor or read one integer
 * from the first column, and every cursor is closed in a finally block.
 */
package com.obvevel.lib_db.bean;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BaseDataDao_Impl extends BaseDataDao {
  // All three adapters and every query and transaction in this class run on this one database.
  private final RoomDatabase __db;

  // Adapter behind all three insert overloads.
  private final EntityInsertionAdapter<BaseData> __insertionAdapterOfBaseData;

  private final EntityDeletionOrUpdateAdapter<BaseData> __deletionAdapterOfBaseData;

  // Adapter behind update; its bind fills five positions, with id used twice.
  private final EntityDeletionOrUpdateAdapter<BaseData> __updateAdapterOfBaseData;

  public BaseDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBaseData = new EntityInsertionAdapter<BaseData>(__db) {
      @Override
      public String createQuery() {
        // nullif writes an id of 0 as NULL and any other id as itself (id 0 -> NULL, id 7 -> 7).
        // OR REPLACE makes a clash on a unique key replace the existing row.
        return "INSERT OR REPLACE INTO `base_data` (`openId`,`uuid`,`baseConfig`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseData value) {
        // Nullable text fields are bound as SQL NULL explicitly, because bindString does not take
        // null.
        if (value.getOpenId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOpenId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getBaseConfig() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBaseConfig());
        }
        // The id is a primitive, so it is always bound; a value of 0 here is the case nullif maps
        // to NULL.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__deletionAdapterOfBaseData = new EntityDeletionOrUpdateAdapter<BaseData>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the other fields of the passed entity have no effect.
        return "DELETE FROM `base_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBaseData = new EntityDeletionOrUpdateAdapter<BaseData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail this statement instead of replacing rows.
        return "UPDATE OR ABORT `base_data` SET `openId` = ?,`uuid` = ?,`baseConfig` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseData value) {
        if (value.getOpenId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOpenId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getBaseConfig() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBaseConfig());
        }
        stmt.bindLong(4, value.getId());
        // The same id fills both SET id and WHERE id, so the row is found by its current id and
        // keeps that key; an id with no row updates nothing.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public BaseData doFind(SupportSQLiteQuery query) {
    // Room guard that stops this blocking query from running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied first; null means no cancellation
    // signal.
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Only the first row is mapped: an empty result gives null and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        return __entityFromCursor(_cursor);
      } else {
        return null;
      }
    } finally {
      // Closing in finally releases the cursor even when mapping throws.
      _cursor.close();
    }
  }

  @Override
  public List<BaseData> doFindAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized from the row count; an empty result returns an empty list, not null.
      List<BaseData> _result = new ArrayList<BaseData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BaseData _item = __entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<BaseData> doQueryByLimit(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Same row mapping as doFindAll; any limit comes from the query the caller supplies.
      List<BaseData> _result = new ArrayList<BaseData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BaseData _item = __entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<BaseData> doQueryByOrder(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Rows are added in cursor order, so the ordering is whatever the caller's query specifies.
      List<BaseData> _result = new ArrayList<BaseData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BaseData _item = __entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Returns the integer in column 0 of the first row, e.g. a row holding 3 returns 3, and
      // returns 0 when there is no row; any deleting is done by the supplied query itself.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteByParams(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Same first-column read as doDeleteAll; the caller's query decides what the number means.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public long insert(BaseData baseData) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful must run before endTransaction for the insert to commit; if the
    // adapter throws, that step is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBaseData.insertAndReturnId(baseData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(BaseData... baseDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities share one transaction, so a failure on any of them rolls back the whole
      // batch; one id comes back per entity.
      long[] _result = __insertionAdapterOfBaseData.insertAndReturnIdsArray(baseDataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<? extends BaseData> baseDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of the batch insert, also in a single transaction, returning one id per element.
      List<Long> _result = __insertionAdapterOfBaseData.insertAndReturnIdsList(baseDataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(BaseData baseData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the delete; the count of deleted rows is not returned to the
      // caller.
      __deletionAdapterOfBaseData.handle(baseData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(BaseData... baseDataList) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 and receives the summed affected-row count, e.g. three entities whose ids all
    // exist give 3, while ids with no row add 0.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfBaseData.handleMultiple(baseDataList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  private BaseData __entityFromCursor(Cursor cursor) {
    // getColumnIndex gives -1 for a column the query did not select, so partial projections still
    // map, with absent text fields left null.
    final int _cursorIndexOfOpenId = cursor.getColumnIndex("openId");
    final int _cursorIndexOfUuid = cursor.getColumnIndex("uuid");
    final int _cursorIndexOfBaseConfig = cursor.getColumnIndex("baseConfig");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final String _tmpOpenId;
    if (_cursorIndexOfOpenId == -1) {
      _tmpOpenId = null;
    } else {
      _tmpOpenId = cursor.getString(_cursorIndexOfOpenId);
    }
    final String _tmpUuid;
    if (_cursorIndexOfUuid == -1) {
      _tmpUuid = null;
    } else {
      _tmpUuid = cursor.getString(_cursorIndexOfUuid);
    }
    final String _tmpBaseConfig;
    if (_cursorIndexOfBaseConfig == -1) {
      _tmpBaseConfig = null;
    } else {
      _tmpBaseConfig = cursor.getString(_cursorIndexOfBaseConfig);
    }
    // The constructor takes only the three text fields; id is applied afterwards.
    final BaseData _result = new BaseData(_tmpOpenId,_tmpUuid,_tmpBaseConfig);
    // When id was not selected, it keeps whatever value the constructor leaves.
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _result.setId(_tmpId);
    }
    return _result;
  }
}
