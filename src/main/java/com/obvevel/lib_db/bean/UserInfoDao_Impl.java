/*
 * Stores UserInfo rows in the user_info table through Room, mapping eleven profile fields plus an
 * integer id. The constructor builds three statement adapters on one shared database:
 * insert-or-replace binding all twelve columns, delete by id, and an update that rewrites every
 * column of the row matched by id. Each write method wraps its adapter in a transaction. The do*
 * methods run a query built by the caller and either map cursor rows into UserInfo through
 * __entityFromCursor or return the integer in the first column of the first row. One field and its
 * column differ in name: accountTel is stored in phone.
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
public final class UserInfoDao_Impl extends UserInfoDao {
  // Every adapter, query and transaction in this class runs on this one database.
  private final RoomDatabase __db;

  // Adapter behind all three insert overloads; its bind fills twelve positions.
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  private final EntityDeletionOrUpdateAdapter<UserInfo> __deletionAdapterOfUserInfo;

  // Adapter behind update; its bind fills thirteen positions, with id used twice.
  private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns, with id last through nullif, so an id of 0 is written as NULL and others
        // as themselves (id 0 -> NULL, id 12 -> 12). OR REPLACE lets a clash on a unique key
        // replace the existing row.
        return "INSERT OR REPLACE INTO `user_info` (`userId`,`nick`,`phone`,`registerCity`,`avatar`,`userIntroduce`,`sex`,`createTime`,`updateTime`,`accountId`,`isIdentity`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Each nullable field is checked before binding, because bindString and bindLong take no
        // null. Positions 1 to 11 follow the column order in the SQL above.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getNick() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNick());
        }
        // getAccountTel fills the phone column, and __entityFromCursor reads phone back into the
        // same constructor position.
        if (value.getAccountTel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountTel());
        }
        if (value.getRegisterCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRegisterCity());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatar());
        }
        if (value.getUserIntroduce() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserIntroduce());
        }
        // sex is a boxed integer; when non-null it is unboxed and widened for bindLong, e.g. 1
        // binds as 1L.
        if (value.getSex() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSex());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdateTime());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAccountId());
        }
        // isIdentity is also a boxed integer, so a null stays distinct from 0 in the table.
        if (value.isIdentity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.isIdentity());
        }
        // The primitive id is always bound as the twelfth value.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__deletionAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id only; the other fields of the passed entity are ignored.
        return "DELETE FROM `user_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders: twelve SET values in the same order as the insert, plus the WHERE
        // id. OR ABORT makes a constraint clash fail this statement.
        return "UPDATE OR ABORT `user_info` SET `userId` = ?,`nick` = ?,`phone` = ?,`registerCity` = ?,`avatar` = ?,`userIntroduce` = ?,`sex` = ?,`createTime` = ?,`updateTime` = ?,`accountId` = ?,`isIdentity` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getNick() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNick());
        }
        // Positions 1 to 11 must stay in step with the SET list order in createQuery above.
        if (value.getAccountTel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountTel());
        }
        if (value.getRegisterCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRegisterCity());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatar());
        }
        if (value.getUserIntroduce() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserIntroduce());
        }
        if (value.getSex() == null) {
          stmt.bindNull(7);
        } else {
          // Same boxed-to-long binding as in the insert adapter.
          stmt.bindLong(7, value.getSex());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdateTime());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAccountId());
        }
        if (value.isIdentity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.isIdentity());
        }
        stmt.bindLong(12, value.getId());
        // Binding getId to both SET id and WHERE id finds the row by its current id and leaves
        // that key unchanged; an id with no row updates nothing.
        stmt.bindLong(13, value.getId());
      }
    };
  }

  @Override
  public UserInfo doFind(SupportSQLiteQuery query) {
    // Room guard that stops this blocking read from running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Uses the cursor directly rather than copying it first, with no cancellation signal.
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Maps only the first row; an empty result returns null and extra rows are ignored.
      if(_cursor.moveToFirst()) {
        return __entityFromCursor(_cursor);
      } else {
        return null;
      }
    } finally {
      // Closing in finally releases the cursor even if mapping throws.
      _cursor.close();
    }
  }

  @Override
  public List<UserInfo> doFindAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Sized from getCount; a query with no rows yields an empty list, never null.
      List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInfo _item = __entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<UserInfo> doQueryByLimit(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Same mapping loop as doFindAll; any LIMIT clause lives in the caller's query.
      List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInfo _item = __entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<UserInfo> doQueryByOrder(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Rows keep cursor order, so any ordering comes from the caller's query.
      List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInfo _item = __entityFromCursor(_cursor);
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
      // Returns the integer in column 0 of the first row, e.g. a query selecting 5 returns 5, and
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
      // Same first-column read as doDeleteAll.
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
  public long insert(UserInfo userInfo) {
    __db.assertNotSuspendingTransaction();
    // The commit needs setTransactionSuccessful before endTransaction; an exception skips that
    // step, so endTransaction rolls back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserInfo.insertAndReturnId(userInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(UserInfo... userInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole batch, so any failure undoes every insert in it; one id
      // comes back per entity.
      long[] _result = __insertionAdapterOfUserInfo.insertAndReturnIdsArray(userInfoList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<? extends UserInfo> userInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of the batch insert in a single transaction, returning one id per element.
      List<Long> _result = __insertionAdapterOfUserInfo.insertAndReturnIdsList(userInfoList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(UserInfo userInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the delete; the deleted-row count is not returned.
      __deletionAdapterOfUserInfo.handle(userInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(UserInfo... userInfoList) {
    __db.assertNotSuspendingTransaction();
    // Sums the affected rows, e.g. two users whose ids exist plus one that does not give 2.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfUserInfo.handleMultiple(userInfoList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  private UserInfo __entityFromCursor(Cursor cursor) {
    // Columns are looked up by name, so the result may list them in any order; a column the query
    // did not select gives -1 and its field becomes null.
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfNick = cursor.getColumnIndex("nick");
    // The phone column is read into the third constructor argument, the value getAccountTel writes
    // back.
    final int _cursorIndexOfAccountTel = cursor.getColumnIndex("phone");
    final int _cursorIndexOfRegisterCity = cursor.getColumnIndex("registerCity");
    final int _cursorIndexOfAvatar = cursor.getColumnIndex("avatar");
    final int _cursorIndexOfUserIntroduce = cursor.getColumnIndex("userIntroduce");
    final int _cursorIndexOfSex = cursor.getColumnIndex("sex");
    final int _cursorIndexOfCreateTime = cursor.getColumnIndex("createTime");
    final int _cursorIndexOfUpdateTime = cursor.getColumnIndex("updateTime");
    final int _cursorIndexOfAccountId = cursor.getColumnIndex("accountId");
    final int _cursorIndexOfIsIdentity = cursor.getColumnIndex("isIdentity");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final String _tmpUserId;
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = null;
    } else {
      _tmpUserId = cursor.getString(_cursorIndexOfUserId);
    }
    final String _tmpNick;
    if (_cursorIndexOfNick == -1) {
      _tmpNick = null;
    } else {
      _tmpNick = cursor.getString(_cursorIndexOfNick);
    }
    final String _tmpAccountTel;
    if (_cursorIndexOfAccountTel == -1) {
      _tmpAccountTel = null;
    } else {
      _tmpAccountTel = cursor.getString(_cursorIndexOfAccountTel);
    }
    final String _tmpRegisterCity;
    if (_cursorIndexOfRegisterCity == -1) {
      _tmpRegisterCity = null;
    } else {
      _tmpRegisterCity = cursor.getString(_cursorIndexOfRegisterCity);
    }
    final String _tmpAvatar;
    if (_cursorIndexOfAvatar == -1) {
      _tmpAvatar = null;
    } else {
      _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
    }
    final String _tmpUserIntroduce;
    if (_cursorIndexOfUserIntroduce == -1) {
      _tmpUserIntroduce = null;
    } else {
      _tmpUserIntroduce = cursor.getString(_cursorIndexOfUserIntroduce);
    }
    final Integer _tmpSex;
    if (_cursorIndexOfSex == -1) {
      _tmpSex = null;
    } else {
      // getInt returns a primitive and cannot yield null, so isNull is checked first to keep a
      // stored NULL as null.
      if (cursor.isNull(_cursorIndexOfSex)) {
        _tmpSex = null;
      } else {
        _tmpSex = cursor.getInt(_cursorIndexOfSex);
      }
    }
    final String _tmpCreateTime;
    if (_cursorIndexOfCreateTime == -1) {
      _tmpCreateTime = null;
    } else {
      _tmpCreateTime = cursor.getString(_cursorIndexOfCreateTime);
    }
    final String _tmpUpdateTime;
    if (_cursorIndexOfUpdateTime == -1) {
      _tmpUpdateTime = null;
    } else {
      _tmpUpdateTime = cursor.getString(_cursorIndexOfUpdateTime);
    }
    final String _tmpAccountId;
    if (_cursorIndexOfAccountId == -1) {
      _tmpAccountId = null;
    } else {
      _tmpAccountId = cursor.getString(_cursorIndexOfAccountId);
    }
    final Integer _tmpIsIdentity;
    if (_cursorIndexOfIsIdentity == -1) {
      _tmpIsIdentity = null;
    } else {
      // Same isNull guard as for sex, so NULL and 0 stay distinct.
      if (cursor.isNull(_cursorIndexOfIsIdentity)) {
        _tmpIsIdentity = null;
      } else {
        _tmpIsIdentity = cursor.getInt(_cursorIndexOfIsIdentity);
      }
    }
    // The constructor takes the eleven non-id fields in table column order; id is set separately.
    final UserInfo _result = new UserInfo(_tmpUserId,_tmpNick,_tmpAccountTel,_tmpRegisterCity,_tmpAvatar,_tmpUserIntroduce,_tmpSex,_tmpCreateTime,_tmpUpdateTime,_tmpAccountId,_tmpIsIdentity);
    // id is applied only when it was selected and is read with getInt, although writes bind it
    // with bindLong.
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _result.setId(_tmpId);
    }
    return _result;
  }
}
