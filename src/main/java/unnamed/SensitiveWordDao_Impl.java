/*
 * Room's implementation of the DAO. The constructor builds the insert adapter once, insertAll runs
 * it over the list inside one transaction, and getAll runs a plain SELECT and maps the cursor
 * columns, looked up by name, onto SensitiveWord objects. Both methods run synchronously on the
 * caller's thread and assert that they are not inside a suspending transaction.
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
import com.oblevo.lib_base.sensitive.vo.SensitiveWord;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of SensitiveWordDao.
 */
public final class SensitiveWordDao_Impl implements SensitiveWordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SensitiveWord> __insertionAdapterOfSensitiveWordReplace;

  private final Converters __converters = new Converters();

  public SensitiveWordDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSensitiveWordReplace = new EntityInsertionAdapter<SensitiveWord>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE applies the REPLACE strategy: a word whose id already exists
        // overwrites that row. Placeholders 1 to 5 match the bind indexes below.
        return "INSERT OR REPLACE INTO `sensitive_word` (`id`,`status`,`type`,`content`,`lang`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final SensitiveWord value) {
        // Example: a word with id 7, status 1, type 2, null content and lang "en" binds 7, 1, 2,
        // NULL, "en".
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStatus());
        stmt.bindLong(3, value.getType());
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        if (value.getLang() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLang());
        }
      }
    };
  }

  @Override
  public List<SensitiveWord> getAll() {
    final String _sql = "SELECT * FROM sensitive_word";
    // The query takes no arguments; the pooled query object is returned by release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by column name, so the table's column order does not matter; a missing
      // column throws.
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_status = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOf_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOf_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOf_lang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<SensitiveWord> _result = new ArrayList<SensitiveWord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SensitiveWord _item;
        _item = new SensitiveWord();
        _item.setId(_cursor.getInt(_cursorIndexOf_id));
        _item.setStatus(_cursor.getInt(_cursorIndexOf_status));
        _item.setType(_cursor.getInt(_cursorIndexOf_type));
        // getString gives null for a NULL column, mirroring the null binds on insert.
        _item.setContent(_cursor.getString(_cursorIndexOf_content));
        _item.setLang(_cursor.getString(_cursorIndexOf_lang));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<SensitiveWord> words) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row inserted so far.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSensitiveWordReplace.insert(words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Tells Room that this DAO needs no type converters.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

}
