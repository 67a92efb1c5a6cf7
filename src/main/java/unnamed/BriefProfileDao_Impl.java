/*
 * Implements the brief-profile DAO over Room. Inserts go through one shared INSERT OR REPLACE
 * adapter inside a transaction, reads map cursor rows back into BriefProfileEntity objects, and
 * the greet-status calls read or write that one column. Each blocking method first asserts it is
 * not inside a suspending transaction, and each read closes its cursor in a finally block.
 * labelList goes through Converters in both directions, and the columns l1 to l3 carry the
 * userType, onLine and userFrom properties.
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
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of BriefProfileDao.
 */
public final class BriefProfileDao_Impl implements BriefProfileDao {
  /**
   * Database all statements run on; its transactions frame each write.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert and insertAll. Its INSERT OR REPLACE makes
   * a second write of an id replace the first row whole, not merge into it.
   */
  private final EntityInsertionAdapter<BriefProfileEntity> __insertionAdapterOfBriefProfileEntityReplace;

  /**
   * Turns labelList to and from the single text column it is stored in; used by the binder and by
   * each read that builds an entity.
   */
  private final Converters __converters = new Converters();

  /**
   * The adapter made here is bound to the database passed in.
   */
  public BriefProfileDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBriefProfileEntityReplace = new EntityInsertionAdapter<BriefProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // The 19 column names and the 19 placeholders line up by position with the indexes in
        // bind. A column added here needs a placeholder and a bind index in the same slot, or
        // values land in the wrong column.
        return "INSERT OR REPLACE INTO `BriefProfileEntity` (`id`,`username`,`avatar`,`gender`,`vip`,`language`,`country`,`greetStatus`,`m1`,`m2`,`m3`,`l1`,`l2`,`l3`,`l4`,`age`,`distance`,`briefVoice`,`labelList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final BriefProfileEntity value) {
        // Index 1 is the id. id, gender, vip, greetStatus and age are bound directly with
        // bindLong; nullable fields bind SQL NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        stmt.bindLong(4, value.getGender());
        stmt.bindLong(5, value.getVip());
        if (value.getLanguage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLanguage());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountry());
        }
        stmt.bindLong(8, value.getGreetStatus());
        if (value.getM1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getM1());
        }
        if (value.getM2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getM2());
        }
        if (value.getM3() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getM3());
        }
        // Columns l1, l2 and l3 hold the userType, onLine and userFrom properties; only l4 shares
        // its name with its property. The reads below use the same mapping.
        if (value.getUserType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getUserType());
        }
        if (value.getOnLine() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getOnLine());
        }
        if (value.getUserFrom() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getUserFrom());
        }
        if (value.getL4() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getL4());
        }
        stmt.bindLong(16, value.getAge());
        if (value.getDistance() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDistance());
        }
        if (value.getBriefVoice() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBriefVoice());
        }
        // labelList is stored as the converter's text form; when the converter returns null the
        // column is NULL.
        final String _tmp_labelList = __converters.labelListToString(value.getLabelList());
        if (_tmp_labelList == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_labelList);
        }
      }
    };
  }

  @Override
  public void insert(final BriefProfileEntity profile) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful was reached. An exception from the
    // insert skips that step, and endTransaction in finally then rolls the write back.
    __db.beginTransaction();
    try {
      // The adapter binds the profile through bind above and runs the INSERT OR REPLACE.
      __insertionAdapterOfBriefProfileEntityReplace.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<BriefProfileEntity> profiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so one failing row undoes the whole list. Rows are written
      // in list order, so two entries with the same id leave the later one. An empty list writes
      // nothing.
      __insertionAdapterOfBriefProfileEntityReplace.insert(profiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BriefProfileEntity getProfile(final long id) {
    final String _sql = "SELECT * FROM BriefProfileEntity WHERE id = ? LIMIT 1";
    // Takes a statement with one argument slot from Room's pool; the finally block hands it back
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor and null means no cancellation signal; the cursor is
    // read directly and closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is looked up by name once per query and throws if the table lacks it, so a
      // schema that does not match the entity fails here instead of reading a wrong column.
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_username = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOf_avatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOf_gender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOf_vip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOf_language = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOf_country = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOf_greetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "greetStatus");
      final int _cursorIndexOf_m1 = CursorUtil.getColumnIndexOrThrow(_cursor, "m1");
      final int _cursorIndexOf_m2 = CursorUtil.getColumnIndexOrThrow(_cursor, "m2");
      final int _cursorIndexOf_m3 = CursorUtil.getColumnIndexOrThrow(_cursor, "m3");
      final int _cursorIndexOf_l1 = CursorUtil.getColumnIndexOrThrow(_cursor, "l1");
      final int _cursorIndexOf_l2 = CursorUtil.getColumnIndexOrThrow(_cursor, "l2");
      final int _cursorIndexOf_l3 = CursorUtil.getColumnIndexOrThrow(_cursor, "l3");
      final int _cursorIndexOf_l4 = CursorUtil.getColumnIndexOrThrow(_cursor, "l4");
      final int _cursorIndexOf_age = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOf_distance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOf_briefVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "briefVoice");
      final int _cursorIndexOf_labelList = CursorUtil.getColumnIndexOrThrow(_cursor, "labelList");
      final BriefProfileEntity _result;
      // With LIMIT 1 at most one row comes back; no row gives null, not an exception.
      if (_cursor.moveToFirst()) {
        final BriefProfileEntity _item;
        _item = new BriefProfileEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setUsername(_cursor.isNull(_cursorIndexOf_username) ? null : _cursor.getString(_cursorIndexOf_username));
        _item.setAvatar(_cursor.isNull(_cursorIndexOf_avatar) ? null : _cursor.getString(_cursorIndexOf_avatar));
        // gender, vip, greetStatus and age are read with getInt and no null check, matching their
        // primitive setters.
        _item.setGender(_cursor.getInt(_cursorIndexOf_gender));
        _item.setVip(_cursor.getInt(_cursorIndexOf_vip));
        _item.setLanguage(_cursor.isNull(_cursorIndexOf_language) ? null : _cursor.getString(_cursorIndexOf_language));
        _item.setCountry(_cursor.isNull(_cursorIndexOf_country) ? null : _cursor.getString(_cursorIndexOf_country));
        _item.setGreetStatus(_cursor.getInt(_cursorIndexOf_greetStatus));
        _item.setM1(_cursor.isNull(_cursorIndexOf_m1) ? null : _cursor.getString(_cursorIndexOf_m1));
        _item.setM2(_cursor.isNull(_cursorIndexOf_m2) ? null : _cursor.getString(_cursorIndexOf_m2));
        _item.setM3(_cursor.isNull(_cursorIndexOf_m3) ? null : _cursor.getString(_cursorIndexOf_m3));
        // Nullable integer columns are read into boxed Long properties, so a NULL column yields a
        // null property.
        _item.setUserType(_cursor.isNull(_cursorIndexOf_l1) ? null : _cursor.getLong(_cursorIndexOf_l1));
        _item.setOnLine(_cursor.isNull(_cursorIndexOf_l2) ? null : _cursor.getLong(_cursorIndexOf_l2));
        _item.setUserFrom(_cursor.isNull(_cursorIndexOf_l3) ? null : _cursor.getLong(_cursorIndexOf_l3));
        _item.setL4(_cursor.isNull(_cursorIndexOf_l4) ? null : _cursor.getLong(_cursorIndexOf_l4));
        _item.setAge(_cursor.getInt(_cursorIndexOf_age));
        _item.setDistance(_cursor.isNull(_cursorIndexOf_distance) ? null : _cursor.getString(_cursorIndexOf_distance));
        _item.setBriefVoice(_cursor.isNull(_cursorIndexOf_briefVoice) ? null : _cursor.getString(_cursorIndexOf_briefVoice));
        // A NULL labelList column reaches the converter as null; what list that gives is up to
        // Converters.
        _item.setLabelList(__converters.stringToLabelList(_cursor.isNull(_cursorIndexOf_labelList) ? null : _cursor.getString(_cursorIndexOf_labelList)));
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement run on every path, including an exception
      // from a column lookup.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same query and row mapping as getProfile, step for step, so the two return equal entities for
   * the same id.
   */
  @Override
  public BriefProfileEntity findById(final long id) {
    final String _sql = "SELECT * FROM BriefProfileEntity WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_username = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOf_avatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOf_gender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOf_vip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOf_language = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOf_country = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOf_greetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "greetStatus");
      final int _cursorIndexOf_m1 = CursorUtil.getColumnIndexOrThrow(_cursor, "m1");
      final int _cursorIndexOf_m2 = CursorUtil.getColumnIndexOrThrow(_cursor, "m2");
      final int _cursorIndexOf_m3 = CursorUtil.getColumnIndexOrThrow(_cursor, "m3");
      final int _cursorIndexOf_l1 = CursorUtil.getColumnIndexOrThrow(_cursor, "l1");
      final int _cursorIndexOf_l2 = CursorUtil.getColumnIndexOrThrow(_cursor, "l2");
      final int _cursorIndexOf_l3 = CursorUtil.getColumnIndexOrThrow(_cursor, "l3");
      final int _cursorIndexOf_l4 = CursorUtil.getColumnIndexOrThrow(_cursor, "l4");
      final int _cursorIndexOf_age = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOf_distance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOf_briefVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "briefVoice");
      final int _cursorIndexOf_labelList = CursorUtil.getColumnIndexOrThrow(_cursor, "labelList");
      final BriefProfileEntity _result;
      if (_cursor.moveToFirst()) {
        final BriefProfileEntity _item;
        _item = new BriefProfileEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setUsername(_cursor.isNull(_cursorIndexOf_username) ? null : _cursor.getString(_cursorIndexOf_username));
        _item.setAvatar(_cursor.isNull(_cursorIndexOf_avatar) ? null : _cursor.getString(_cursorIndexOf_avatar));
        _item.setGender(_cursor.getInt(_cursorIndexOf_gender));
        _item.setVip(_cursor.getInt(_cursorIndexOf_vip));
        _item.setLanguage(_cursor.isNull(_cursorIndexOf_language) ? null : _cursor.getString(_cursorIndexOf_language));
        _item.setCountry(_cursor.isNull(_cursorIndexOf_country) ? null : _cursor.getString(_cursorIndexOf_country));
        _item.setGreetStatus(_cursor.getInt(_cursorIndexOf_greetStatus));
        _item.setM1(_cursor.isNull(_cursorIndexOf_m1) ? null : _cursor.getString(_cursorIndexOf_m1));
        _item.setM2(_cursor.isNull(_cursorIndexOf_m2) ? null : _cursor.getString(_cursorIndexOf_m2));
        _item.setM3(_cursor.isNull(_cursorIndexOf_m3) ? null : _cursor.getString(_cursorIndexOf_m3));
        _item.setUserType(_cursor.isNull(_cursorIndexOf_l1) ? null : _cursor.getLong(_cursorIndexOf_l1));
        _item.setOnLine(_cursor.isNull(_cursorIndexOf_l2) ? null : _cursor.getLong(_cursorIndexOf_l2));
        _item.setUserFrom(_cursor.isNull(_cursorIndexOf_l3) ? null : _cursor.getLong(_cursorIndexOf_l3));
        _item.setL4(_cursor.isNull(_cursorIndexOf_l4) ? null : _cursor.getLong(_cursorIndexOf_l4));
        _item.setAge(_cursor.getInt(_cursorIndexOf_age));
        _item.setDistance(_cursor.isNull(_cursorIndexOf_distance) ? null : _cursor.getString(_cursorIndexOf_distance));
        _item.setBriefVoice(_cursor.isNull(_cursorIndexOf_briefVoice) ? null : _cursor.getString(_cursorIndexOf_briefVoice));
        _item.setLabelList(__converters.stringToLabelList(_cursor.isNull(_cursorIndexOf_labelList) ? null : _cursor.getString(_cursorIndexOf_labelList)));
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

  /**
   * The SQL text is built at call time because the placeholder count depends on the list size.
   */
  @Override
  public List<BriefProfileEntity> getProfiles(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM BriefProfileEntity WHERE id IN (");
    final int _inputSize_ids = ids.size();
    // One placeholder per id: ids [5, 9, 12] give "IN (?,?,?)" with arguments at indexes 1 to 3.
    // An empty list gives "IN ()" with no arguments, which SQLite accepts and which matches no
    // row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_ids);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize_ids);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds SQL NULL, which equals no id and so adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_username = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOf_avatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOf_gender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOf_vip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOf_language = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOf_country = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOf_greetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "greetStatus");
      final int _cursorIndexOf_m1 = CursorUtil.getColumnIndexOrThrow(_cursor, "m1");
      final int _cursorIndexOf_m2 = CursorUtil.getColumnIndexOrThrow(_cursor, "m2");
      final int _cursorIndexOf_m3 = CursorUtil.getColumnIndexOrThrow(_cursor, "m3");
      final int _cursorIndexOf_l1 = CursorUtil.getColumnIndexOrThrow(_cursor, "l1");
      final int _cursorIndexOf_l2 = CursorUtil.getColumnIndexOrThrow(_cursor, "l2");
      final int _cursorIndexOf_l3 = CursorUtil.getColumnIndexOrThrow(_cursor, "l3");
      final int _cursorIndexOf_l4 = CursorUtil.getColumnIndexOrThrow(_cursor, "l4");
      final int _cursorIndexOf_age = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOf_distance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOf_briefVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "briefVoice");
      final int _cursorIndexOf_labelList = CursorUtil.getColumnIndexOrThrow(_cursor, "labelList");
      // Sized from the cursor's row count. Rows come back in the order SQLite returns them, not
      // the order of ids. An id listed twice still yields one row, and an unknown id yields none.
      final List<BriefProfileEntity> _result = new ArrayList<BriefProfileEntity>(_cursor.getCount());
      // moveToNext from the position before the first row visits each row once; an empty cursor
      // leaves the list empty.
      while (_cursor.moveToNext()) {
        final BriefProfileEntity _item;
        _item = new BriefProfileEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setUsername(_cursor.isNull(_cursorIndexOf_username) ? null : _cursor.getString(_cursorIndexOf_username));
        _item.setAvatar(_cursor.isNull(_cursorIndexOf_avatar) ? null : _cursor.getString(_cursorIndexOf_avatar));
        _item.setGender(_cursor.getInt(_cursorIndexOf_gender));
        _item.setVip(_cursor.getInt(_cursorIndexOf_vip));
        _item.setLanguage(_cursor.isNull(_cursorIndexOf_language) ? null : _cursor.getString(_cursorIndexOf_language));
        _item.setCountry(_cursor.isNull(_cursorIndexOf_country) ? null : _cursor.getString(_cursorIndexOf_country));
        _item.setGreetStatus(_cursor.getInt(_cursorIndexOf_greetStatus));
        _item.setM1(_cursor.isNull(_cursorIndexOf_m1) ? null : _cursor.getString(_cursorIndexOf_m1));
        _item.setM2(_cursor.isNull(_cursorIndexOf_m2) ? null : _cursor.getString(_cursorIndexOf_m2));
        _item.setM3(_cursor.isNull(_cursorIndexOf_m3) ? null : _cursor.getString(_cursorIndexOf_m3));
        _item.setUserType(_cursor.isNull(_cursorIndexOf_l1) ? null : _cursor.getLong(_cursorIndexOf_l1));
        _item.setOnLine(_cursor.isNull(_cursorIndexOf_l2) ? null : _cursor.getLong(_cursorIndexOf_l2));
        _item.setUserFrom(_cursor.isNull(_cursorIndexOf_l3) ? null : _cursor.getLong(_cursorIndexOf_l3));
        _item.setL4(_cursor.isNull(_cursorIndexOf_l4) ? null : _cursor.getLong(_cursorIndexOf_l4));
        _item.setAge(_cursor.getInt(_cursorIndexOf_age));
        _item.setDistance(_cursor.isNull(_cursorIndexOf_distance) ? null : _cursor.getString(_cursorIndexOf_distance));
        _item.setBriefVoice(_cursor.isNull(_cursorIndexOf_briefVoice) ? null : _cursor.getString(_cursorIndexOf_briefVoice));
        _item.setLabelList(__converters.stringToLabelList(_cursor.isNull(_cursorIndexOf_labelList) ? null : _cursor.getString(_cursorIndexOf_labelList)));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateGreetStatus(final int greetStatus, final long id) {
    // The statement is compiled afresh for each call, not taken from the query pool, and is closed
    // in the finally block.
    final String _sql = "UPDATE BriefProfileEntity SET greetStatus = ? WHERE id = ?";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // greetStatus fills the first placeholder and id the second, in the order they appear in the
    // SQL.
    _stmt.bindLong(_argIndex, greetStatus);
    _argIndex++;
    _stmt.bindLong(_argIndex, id);
    _argIndex++;
    __db.beginTransaction();
    try {
      // An id with no row updates zero rows and still commits without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        // An IOException from closing is swallowed, so the method returns normally after a
        // committed update.
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  @Override
  public int getGreetStatus(final long id) {
    final String _sql = "SELECT greetStatus FROM BriefProfileEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is greetStatus, the only selected column. With no row the result is 0, so an
        // unknown id and a stored 0 look the same to the caller.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> getGreetStatusLiveData(final long id) {
    final String _sql = "SELECT greetStatus FROM BriefProfileEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    // The LiveData reruns the callable whenever any write touches the BriefProfileEntity table,
    // not just this id's row. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"BriefProfileEntity"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Each rerun reuses the statement bound once above with the same id.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // No row, or a NULL in it, emits null here, unlike getGreetStatus, which returns 0.
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is shared by every rerun of the callable, so it goes back to the pool
      // only when the callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns no classes because Converters is created directly in this class rather than supplied
   * by the database.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

}
