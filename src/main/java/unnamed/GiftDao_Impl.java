/*
 * A Room-backed implementation of the gift cache. Reads run a select through the shared query
 * helper, which maps each cursor row into a LiveGiftEntity. Inserts go through one
 * insert-or-replace adapter inside a transaction. Path updates reuse prepared statements through
 * the update helper. Every public method first asserts that it is not inside a suspending
 * transaction, so these blocking calls must not be made from inside a coroutine transaction.
 */
package unnamed;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of GiftDao (table tb_gift).
 */
public final class GiftDao_Impl implements GiftDao {
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement for one entity; insertGift and insertGifts
   * both use it.
   */
  private final EntityInsertionAdapter<LiveGiftEntity> __insertionAdapterOfLiveGiftEntity;

  /**
   * These are reusable compiled UPDATE statements. acquire hands one out and release returns it,
   * so each call reuses the statement instead of compiling it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAudioPath;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAnimPath;

  public GiftDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveGiftEntity = new EntityInsertionAdapter<LiveGiftEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE matches the DAO's REPLACE strategy. A conflicting row is replaced whole, so
        // localPath and audioPath take whatever the incoming entity carries.
        return "INSERT OR REPLACE INTO `tb_gift` (`giftId`,`name`,`price`,`giftUrl`,`giftAnimUrl`,`thumbnailUrl`,`audioUrl`,`localPath`,`audioPath`,`m1`,`m2`,`canCombo`,`vipGift`,`giftType`,`isMarqueeGift`,`followFreeGift`,`giftAmount`,`backpackTransactionId`,`expireTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final LiveGiftEntity value) {
        // Positions 1 to 19 follow the column list above in order. Adding a column means changing
        // the list, the placeholder count and these indices together.
        stmt.bindString(1, value.getGiftId());
        stmt.bindString(2, value.getName());
        stmt.bindLong(3, value.getPrice());
        stmt.bindString(4, value.getGiftUrl());
        stmt.bindString(5, value.getGiftAnimUrl());
        stmt.bindString(6, value.getThumbnailUrl());
        stmt.bindString(7, value.getAudioUrl());
        stmt.bindString(8, value.getLocalPath());
        stmt.bindString(9, value.getAudioPath());
        stmt.bindString(10, value.getM1());
        stmt.bindString(11, value.getM2());
        stmt.bindLong(12, value.getCanCombo());
        stmt.bindLong(13, value.getVipGift());
        stmt.bindLong(14, value.getGiftType());
        // SQLite has no boolean type, so the two flags are stored as 1 or 0, and query reads any
        // nonzero value back as true.
        stmt.bindLong(15, value.isMarqueeGift() ? 1 : 0);
        stmt.bindLong(16, value.getFollowFreeGift() ? 1 : 0);
        stmt.bindLong(17, value.getGiftAmount());
        stmt.bindString(18, value.getBackpackTransactionId());
        stmt.bindLong(19, value.getExpireTime());
      }
    };
    this.__preparedStmtOfUpdateAudioPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Position 1 is the new local path, and position 2 is the remote URL that selects the rows
        // to change.
        return "UPDATE tb_gift SET audioPath = ? WHERE audioUrl = ?";
      }
    };
    this.__preparedStmtOfUpdateAnimPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE tb_gift SET localPath = ? WHERE giftAnimUrl = ?";
      }
    };
  }

  @Override
  public List<LiveGiftEntity> getAllGifts() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_gift", 0);
    // Returns an empty list, not null, when the table has no rows.
    return query(_statement);
  }

  @Override
  public LiveGiftEntity getGiftById(final String giftId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_gift WHERE giftId = ? LIMIT 1", 1);
    // A null id is bound as SQL NULL. Since giftId = NULL is never true in SQL, that case finds no
    // row and the method returns null.
    if (giftId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, giftId);
    }
    final List<LiveGiftEntity> _result = query(_statement);
    // LIMIT 1 leaves at most one row, so the first element is the answer, and an empty list means
    // no such gift exists.
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * Shared by both reads. It runs the statement and maps every row into a new LiveGiftEntity
   * covering all 19 columns. It always closes the cursor and releases the statement, even if
   * mapping throws.
   */
  private List<LiveGiftEntity> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop, so the column order in the
      // table does not matter. A missing column throws instead of reading the wrong one.
      final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfGiftUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "giftUrl");
      final int _cursorIndexOfGiftAnimUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "giftAnimUrl");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPath");
      final int _cursorIndexOfM1 = CursorUtil.getColumnIndexOrThrow(_cursor, "m1");
      final int _cursorIndexOfM2 = CursorUtil.getColumnIndexOrThrow(_cursor, "m2");
      final int _cursorIndexOfCanCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "canCombo");
      final int _cursorIndexOfVipGift = CursorUtil.getColumnIndexOrThrow(_cursor, "vipGift");
      final int _cursorIndexOfGiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftType");
      final int _cursorIndexOfIsMarqueeGift = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarqueeGift");
      final int _cursorIndexOfFollowFreeGift = CursorUtil.getColumnIndexOrThrow(_cursor, "followFreeGift");
      final int _cursorIndexOfGiftAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "giftAmount");
      final int _cursorIndexOfBackpackTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "backpackTransactionId");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
      final List<LiveGiftEntity> _result = new ArrayList<LiveGiftEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LiveGiftEntity _item = new LiveGiftEntity();
        _item.setGiftId(_cursor.getString(_cursorIndexOfGiftId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setPrice(_cursor.getInt(_cursorIndexOfPrice));
        _item.setGiftUrl(_cursor.getString(_cursorIndexOfGiftUrl));
        _item.setGiftAnimUrl(_cursor.getString(_cursorIndexOfGiftAnimUrl));
        _item.setThumbnailUrl(_cursor.getString(_cursorIndexOfThumbnailUrl));
        _item.setAudioUrl(_cursor.getString(_cursorIndexOfAudioUrl));
        _item.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _item.setAudioPath(_cursor.getString(_cursorIndexOfAudioPath));
        _item.setM1(_cursor.getString(_cursorIndexOfM1));
        _item.setM2(_cursor.getString(_cursorIndexOfM2));
        _item.setCanCombo(_cursor.getInt(_cursorIndexOfCanCombo));
        _item.setVipGift(_cursor.getInt(_cursorIndexOfVipGift));
        _item.setGiftType(_cursor.getInt(_cursorIndexOfGiftType));
        _item.setMarqueeGift(_cursor.getInt(_cursorIndexOfIsMarqueeGift) != 0);
        _item.setFollowFreeGift(_cursor.getInt(_cursorIndexOfFollowFreeGift) != 0);
        _item.setGiftAmount(_cursor.getInt(_cursorIndexOfGiftAmount));
        _item.setBackpackTransactionId(_cursor.getString(_cursorIndexOfBackpackTransactionId));
        _item.setExpireTime(_cursor.getLong(_cursorIndexOfExpireTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing returns the query object to Room's pool, so it must not be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertGifts(final List<LiveGiftEntity> gifts) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If the third of three gifts fails,
    // endTransaction runs without setTransactionSuccessful and rolls back the first two as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveGiftEntity.insert(gifts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGift(final LiveGiftEntity gift) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveGiftEntity.insert(gift);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAudioPath(final String netUrl, final String localPath) {
    // The public signature takes (netUrl, localPath), but the statement binds localPath first. The
    // helper therefore takes the two in swapped order, and both callers must keep to that order.
    update(__preparedStmtOfUpdateAudioPath, localPath, netUrl);
  }

  @Override
  public void updateAnimPath(final String netUrl, final String localPath) {
    update(__preparedStmtOfUpdateAnimPath, localPath, netUrl);
  }

  /**
   * Given two rows with the same giftAnimUrl and one with another URL, a single call changes two
   * rows. With no match it changes none and does not fail.
   */
  private void update(final SharedSQLiteStatement statement, final String localPath, final String netUrl) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction begins and released in finally, so it goes
    // back to the shared statement even when the update throws.
    final SupportSQLiteStatement _stmt = statement.acquire();
    _stmt.bindString(1, localPath);
    _stmt.bindString(2, netUrl);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
