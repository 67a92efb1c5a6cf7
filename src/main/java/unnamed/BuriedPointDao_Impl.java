/*
 * Implements the tracking-event DAO over a RoomDatabase. The constructor builds one
 * prepared-statement adapter for insert-or-replace and one for delete keyed by dbTime. insert and
 * delete run inside a begin, success, end transaction, so an exception rolls the change back.
 * getAll reads every row ordered by dbTime and maps the columns by name into new entities. Every
 * call blocks the thread that makes it.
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
import com.oblevo.buried_db.vo.BuriedPointEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of BuriedPointDao.
 */
public final class BuriedPointDao_Impl implements BuriedPointDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO, so each insert or delete only rebinds values on a reused statement.
   */
  private final EntityInsertionAdapter<BuriedPointEntity> __insertionAdapterOfBuriedPointEntityReplace;
  private final EntityDeletionOrUpdateAdapter<BuriedPointEntity> __deletionAdapterOfBuriedPointEntity;

  private final Converters __converters = new Converters();

  public BuriedPointDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuriedPointEntityReplace = new EntityInsertionAdapter<BuriedPointEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 6 below, and a row with the same
        // primary key as an existing one is replaced.
        return "INSERT OR REPLACE INTO `tb_buried` (`dbTime`,`m1`,`m2`,`m3`,`deviceId`,`buriedjson`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final BuriedPointEntity value) {
        stmt.bindLong(1, value.getDbTime());
        // Each nullable text field binds SQL NULL when it is null, because bindString does not
        // accept null.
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
        if (value.getDeviceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceId());
        }
        if (value.getBuriedjson() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBuriedjson());
        }
      }
    };
    this.__deletionAdapterOfBuriedPointEntity = new EntityDeletionOrUpdateAdapter<BuriedPointEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows match on dbTime alone, so any entity with the same dbTime removes that row whatever
        // its other fields hold.
        return "DELETE FROM `tb_buried` WHERE `dbTime` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final BuriedPointEntity value) {
        stmt.bindLong(1, value.getDbTime());
      }
    };
  }

  @Override
  public void insert(final BuriedPointEntity entity) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBuriedPointEntityReplace.insert(entity);
      // Marks the transaction for commit; if insert throws, this step is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BuriedPointEntity> getAll() {
    final String _sql = "SELECT * FROM tb_buried ORDER BY dbTime";
    // Takes a pooled query object with no bind arguments; the release in the finally block returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly, not copied, and takes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once before the loop, and a missing column throws.
      final int _cursorIndexOf_dbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
      final int _cursorIndexOf_m1 = CursorUtil.getColumnIndexOrThrow(_cursor, "m1");
      final int _cursorIndexOf_m2 = CursorUtil.getColumnIndexOrThrow(_cursor, "m2");
      final int _cursorIndexOf_m3 = CursorUtil.getColumnIndexOrThrow(_cursor, "m3");
      final int _cursorIndexOf_deviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOf_buriedjson = CursorUtil.getColumnIndexOrThrow(_cursor, "buriedjson");
      // Sized to the row count, so an empty table gives an empty list, never null.
      final List<BuriedPointEntity> _result = new ArrayList<BuriedPointEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BuriedPointEntity _item;
        _item = new BuriedPointEntity();
        _item.setDbTime(_cursor.getLong(_cursorIndexOf_dbTime));
        _item.setM1(_cursor.isNull(_cursorIndexOf_m1) ? null : _cursor.getString(_cursorIndexOf_m1));
        _item.setM2(_cursor.isNull(_cursorIndexOf_m2) ? null : _cursor.getString(_cursorIndexOf_m2));
        _item.setM3(_cursor.isNull(_cursorIndexOf_m3) ? null : _cursor.getString(_cursorIndexOf_m3));
        _item.setDeviceId(_cursor.getString(_cursorIndexOf_deviceId));
        _item.setBuriedjson(_cursor.getString(_cursorIndexOf_buriedjson));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final BuriedPointEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity's dbTime and deletes; when no row has that dbTime, nothing changes.
      __deletionAdapterOfBuriedPointEntity.handle(entity);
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
