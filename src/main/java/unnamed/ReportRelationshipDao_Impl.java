/*
 * Stores, finds and deletes anchor ids in report_relationship_entity, whose rows have the single
 * column anchorId. The constructor builds the insert and delete statements once, and each binds
 * only the entity's anchorId. Each write runs in its own transaction, and every method asserts it
 * is not inside a suspending transaction, so calls block their thread.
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
import com.jalberex.video.chat.business.redpacket.vo.ReportRelationshipEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ReportRelationshipDao.
 */
public final class ReportRelationshipDao_Impl implements ReportRelationshipDao {
  private final RoomDatabase __db;

  /**
   * Insertion uses INSERT OR REPLACE, so a row that conflicts on a constraint is replaced instead
   * of raising an error.
   */
  private final EntityInsertionAdapter<ReportRelationshipEntity> __insertionAdapterOfReportRelationshipEntityReplace;
  private final EntityDeletionOrUpdateAdapter<ReportRelationshipEntity> __deletionAdapterOfReportRelationshipEntity;

  private final Converters __converters = new Converters();

  public ReportRelationshipDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReportRelationshipEntityReplace = new EntityInsertionAdapter<ReportRelationshipEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `report_relationship_entity` (`anchorId`) VALUES (?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ReportRelationshipEntity value) {
        stmt.bindLong(1, value.getAnchorId());
      }
    };
    // Deletion matches on anchorId alone, so any entity carrying the same id removes that row.
    this.__deletionAdapterOfReportRelationshipEntity = new EntityDeletionOrUpdateAdapter<ReportRelationshipEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `report_relationship_entity` WHERE `anchorId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ReportRelationshipEntity value) {
        stmt.bindLong(1, value.getAnchorId());
      }
    };
  }

  @Override
  public ReportRelationshipEntity findByChatWithId(final long chatWithId) {
    final String _sql = "SELECT * FROM report_relationship_entity WHERE anchorId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatWithId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_anchorId = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorId");
      final ReportRelationshipEntity _result;
      // Only the first matching row is read. An id that was never inserted leaves the cursor
      // empty, and the method returns null.
      if (_cursor.moveToFirst()) {
        final ReportRelationshipEntity _item;
        _item = new ReportRelationshipEntity(_cursor.getLong(_cursorIndexOf_anchorId));
        _item.setAnchorId(_cursor.getLong(_cursorIndexOf_anchorId));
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
  public void insert(final ReportRelationshipEntity relationship) {
    __db.assertNotSuspendingTransaction();
    // endTransaction commits only if setTransactionSuccessful was reached; an exception from
    // insert skips that call, so the write is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReportRelationshipEntityReplace.insert(relationship);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ReportRelationshipEntity relationship) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the bound DELETE. An anchorId that is not stored changes no rows and raises no
      // error.
      __deletionAdapterOfReportRelationshipEntity.handle(relationship);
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
