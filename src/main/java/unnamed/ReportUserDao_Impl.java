/*
 * Reads and writes report_user_entity rows, each holding a uid and three nullable text columns,
 * m1, m2 and m3. The constructor prepares one INSERT OR REPLACE statement. getAll and findByUid
 * each acquire a pooled query, map cursor rows into entities column by column, then close the
 * cursor and release the statement in finally. Every call blocks and asserts it is not inside a
 * suspending transaction.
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
import com.jalberex.video.chat.business.message.vo.ReportUserEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ReportUserDao.
 */
public final class ReportUserDao_Impl implements ReportUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReportUserEntity> __insertionAdapterOfReportUserEntityReplace;

  private final Converters __converters = new Converters();

  public ReportUserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReportUserEntityReplace = new EntityInsertionAdapter<ReportUserEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below (1 uid, 2 m1, 3 m2, 4 m3), so
        // changing one means changing the other.
        return "INSERT OR REPLACE INTO `report_user_entity` (`uid`,`m1`,`m2`,`m3`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ReportUserEntity value) {
        stmt.bindLong(1, value.getUid());
        // A null string is bound as SQL NULL because bindString rejects null; the readers turn
        // that NULL back into null.
        if (value.getM1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getM1());
        }
        if (value.getM2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getM2());
        }
        if (value.getM3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getM3());
        }
      }
    };
  }

  @Override
  public List<ReportUserEntity> getAll() {
    final String _sql = "SELECT * FROM report_user_entity";
    // The 0 is the argument count, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_uid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOf_m1 = CursorUtil.getColumnIndexOrThrow(_cursor, "m1");
      final int _cursorIndexOf_m2 = CursorUtil.getColumnIndexOrThrow(_cursor, "m2");
      final int _cursorIndexOf_m3 = CursorUtil.getColumnIndexOrThrow(_cursor, "m3");
      // The list is sized to the row count up front; an empty table gives an empty list, never
      // null.
      final List<ReportUserEntity> _result = new ArrayList<ReportUserEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so each row is visited once, in whatever order
      // SQLite returns, since the query has no ORDER BY.
      while (_cursor.moveToNext()) {
        final ReportUserEntity _item;
        _item = new ReportUserEntity();
        _item.setUid(_cursor.getLong(_cursorIndexOf_uid));
        // isNull is checked before getString because Cursor leaves getString on a NULL value to
        // the implementation; checking first means a stored NULL always becomes null.
        _item.setM1(_cursor.isNull(_cursorIndexOf_m1) ? null : _cursor.getString(_cursorIndexOf_m1));
        _item.setM2(_cursor.isNull(_cursorIndexOf_m2) ? null : _cursor.getString(_cursorIndexOf_m2));
        _item.setM3(_cursor.isNull(_cursorIndexOf_m3) ? null : _cursor.getString(_cursorIndexOf_m3));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ReportUserEntity findByUid(final long uid) {
    final String _sql = "SELECT * FROM report_user_entity WHERE uid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_uid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOf_m1 = CursorUtil.getColumnIndexOrThrow(_cursor, "m1");
      final int _cursorIndexOf_m2 = CursorUtil.getColumnIndexOrThrow(_cursor, "m2");
      final int _cursorIndexOf_m3 = CursorUtil.getColumnIndexOrThrow(_cursor, "m3");
      final ReportUserEntity _result;
      // LIMIT 1 allows at most one row. With no match, moveToFirst is false and null is returned:
      // findByUid(42) before any row with uid 42 is inserted gives null.
      if (_cursor.moveToFirst()) {
        final ReportUserEntity _item;
        _item = new ReportUserEntity();
        _item.setUid(_cursor.getLong(_cursorIndexOf_uid));
        _item.setM1(_cursor.isNull(_cursorIndexOf_m1) ? null : _cursor.getString(_cursorIndexOf_m1));
        _item.setM2(_cursor.isNull(_cursorIndexOf_m2) ? null : _cursor.getString(_cursorIndexOf_m2));
        _item.setM3(_cursor.isNull(_cursorIndexOf_m3) ? null : _cursor.getString(_cursorIndexOf_m3));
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

  @Override
  public void insert(final ReportUserEntity entity) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReportUserEntityReplace.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

}
