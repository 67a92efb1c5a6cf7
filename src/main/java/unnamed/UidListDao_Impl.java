/*
 * Room's implementation of UidListDao for the uid_list table: insert writes one UidListEntity with
 * INSERT OR REPLACE inside a transaction, and findByUid maps at most one row back into a new
 * entity. The insertion adapter, built once in the constructor, binds uid and uidList to the
 * placeholders in column order.
 */
package unnamed;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.jalberex.video.chat.business.message.Converters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of UidListDao.
 */
public final class UidListDao_Impl implements UidListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UidListEntity> __insertionAdapterOfUidListEntityReplace;

  private final Converters __converters = new Converters();

  public UidListDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUidListEntityReplace = new EntityInsertionAdapter<UidListEntity>(__db) {
      @Override
      public String createQuery() {
        // REPLACE makes an insert for an existing uid overwrite that row's uidList instead of
        // failing on the primary key.
        return "INSERT OR REPLACE INTO `uid_list` (`uid`,`uidList`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final UidListEntity value) {
        stmt.bindLong(1, value.getUid());
        // A null uidList is stored as SQL NULL, because bindString cannot take null.
        if (value.getUidList() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUidList());
        }
      }
    };
  }

  @Override
  public void insert(final UidListEntity entity) {
    __db.assertNotSuspendingTransaction();
    // The insert commits only after setTransactionSuccessful; endTransaction in finally rolls it
    // back if the insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUidListEntityReplace.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UidListEntity findByUid(final long uid) {
    final String _sql = "SELECT * FROM uid_list WHERE uid = ? LIMIT 1";
    // Acquires a pooled query with one argument slot; release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_uid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOf_uidList = CursorUtil.getColumnIndexOrThrow(_cursor, "uidList");
      final UidListEntity _result;
      // No matching row yields null; with LIMIT 1 at most the first row is read.
      if (_cursor.moveToFirst()) {
        final UidListEntity _item;
        _item = new UidListEntity();
        _item.setUid(_cursor.getLong(_cursorIndexOf_uid));
        _item.setUidList(_cursor.isNull(_cursorIndexOf_uidList) ? null : _cursor.getString(_cursorIndexOf_uidList));
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since both columns are plain long and text.
    return Collections.emptyList();
  }

}
