/*
 * Reads and writes the message tables through Room. Each adapter field holds one fixed insert,
 * update or delete statement, with a bind method that maps an entity's properties to its
 * placeholders in column order. The DAO methods either wrap those adapters or compile their own
 * SQL. Every write method opens a transaction, which rolls back if a step throws before
 * setTransactionSuccessful. Each public read acquires a pooled query, copies every cursor row into
 * a new entity and releases the query in a finally block. getMessageList is the one composite
 * read: it loads conversation rows, then their profiles in one batched lookup, then each row's
 * last chat by message id.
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
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.jalberex.video.chat.business.message.Converters;
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity;
import com.jalberex.video.chat.business.message.vo.ChatEntity;
import com.jalberex.video.chat.business.message.vo.ChatHintRecord;
import com.jalberex.video.chat.business.message.vo.FollowRecordEntity;
import com.jalberex.video.chat.business.message.vo.GiftTakeRecordEntity;
import com.jalberex.video.chat.business.message.vo.MessageEntity;
import com.jalberex.video.chat.business.message.vo.MessageListEntity;
import com.jalberex.video.chat.business.message.vo.MessageVersionEntity;
import com.jalberex.video.chat.business.message.vo.MsgVersionPageInfoEntity;
import com.jalberex.video.chat.business.message.vo.PhraseEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of MessageDao: conversations, chats, versions, pages, strategies, phrases and records.
 */
public final class MessageDao_Impl implements MessageDao {
  /**
   * The database that every statement here compiles against and every transaction begins on.
   */
  private final RoomDatabase __db;

  /**
   * Deletes one conversation-list row by its id. Every other property of the passed entity is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<MessageListEntity> __deletionAdapterOfMessageListEntity;
  /**
   * Used by insertMessageList. A row whose id is already stored, or which clashes on another
   * unique key, replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter<MessageListEntity> __insertionAdapterOfMessageListEntityReplace;
  /**
   * Used by insertMessageLists. Any conflict aborts the statement and, through the caller's
   * transaction, the whole batch.
   */
  private final EntityInsertionAdapter<MessageListEntity> __insertionAdapterOfMessageListEntity;
  /**
   * Used by insertConversation. A key conflict with a stored conversation makes the insert throw.
   */
  private final EntityInsertionAdapter<ConversationEntity> __insertionAdapterOfConversationEntity;
  /**
   * Used by updateConversation. Rows are matched by chatWithId, not by an auto id.
   */
  private final EntityDeletionOrUpdateAdapter<ConversationEntity> __updateAdapterAdapterOfConversationEntity;
  /**
   * Used by updateChat. Rows are matched by the auto id, not by msgId.
   */
  private final EntityDeletionOrUpdateAdapter<ChatEntity> __updateAdapterAdapterOfChatEntity;
  /**
   * Used by deleteChat. Only the entity's id is read.
   */
  private final EntityDeletionOrUpdateAdapter<ChatEntity> __deletionAdapterOfChatEntity;
  /**
   * Shared by insertChat and insertChats. A clash on the id, or on any other unique key, replaces
   * the stored row.
   */
  private final EntityInsertionAdapter<ChatEntity> __insertionAdapterOfChatEntityReplace;
  /**
   * Used by insertHint. A hint record that conflicts with a stored one is skipped without error.
   */
  private final EntityInsertionAdapter<ChatHintRecord> __insertionAdapterOfChatHintRecordIgnore;
  /**
   * Used by insertFollowRecord. A uid that conflicts with a stored row is skipped without error.
   */
  private final EntityInsertionAdapter<FollowRecordEntity> __insertionAdapterOfFollowRecordEntityIgnore;
  /**
   * Shared by insertStrategy and insertStrategies. A stored entry with the same key is
   * overwritten.
   */
  private final EntityInsertionAdapter<StrategyHistoryEntity> __insertionAdapterOfStrategyHistoryEntityReplace;
  /**
   * Used by deleteStrategy. Matches on msgId and chatWithId together.
   */
  private final EntityDeletionOrUpdateAdapter<StrategyHistoryEntity> __deletionAdapterOfStrategyHistoryEntity;
  /**
   * Used by updateStrategy. Uses the same two-column match as the deletion adapter.
   */
  private final EntityDeletionOrUpdateAdapter<StrategyHistoryEntity> __updateAdapterAdapterOfStrategyHistoryEntity;
  /**
   * Used by insertMessageVersion. An id of 0 lets the table pick the key; any other id overwrites
   * that row.
   */
  private final EntityInsertionAdapter<MessageVersionEntity> __insertionAdapterOfMessageVersionEntityReplace;
  /**
   * Used by deleteMessageVersion. Matches by id only.
   */
  private final EntityDeletionOrUpdateAdapter<MessageVersionEntity> __deletionAdapterOfMessageVersionEntity;
  /**
   * Used by updateMessageVersion. Matches by id.
   */
  private final EntityDeletionOrUpdateAdapter<MessageVersionEntity> __updateAdapterAdapterOfMessageVersionEntity;
  /**
   * Used by insertPageInfo. A conflicting page row is left untouched, and the new one is dropped.
   */
  private final EntityInsertionAdapter<MsgVersionPageInfoEntity> __insertionAdapterOfMsgVersionPageInfoEntityIgnore;
  /**
   * Used by updatePageInfo. Matches by id.
   */
  private final EntityDeletionOrUpdateAdapter<MsgVersionPageInfoEntity> __updateAdapterAdapterOfMsgVersionPageInfoEntity;
  /**
   * Used by insertPhrase. An id of 0 inserts a new row; a stored id replaces that row.
   */
  private final EntityInsertionAdapter<PhraseEntity> __insertionAdapterOfPhraseEntityReplace;
  /**
   * Used by updatePhrase. Matches by id.
   */
  private final EntityDeletionOrUpdateAdapter<PhraseEntity> __updateAdapterAdapterOfPhraseEntity;
  /**
   * Used by deletePhrase. Matches by id.
   */
  private final EntityDeletionOrUpdateAdapter<PhraseEntity> __deletionAdapterOfPhraseEntity;
  /**
   * Used by insertGiftTakeRecord. getGiftTakeRecord looks records up by the partner's id, so each
   * partner keeps one record whose time is overwritten on every store.
   */
  private final EntityInsertionAdapter<GiftTakeRecordEntity> __insertionAdapterOfGiftTakeRecordEntityReplace;

  /**
   * Turns ByteString bodies and label lists into column values and back. One instance serves every
   * adapter and every read.
   */
  private final Converters __converters = new Converters();

  /**
   * Creates every adapter once per DAO instance. Each one pairs a fixed statement with a bind
   * method that fills placeholders in the order of that statement, so changing a column list
   * without its bind method breaks every write that goes through it.
   */
  public MessageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Deletion adapters read only the key columns of the entity passed in. A partly filled entity
    // with the right id is therefore enough to delete its row.
    this.__deletionAdapterOfMessageListEntity = new EntityDeletionOrUpdateAdapter<MessageListEntity>(__db) {
      @Override
      public String createQuery() {
        // An id that matches no row deletes nothing and raises no error.
        return "DELETE FROM `MessageListEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MessageListEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The replacing insert for list rows, used where the caller needs the new row id back.
    this.__insertionAdapterOfMessageListEntityReplace = new EntityInsertionAdapter<MessageListEntity>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns in fixed order. nullif(?, 0) turns an id of 0 into NULL so the table
        // assigns a new id. For example, id 0 inserts a fresh row, while id 12 replaces row 12.
        return "INSERT OR REPLACE INTO `MessageListEntity` (`id`,`chatWithId`,`badge`,`topFlag`,`receiveTime`,`chatSendType`,`redPackage`,`chatFrom`,`avatar`,`gender`,`userName`,`isPPGroup`,`chatEntityMsgId`,`chatEntityMsgVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MessageListEntity value) {
        // Placeholder 1 is the value that nullif tests, so a new entity must carry id 0 to get a
        // fresh row.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChatWithId());
        stmt.bindLong(3, value.getBadge());
        stmt.bindLong(4, value.getTopFlag());
        stmt.bindLong(5, value.getReceiveTime());
        stmt.bindLong(6, value.getChatSendType());
        stmt.bindLong(7, value.getRedPackage());
        // chatFrom is nullable: null is stored as SQL NULL rather than 0, and the reads give null
        // back.
        if (value.getChatFrom() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getChatFrom());
        }
        // avatar and userName are nullable strings; null is stored as NULL.
        if (value.getAvatar() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAvatar());
        }
        stmt.bindLong(10, value.getGender());
        if (value.getUserName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserName());
        }
        // Booleans are stored as 1 or 0, and the reads treat any non-zero value as true.
        final int _tmp_isPPGroup = value.isPPGroup() ? 1 : 0;
        stmt.bindLong(12, _tmp_isPPGroup);
        // A null last-message id leaves the row without a link, and getMessageList then skips the
        // chat lookup for that row.
        if (value.getChatEntityMsgId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getChatEntityMsgId());
        }
        // Placeholder 14 is the last one. Adding a column means extending both the column list and
        // this binding sequence, in both insert adapters.
        stmt.bindLong(14, value.getChatEntityMsgVersion());
      }
    };
    // Same columns and binding as the replacing adapter, but OR ABORT makes a conflicting row fail
    // the insert instead of overwriting.
    this.__insertionAdapterOfMessageListEntity = new EntityInsertionAdapter<MessageListEntity>(__db) {
      @Override
      public String createQuery() {
        // A non-zero id that is already stored makes the statement fail with a constraint error
        // instead of overwriting the row.
        return "INSERT OR ABORT INTO `MessageListEntity` (`id`,`chatWithId`,`badge`,`topFlag`,`receiveTime`,`chatSendType`,`redPackage`,`chatFrom`,`avatar`,`gender`,`userName`,`isPPGroup`,`chatEntityMsgId`,`chatEntityMsgVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MessageListEntity value) {
        // Binding matches the replacing adapter index for index, so a column change must be made
        // in both adapters.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChatWithId());
        stmt.bindLong(3, value.getBadge());
        stmt.bindLong(4, value.getTopFlag());
        stmt.bindLong(5, value.getReceiveTime());
        stmt.bindLong(6, value.getChatSendType());
        stmt.bindLong(7, value.getRedPackage());
        if (value.getChatFrom() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getChatFrom());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAvatar());
        }
        stmt.bindLong(10, value.getGender());
        if (value.getUserName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserName());
        }
        final int _tmp_isPPGroup = value.isPPGroup() ? 1 : 0;
        stmt.bindLong(12, _tmp_isPPGroup);
        if (value.getChatEntityMsgId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getChatEntityMsgId());
        }
        stmt.bindLong(14, value.getChatEntityMsgVersion());
      }
    };
    // Conversation rows have no auto id, so chatWithId and the other columns are written exactly
    // as given.
    this.__insertionAdapterOfConversationEntity = new EntityInsertionAdapter<ConversationEntity>(__db) {
      @Override
      public String createQuery() {
        // Five columns and no nullif. A clash with a stored key aborts the insert with an
        // exception, so the conversation must not already be stored.
        return "INSERT OR ABORT INTO `ConversationEntity` (`chatWithId`,`updateTime`,`fromType`,`uid`,`chatFrom`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ConversationEntity value) {
        // chatWithId binds first because it comes first in the column list above.
        stmt.bindLong(1, value.getChatWithId());
        stmt.bindLong(2, value.getUpdateTime());
        stmt.bindLong(3, value.getFromType());
        stmt.bindLong(4, value.getUid());
        stmt.bindLong(5, value.getChatFrom());
      }
    };
    // The conversation update, keyed on chatWithId.
    this.__updateAdapterAdapterOfConversationEntity = new EntityDeletionOrUpdateAdapter<ConversationEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is found by chatWithId, and chatWithId is also rewritten with that same value,
        // so this update can never move a conversation to another partner. Only updateTime,
        // fromType, uid and chatFrom actually change.
        return "UPDATE OR ABORT `ConversationEntity` SET `chatWithId` = ?,`updateTime` = ?,`fromType` = ?,`uid` = ?,`chatFrom` = ? WHERE `chatWithId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ConversationEntity value) {
        stmt.bindLong(1, value.getChatWithId());
        stmt.bindLong(2, value.getUpdateTime());
        stmt.bindLong(3, value.getFromType());
        stmt.bindLong(4, value.getUid());
        stmt.bindLong(5, value.getChatFrom());
        // Placeholder 6 belongs to the WHERE clause and is bound from the same property as
        // placeholder 1.
        stmt.bindLong(6, value.getChatWithId());
      }
    };
    // The chat-row update, matched by the auto id.
    this.__updateAdapterAdapterOfChatEntity = new EntityDeletionOrUpdateAdapter<ChatEntity>(__db) {
      @Override
      public String createQuery() {
        // All 34 columns are rewritten for the row whose id matches, so the entity must hold every
        // current value: any property left at its default overwrites what was stored. OR ABORT
        // makes a constraint clash throw.
        return "UPDATE OR ABORT `ChatEntity` SET `id` = ?,`msgId` = ?,`chatWithId` = ?,`sendUid` = ?,`receiver` = ?,`cmd` = ?,`body` = ?,`receiveTime` = ?,`msgVersion` = ?,`msgStatus` = ?,`readFlag` = ?,`chatSendType` = ?,`msgFromType` = ?,`sendStatus` = ?,`giftStatus` = ?,`mediaPath` = ?,`translateContent` = ?,`translateStatus` = ?,`business` = ?,`strategy` = ?,`needAck` = ?,`type` = ?,`cc` = ?,`pushMark` = ?,`downLoadStatus` = ?,`tempImg` = ?,`qaReadFlag` = ?,`revokeSeconds` = ?,`leftSeconds` = ?,`hasStartCountDown` = ?,`onLineState` = ?,`hasPaid` = ?,`expirationTime` = ?,`redEnvelopeIntegral` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ChatEntity value) {
        // Placeholder 1 rewrites id with the value that the WHERE at placeholder 35 matches, so a
        // row's id never changes here.
        stmt.bindLong(1, value.getId());
        // A null msgId is stored as NULL, and a lookup by msgId can then never find that row.
        if (value.getMsgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsgId());
        }
        stmt.bindLong(3, value.getChatWithId());
        stmt.bindLong(4, value.getSendUid());
        stmt.bindLong(5, value.getReceiver());
        stmt.bindLong(6, value.getCmd());
        // The body goes through Converters to a byte array. A null result is stored as NULL, which
        // the reads turn back into a null body.
        final byte[] _tmp_body = __converters.fromByteString(value.getBody());
        if (_tmp_body == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindBlob(7, _tmp_body);
        }
        stmt.bindLong(8, value.getReceiveTime());
        stmt.bindLong(9, value.getMsgVersion());
        stmt.bindLong(10, value.getMsgStatus());
        stmt.bindLong(11, value.getReadFlag());
        stmt.bindLong(12, value.getChatSendType());
        stmt.bindLong(13, value.getMsgFromType());
        stmt.bindLong(14, value.getSendStatus());
        stmt.bindLong(15, value.getGiftStatus());
        if (value.getMediaPath() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMediaPath());
        }
        if (value.getTranslateContent() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTranslateContent());
        }
        stmt.bindLong(18, value.getTranslateStatus());
        if (value.getBusiness() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBusiness());
        }
        if (value.getStrategy() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStrategy());
        }
        // needAck, hasStartCountDown and hasPaid are all stored as 1 or 0.
        final int _tmp_needAck = value.getNeedAck() ? 1 : 0;
        stmt.bindLong(21, _tmp_needAck);
        stmt.bindLong(22, value.getType());
        stmt.bindLong(23, value.getCc());
        stmt.bindLong(24, value.getPushMark());
        stmt.bindLong(25, value.getDownLoadStatus());
        if (value.getTempImg() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTempImg());
        }
        stmt.bindLong(27, value.getQaReadFlag());
        // revokeSeconds and leftSeconds are plain longs, so 0 is stored as 0, not as NULL.
        stmt.bindLong(28, value.getRevokeSeconds());
        stmt.bindLong(29, value.getLeftSeconds());
        final int _tmp_hasStartCountDown = value.getHasStartCountDown() ? 1 : 0;
        stmt.bindLong(30, _tmp_hasStartCountDown);
        stmt.bindLong(31, value.getOnLineState());
        final int _tmp_hasPaid = value.getHasPaid() ? 1 : 0;
        stmt.bindLong(32, _tmp_hasPaid);
        // expirationTime is a nullable Long. Null stays NULL, so a row without an expiry is kept
        // apart from one that expires at 0.
        if (value.getExpirationTime() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getExpirationTime());
        }
        stmt.bindLong(34, value.getRedEnvelopeIntegral());
        // Placeholder 35 fills WHERE id = ?. For example, an entity with id 40 rewrites row 40,
        // and an id that matches no row updates nothing, without error.
        stmt.bindLong(35, value.getId());
      }
    };
    // The chat-row delete, by auto id.
    this.__deletionAdapterOfChatEntity = new EntityDeletionOrUpdateAdapter<ChatEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides, so two rows that share a msgId are removed one at a time by their
        // own ids.
        return "DELETE FROM `ChatEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ChatEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The replacing insert shared by insertChat and insertChats.
    this.__insertionAdapterOfChatEntityReplace = new EntityInsertionAdapter<ChatEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirty-four columns with nullif on the id. An id of 0 inserts a new row, and insertChat
        // returns the assigned id. A stored id replaces that whole row, including columns the
        // caller did not mean to change.
        return "INSERT OR REPLACE INTO `ChatEntity` (`id`,`msgId`,`chatWithId`,`sendUid`,`receiver`,`cmd`,`body`,`receiveTime`,`msgVersion`,`msgStatus`,`readFlag`,`chatSendType`,`msgFromType`,`sendStatus`,`giftStatus`,`mediaPath`,`translateContent`,`translateStatus`,`business`,`strategy`,`needAck`,`type`,`cc`,`pushMark`,`downLoadStatus`,`tempImg`,`qaReadFlag`,`revokeSeconds`,`leftSeconds`,`hasStartCountDown`,`onLineState`,`hasPaid`,`expirationTime`,`redEnvelopeIntegral`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ChatEntity value) {
        // Placeholder 1 is the id that nullif tests. An entity read back from the table keeps its
        // id, so inserting it again replaces its own row.
        stmt.bindLong(1, value.getId());
        if (value.getMsgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsgId());
        }
        stmt.bindLong(3, value.getChatWithId());
        stmt.bindLong(4, value.getSendUid());
        stmt.bindLong(5, value.getReceiver());
        stmt.bindLong(6, value.getCmd());
        // Uses the same body conversion as the update adapter, so the reads get the bytes back
        // through toByteString.
        final byte[] _tmp_body = __converters.fromByteString(value.getBody());
        if (_tmp_body == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindBlob(7, _tmp_body);
        }
        stmt.bindLong(8, value.getReceiveTime());
        stmt.bindLong(9, value.getMsgVersion());
        stmt.bindLong(10, value.getMsgStatus());
        stmt.bindLong(11, value.getReadFlag());
        stmt.bindLong(12, value.getChatSendType());
        stmt.bindLong(13, value.getMsgFromType());
        stmt.bindLong(14, value.getSendStatus());
        stmt.bindLong(15, value.getGiftStatus());
        if (value.getMediaPath() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMediaPath());
        }
        if (value.getTranslateContent() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTranslateContent());
        }
        stmt.bindLong(18, value.getTranslateStatus());
        if (value.getBusiness() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBusiness());
        }
        if (value.getStrategy() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStrategy());
        }
        final int _tmp_needAck = value.getNeedAck() ? 1 : 0;
        stmt.bindLong(21, _tmp_needAck);
        stmt.bindLong(22, value.getType());
        stmt.bindLong(23, value.getCc());
        stmt.bindLong(24, value.getPushMark());
        stmt.bindLong(25, value.getDownLoadStatus());
        if (value.getTempImg() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTempImg());
        }
        stmt.bindLong(27, value.getQaReadFlag());
        stmt.bindLong(28, value.getRevokeSeconds());
        stmt.bindLong(29, value.getLeftSeconds());
        final int _tmp_hasStartCountDown = value.getHasStartCountDown() ? 1 : 0;
        stmt.bindLong(30, _tmp_hasStartCountDown);
        stmt.bindLong(31, value.getOnLineState());
        final int _tmp_hasPaid = value.getHasPaid() ? 1 : 0;
        stmt.bindLong(32, _tmp_hasPaid);
        if (value.getExpirationTime() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getExpirationTime());
        }
        // Placeholder 34 is the last one; unlike the update, this statement has no trailing key.
        stmt.bindLong(34, value.getRedEnvelopeIntegral());
      }
    };
    // Hint records have no auto id and no nullable fields.
    this.__insertionAdapterOfChatHintRecordIgnore = new EntityInsertionAdapter<ChatHintRecord>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: a record that conflicts with a stored one leaves the stored record as it is
        // and raises no error, so inserting the same hint twice is harmless.
        return "INSERT OR IGNORE INTO `chat_hint_record` (`chatWithId`,`type`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ChatHintRecord value) {
        stmt.bindLong(1, value.getChatWithId());
        stmt.bindLong(2, value.getType());
      }
    };
    this.__insertionAdapterOfFollowRecordEntityIgnore = new EntityInsertionAdapter<FollowRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // A single column. With OR IGNORE, a uid that conflicts with a stored row is dropped
        // without error and the stored row is kept.
        return "INSERT OR IGNORE INTO `FollowRecordEntity` (`uid`) VALUES (?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FollowRecordEntity value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    // Strategy rows have no auto id. Their key is the (msgId, chatWithId) pair that the delete and
    // update adapters match on.
    this.__insertionAdapterOfStrategyHistoryEntityReplace = new EntityInsertionAdapter<StrategyHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // The six columns are written as given, and a row that clashes with a stored key replaces
        // it.
        return "INSERT OR REPLACE INTO `strategyhistory` (`msgId`,`chatWithId`,`strategyType`,`played`,`playTime`,`content`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final StrategyHistoryEntity value) {
        // A null msgId is stored as NULL.
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgId());
        }
        stmt.bindLong(2, value.getChatWithId());
        stmt.bindLong(3, value.getStrategyType());
        stmt.bindLong(4, value.getPlayed());
        stmt.bindLong(5, value.getPlayTime());
        // content is nullable, and a NULL comes back as null on read.
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
      }
    };
    // The strategy delete, keyed on the (msgId, chatWithId) pair.
    this.__deletionAdapterOfStrategyHistoryEntity = new EntityDeletionOrUpdateAdapter<StrategyHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // A null msgId binds NULL, and msgId = NULL is never true in SQL, so a strategy stored
        // with a null msgId cannot be deleted through this adapter.
        return "DELETE FROM `strategyhistory` WHERE `msgId` = ? AND `chatWithId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final StrategyHistoryEntity value) {
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgId());
        }
        stmt.bindLong(2, value.getChatWithId());
      }
    };
    this.__updateAdapterAdapterOfStrategyHistoryEntity = new EntityDeletionOrUpdateAdapter<StrategyHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // SET writes all six columns, and the WHERE binds msgId and chatWithId again from the same
        // entity. The key pair is therefore rewritten with its own value, and only strategyType,
        // played, playTime and content really change.
        return "UPDATE OR ABORT `strategyhistory` SET `msgId` = ?,`chatWithId` = ?,`strategyType` = ?,`played` = ?,`playTime` = ?,`content` = ? WHERE `msgId` = ? AND `chatWithId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final StrategyHistoryEntity value) {
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgId());
        }
        stmt.bindLong(2, value.getChatWithId());
        stmt.bindLong(3, value.getStrategyType());
        stmt.bindLong(4, value.getPlayed());
        stmt.bindLong(5, value.getPlayTime());
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        // A null msgId here matches no row, because msgId = NULL is never true.
        if (value.getMsgId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMsgId());
        }
        // Placeholder 8 completes the key pair. Placeholders 7 and 8 must stay in the same order
        // as the WHERE clause.
        stmt.bindLong(8, value.getChatWithId());
      }
    };
    // The replacing insert for version rows.
    this.__insertionAdapterOfMessageVersionEntityReplace = new EntityInsertionAdapter<MessageVersionEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL so a new id is assigned; a known id replaces that row. For
        // example, createVersionEntity produces a new row, and a row read from getVersionByType
        // can be stored back over itself.
        return "INSERT OR REPLACE INTO `MessageVersionEntity` (`id`,`type`,`cc`,`msgVersion`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MessageVersionEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        // cc is a string column, and null is stored as NULL.
        if (value.getCc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCc());
        }
        stmt.bindLong(4, value.getMsgVersion());
      }
    };
    this.__deletionAdapterOfMessageVersionEntity = new EntityDeletionOrUpdateAdapter<MessageVersionEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches by id only, so type, cc and msgVersion on the entity play no part.
        return "DELETE FROM `MessageVersionEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MessageVersionEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterAdapterOfMessageVersionEntity = new EntityDeletionOrUpdateAdapter<MessageVersionEntity>(__db) {
      @Override
      public String createQuery() {
        // All four columns are rewritten for the row with the same id, and placeholder 5 carries
        // that key.
        return "UPDATE OR ABORT `MessageVersionEntity` SET `id` = ?,`type` = ?,`cc` = ?,`msgVersion` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MessageVersionEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        if (value.getCc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCc());
        }
        stmt.bindLong(4, value.getMsgVersion());
        stmt.bindLong(5, value.getId());
      }
    };
    // The ignoring insert for offline-page rows.
    this.__insertionAdapterOfMsgVersionPageInfoEntityIgnore = new EntityInsertionAdapter<MsgVersionPageInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Combines OR IGNORE with nullif. An id of 0 inserts a new page unless another constraint
        // conflicts, in which case the stored page is kept and the new one dropped without error.
        return "INSERT OR IGNORE INTO `MsgVersionPageInfoEntity` (`id`,`cmd`,`startVersion`,`endVersion`,`hasPull`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MsgVersionPageInfoEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCmd());
        stmt.bindLong(3, value.getStartVersion());
        stmt.bindLong(4, value.getEndVersion());
        // hasPull is stored as 1 or 0, the same encoding that getPageInfos, countPageInfos,
        // updatePullFlag and getLatestPageInfo bind.
        final int _tmp_hasPull = value.getHasPull() ? 1 : 0;
        stmt.bindLong(5, _tmp_hasPull);
      }
    };
    this.__updateAdapterAdapterOfMsgVersionPageInfoEntity = new EntityDeletionOrUpdateAdapter<MsgVersionPageInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the page row with the same id, and placeholder 6 carries the
        // key.
        return "UPDATE OR ABORT `MsgVersionPageInfoEntity` SET `id` = ?,`cmd` = ?,`startVersion` = ?,`endVersion` = ?,`hasPull` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MsgVersionPageInfoEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCmd());
        stmt.bindLong(3, value.getStartVersion());
        stmt.bindLong(4, value.getEndVersion());
        final int _tmp_hasPull = value.getHasPull() ? 1 : 0;
        stmt.bindLong(5, _tmp_hasPull);
        stmt.bindLong(6, value.getId());
      }
    };
    // The replacing insert for saved phrases.
    this.__insertionAdapterOfPhraseEntityReplace = new EntityInsertionAdapter<PhraseEntity>(__db) {
      @Override
      public String createQuery() {
        // PhraseEntity lists id third, so nullif sits on placeholder 3. A new phrase with id 0
        // gets an assigned id, and one loaded through getPhrases replaces its own row.
        return "INSERT OR REPLACE INTO `PhraseEntity` (`userId`,`phraseContent`,`id`,`useNumber`) VALUES (?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final PhraseEntity value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getPhraseContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhraseContent());
        }
        // Placeholder 3 is the id that nullif tests, so binding stays in column-list order, not
        // key-first.
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getUseNumber());
      }
    };
    this.__updateAdapterAdapterOfPhraseEntity = new EntityDeletionOrUpdateAdapter<PhraseEntity>(__db) {
      @Override
      public String createQuery() {
        // All four columns are rewritten for the phrase with the same id, and placeholder 5
        // carries the key.
        return "UPDATE OR ABORT `PhraseEntity` SET `userId` = ?,`phraseContent` = ?,`id` = ?,`useNumber` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final PhraseEntity value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getPhraseContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhraseContent());
        }
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getUseNumber());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfPhraseEntity = new EntityDeletionOrUpdateAdapter<PhraseEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches by id only.
        return "DELETE FROM `PhraseEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final PhraseEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The gift-take record insert.
    this.__insertionAdapterOfGiftTakeRecordEntityReplace = new EntityInsertionAdapter<GiftTakeRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // No nullif here, so an id of 0 is stored as 0. OR REPLACE makes a second record for the
        // same id replace the first.
        return "INSERT OR REPLACE INTO `GiftTakeRecordEntity` (`id`,`time`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final GiftTakeRecordEntity value) {
        // id and time are both plain longs, so neither is ever NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTime());
      }
    };
  }

  /**
   * Builds the conversation list: up to 150 list rows, each paired with the partner's brief
   * profile and the chat row that chatEntityMsgId names. A partner without a stored profile gets a
   * null profile. A row whose message id is null, or no longer stored, gets a null last chat. When
   * nothing matches, the result is an empty list.
   */
  @Override
  public List<MessageEntity> getMessageList(final long uid) {
    // Leaves out the row of the uid passed in and the row with chatWithId 10003, and keeps only
    // chatSendType 0. Pinned rows come first by higher topFlag, then the newest receiveTime, so a
    // pinned old chat still comes before an unpinned new one.
    final String _sql = "SELECT * FROM messagelistentity WHERE chatWithId != ?  AND chatWithId != 10003 AND chatSendType = 0 ORDER BY topFlag DESC,receiveTime DESC LIMIT 150";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // The whole read runs in one transaction, so the list rows, the profiles and the last chats
    // all come from the same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOf_chatWithId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatWithId");
        final int _cursorIndexOf_badge = CursorUtil.getColumnIndexOrThrow(_cursor, "badge");
        final int _cursorIndexOf_topFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "topFlag");
        final int _cursorIndexOf_receiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
        final int _cursorIndexOf_chatSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatSendType");
        final int _cursorIndexOf_redPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "redPackage");
        final int _cursorIndexOf_chatFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "chatFrom");
        final int _cursorIndexOf_avatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
        final int _cursorIndexOf_gender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
        final int _cursorIndexOf_userName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
        final int _cursorIndexOf_isPPGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPPGroup");
        final int _cursorIndexOf_chatEntityMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatEntityMsgId");
        final int _cursorIndexOf_chatEntityMsgVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "chatEntityMsgVersion");
        // Keys are partner ids, and each starts with a null value that the profile fetch fills in.
        final LongSparseArray<BriefProfileEntity> _collectionProfileEntity = new LongSparseArray<BriefProfileEntity>();
        // The first pass only gathers partner ids. Equal ids fold into one key, so each profile is
        // fetched once.
        while (_cursor.moveToNext()) {
          _collectionProfileEntity.put(_cursor.getLong(_cursorIndexOf_chatWithId), null);
        }
        // Rewinds to before the first row so the second loop reads every row again from the start.
        _cursor.moveToPosition(-1);
        // One batched lookup for all partners instead of one query per row.
        __fetchRelationshipBriefProfileEntity(_collectionProfileEntity);
        // Presized to the cursor's row count, which the SQL caps at 150.
        final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final MessageEntity _item;
          final MessageListEntity _entity;
          _entity = new MessageListEntity();
          _entity.setId(_cursor.getLong(_cursorIndexOf_id));
          _entity.setChatWithId(_cursor.getLong(_cursorIndexOf_chatWithId));
          _entity.setBadge(_cursor.getInt(_cursorIndexOf_badge));
          _entity.setTopFlag(_cursor.getInt(_cursorIndexOf_topFlag));
          _entity.setReceiveTime(_cursor.getLong(_cursorIndexOf_receiveTime));
          _entity.setChatSendType(_cursor.getInt(_cursorIndexOf_chatSendType));
          _entity.setRedPackage(_cursor.getInt(_cursorIndexOf_redPackage));
          _entity.setChatFrom(_cursor.isNull(_cursorIndexOf_chatFrom) ? null : _cursor.getInt(_cursorIndexOf_chatFrom));
          _entity.setAvatar(_cursor.isNull(_cursorIndexOf_avatar) ? null : _cursor.getString(_cursorIndexOf_avatar));
          _entity.setGender(_cursor.getInt(_cursorIndexOf_gender));
          _entity.setUserName(_cursor.getString(_cursorIndexOf_userName));
          _entity.setPPGroup(_cursor.getInt(_cursorIndexOf_isPPGroup) != 0);
          _entity.setChatEntityMsgId(_cursor.isNull(_cursorIndexOf_chatEntityMsgId) ? null : _cursor.getString(_cursorIndexOf_chatEntityMsgId));
          _entity.setChatEntityMsgVersion(_cursor.getLong(_cursorIndexOf_chatEntityMsgVersion));
          _item = new MessageEntity();
          _item.setMessageListEntity(_entity);
          // Uses the same key that was collected in the first pass. A partner whose profile was
          // not found yields null.
          _item.setProfileEntity(_collectionProfileEntity.get(_cursor.getLong(_cursorIndexOf_chatWithId)));
          // Each row with a message id costs one more query. The lookup runs on the same thread
          // inside the open transaction, and a stored id that no longer matches a chat also yields
          // null.
          _item.setLastChatEntity(_entity.getChatEntityMsgId() == null ? null : findChatByMsgId(_entity.getChatEntityMsgId()));
          _result.add(_item);
        }
        // Marks the transaction successful so that endTransaction commits. Nothing was written,
        // but without this the transaction would end as rolled back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released even if mapping throws part way.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs after the cursor is closed, and ends the transaction whether or not the read
      // succeeded.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the list row with the entity's id. The partner's chat rows and conversation row are
   * not touched.
   */
  @Override
  public void deleteMessageList(final MessageListEntity messageList) {
    // Room's check that this blocking call is not made from a coroutine context taken from a
    // suspending transaction. It throws in that case.
    __db.assertNotSuspendingTransaction();
    // Rolls back at endTransaction unless setTransactionSuccessful is reached, so a failed delete
    // leaves the table as it was.
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessageListEntity.handle(messageList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets the unread badge to 0 on every list row of this partner. A partner with no list row
   * changes nothing.
   */
  @Override
  public void clearBadge(final long chatWithId) {
    final String _sql = "UPDATE messagelistentity SET badge = 0 WHERE chatWithId = ?";
    __db.assertNotSuspendingTransaction();
    // Compiled for this call from the fixed SQL; the statement is not shared between calls.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, chatWithId);
    _argIndex++;
    __db.beginTransaction();
    try {
      // The number of changed rows is discarded, so the caller cannot tell whether a row existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Total unread badge over all list rows, including rows that getMessageList leaves out, such as
   * rows with a chatSendType other than 0 or the row of the user's own id.
   */
  @Override
  public int sumBadge() {
    // SUM always yields one row. With no list rows its value is NULL, which the cursor window
    // reads as 0 through getInt.
    final String _sql = "SELECT SUM(badge)  FROM messagelistentity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate always produces a row, so the else branch only guards a cursor with no rows
      // at all.
      if (_cursor.moveToFirst()) {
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

  /**
   * Inserts or replaces one list row and returns its row id. For example, a new row with id 0
   * returns the id the table assigned, which the caller can set on the entity before using
   * updateTopFlag or updateRedPackage.
   */
  @Override
  public long insertMessageList(final MessageListEntity messageListEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the rowid of the written row, whether it was newly inserted or
      // replaced.
      final long _result = __insertionAdapterOfMessageListEntityReplace.insertAndReturnId(messageListEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Zeroes the badge of every list row, so sumBadge reads 0 afterwards.
   */
  @Override
  public void clearAllBadges() {
    final String _sql = "UPDATE messagelistentity SET badge = 0 ";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all rows in one transaction with OR ABORT. If any one conflicts, the statement throws,
   * setTransactionSuccessful is skipped, and none of the batch is kept. An empty array writes
   * nothing.
   */
  @Override
  public void insertMessageLists(final MessageListEntity... messageLists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageListEntity.insert(messageLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets the pin value of the list row with this row id, not this partner. getMessageList orders
   * by topFlag descending, so a larger value sorts earlier, and equal values fall back to
   * receiveTime.
   */
  @Override
  public void updateTopFlag(final long id, final int top) {
    final String _sql = "UPDATE messagelistentity SET topFlag = ? WHERE id = ?";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the SQL order: top first, then id.
    _stmt.bindLong(_argIndex, top);
    _argIndex++;
    _stmt.bindLong(_argIndex, id);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns this partner's list row, or null when there is none. With no ORDER BY, if several rows
   * existed, LIMIT 1 returns one of them in no defined order. Unlike getMessageList, no profile or
   * last chat is loaded.
   */
  @Override
  public MessageListEntity getMessageListByChat(final long chatWithId) {
    final String _sql = "SELECT * FROM messagelistentity WHERE chatWithId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatWithId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if a column is missing from the result.
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_chatWithId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatWithId");
      final int _cursorIndexOf_badge = CursorUtil.getColumnIndexOrThrow(_cursor, "badge");
      final int _cursorIndexOf_topFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "topFlag");
      final int _cursorIndexOf_receiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOf_chatSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatSendType");
      final int _cursorIndexOf_redPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "redPackage");
      final int _cursorIndexOf_chatFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "chatFrom");
      final int _cursorIndexOf_avatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOf_gender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOf_userName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOf_isPPGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPPGroup");
      final int _cursorIndexOf_chatEntityMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatEntityMsgId");
      final int _cursorIndexOf_chatEntityMsgVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "chatEntityMsgVersion");
      final MessageListEntity _result;
      // moveToFirst is false when no row matched, which leads to the null result.
      if (_cursor.moveToFirst()) {
        final MessageListEntity _item;
        _item = new MessageListEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setChatWithId(_cursor.getLong(_cursorIndexOf_chatWithId));
        _item.setBadge(_cursor.getInt(_cursorIndexOf_badge));
        _item.setTopFlag(_cursor.getInt(_cursorIndexOf_topFlag));
        _item.setReceiveTime(_cursor.getLong(_cursorIndexOf_receiveTime));
        _item.setChatSendType(_cursor.getInt(_cursorIndexOf_chatSendType));
        _item.setRedPackage(_cursor.getInt(_cursorIndexOf_redPackage));
        _item.setChatFrom(_cursor.isNull(_cursorIndexOf_chatFrom) ? null : _cursor.getInt(_cursorIndexOf_chatFrom));
        _item.setAvatar(_cursor.isNull(_cursorIndexOf_avatar) ? null : _cursor.getString(_cursorIndexOf_avatar));
        _item.setGender(_cursor.getInt(_cursorIndexOf_gender));
        _item.setUserName(_cursor.getString(_cursorIndexOf_userName));
        _item.setPPGroup(_cursor.getInt(_cursorIndexOf_isPPGroup) != 0);
        _item.setChatEntityMsgId(_cursor.isNull(_cursorIndexOf_chatEntityMsgId) ? null : _cursor.getString(_cursorIndexOf_chatEntityMsgId));
        _item.setChatEntityMsgVersion(_cursor.getLong(_cursorIndexOf_chatEntityMsgVersion));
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
   * Sets the red-package value on the list row with this row id. An id that matches no row changes
   * nothing, and no count is returned.
   */
  @Override
  public void updateRedPackage(final long id, final int redPackage) {
    final String _sql = "UPDATE messagelistentity SET redPackage = ? WHERE id = ?";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, redPackage);
    _argIndex++;
    _stmt.bindLong(_argIndex, id);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every list row of this partner. This differs from deleteMessageList, which deletes by
   * row id and so removes at most one row.
   */
  @Override
  public void deleteMessageListByChat(final long uid) {
    final String _sql = "DELETE FROM MessageListEntity WHERE chatWithId = ?";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uid);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one conversation with OR ABORT. A key clash throws, the transaction rolls back, and
   * the exception reaches the caller.
   */
  @Override
  public void insertConversation(final ConversationEntity conversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationEntity.insert(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the conversation whose chatWithId equals the entity's. When none matches, nothing
   * changes and nothing is reported.
   */
  @Override
  public void updateConversation(final ConversationEntity conversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterAdapterOfConversationEntity.handle(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites all columns of the chat row with the entity's id. The id must come from a read or
   * from insertChat, because an id that matches no row leaves the table unchanged.
   */
  @Override
  public void updateChat(final ChatEntity chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterAdapterOfChatEntity.handle(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes one chat row by the entity's id. The list row that may point at it through
   * chatEntityMsgId is left as it is.
   */
  @Override
  public void deleteChat(final ChatEntity chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChatEntity.handle(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces one chat row and returns its row id. updateChat and deleteChat need that
   * id to find the row again.
   */
  @Override
  public long insertChat(final ChatEntity chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfChatEntityReplace.insertAndReturnId(chat);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores a hint record unless it conflicts with a stored one; countHints then counts it for the
   * partner.
   */
  @Override
  public void insertHint(final ChatHintRecord chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatHintRecordIgnore.insert(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all rows in one transaction, each replacing any conflicting stored row. The ids
   * assigned to new rows are not returned, so updating those rows later needs a fresh read. An
   * empty list writes nothing.
   */
  @Override
  public void insertChats(final List<? extends ChatEntity> chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatEntityReplace.insert(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Marks every unread chat row (readFlag 0) as read (1) across all partners. Rows with any other
   * flag value are left as they are.
   */
  @Override
  public void markAllRead() {
    final String _sql = "UPDATE chatentity SET readFlag = 1 WHERE readFlag = 0";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the follow table, so getFollowCount returns 0 afterwards.
   */
  @Override
  public void clearFollowRecords() {
    final String _sql = "DELETE  FROM followrecordentity";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds one uid unless it conflicts with a stored row.
   */
  @Override
  public void insertFollowRecord(final FollowRecordEntity followRecordEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFollowRecordEntityIgnore.insert(followRecordEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Counts all follow rows. COUNT gives one row with 0 on an empty table.
   */
  @Override
  public int getFollowCount() {
    final String _sql = "SELECT COUNT(*)  FROM followrecordentity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Marks only this partner's unread rows (readFlag 0) as read, which brings countUnread for this
   * partner to 0.
   */
  @Override
  public void markReadByChat(final long chatWithId) {
    final String _sql = "UPDATE chatentity SET readFlag = 1 WHERE readFlag = 0 AND chatWithId = ?";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, chatWithId);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the list in one transaction. Entries that conflict on their key replace the stored
   * ones, and an empty list writes nothing.
   */
  @Override
  public void insertStrategies(final List<StrategyHistoryEntity> strategyHistoryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStrategyHistoryEntityReplace.insert(strategyHistoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-entity form of insertStrategies, using the same replacing adapter.
   */
  @Override
  public void insertStrategy(final StrategyHistoryEntity strategyHistoryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStrategyHistoryEntityReplace.insert(strategyHistoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Lists strategies still waiting to play: not yet played and with a positive play time, earliest
   * first. For example, unplayed rows with times 300, 0 and 120 give 120 then 300, and the row at
   * 0 is left out.
   */
  @Override
  public List<StrategyHistoryEntity> getStrategy() {
    final String _sql = "SELECT * FROM strategyhistory WHERE played = 0 AND playTime > 0 ORDER BY playTime ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOf_chatWithId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatWithId");
      final int _cursorIndexOf_strategyType = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyType");
      final int _cursorIndexOf_played = CursorUtil.getColumnIndexOrThrow(_cursor, "played");
      final int _cursorIndexOf_playTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
      final int _cursorIndexOf_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      // Presized to the number of matching rows.
      final List<StrategyHistoryEntity> _result = new ArrayList<StrategyHistoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StrategyHistoryEntity _item;
        _item = new StrategyHistoryEntity();
        // getString returns null for a NULL column, so a strategy stored without a msgId comes
        // back with a null msgId.
        _item.setMsgId(_cursor.getString(_cursorIndexOf_msgId));
        _item.setChatWithId(_cursor.getLong(_cursorIndexOf_chatWithId));
        _item.setStrategyType(_cursor.getInt(_cursorIndexOf_strategyType));
        _item.setPlayed(_cursor.getInt(_cursorIndexOf_played));
        _item.setPlayTime(_cursor.getLong(_cursorIndexOf_playTime));
        _item.setContent(_cursor.getString(_cursorIndexOf_content));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every strategy, played or not, ordered by play time. Rows with equal times come in no defined
   * order.
   */
  @Override
  public List<StrategyHistoryEntity> getAllStrategies() {
    final String _sql = "SELECT * FROM strategyhistory ORDER BY playTime ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOf_chatWithId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatWithId");
      final int _cursorIndexOf_strategyType = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyType");
      final int _cursorIndexOf_played = CursorUtil.getColumnIndexOrThrow(_cursor, "played");
      final int _cursorIndexOf_playTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
      final int _cursorIndexOf_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final List<StrategyHistoryEntity> _result = new ArrayList<StrategyHistoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StrategyHistoryEntity _item;
        _item = new StrategyHistoryEntity();
        _item.setMsgId(_cursor.getString(_cursorIndexOf_msgId));
        _item.setChatWithId(_cursor.getLong(_cursorIndexOf_chatWithId));
        _item.setStrategyType(_cursor.getInt(_cursorIndexOf_strategyType));
        _item.setPlayed(_cursor.getInt(_cursorIndexOf_played));
        _item.setPlayTime(_cursor.getLong(_cursorIndexOf_playTime));
        _item.setContent(_cursor.getString(_cursorIndexOf_content));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Marks every strategy of this type as played, for all partners, which removes them from
   * getStrategy and adds them to getPlayedStrategies.
   */
  @Override
  public void markPlayedByType(final int msgType) {
    final String _sql = "UPDATE strategyhistory SET played=1 WHERE strategyType = ?";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msgType);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row that matches both msgId and chatWithId. A null msgId deletes nothing.
   */
  @Override
  public void deleteStrategy(final StrategyHistoryEntity strategyHistoryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStrategyHistoryEntity.handle(strategyHistoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one strategy by its key pair. Returns null when it is absent or when msgId is null.
   */
  @Override
  public StrategyHistoryEntity getStrategyByMsg(final String msgId, final long chatWithId) {
    final String _sql = "SELECT * FROM strategyhistory WHERE msgId = ? AND chatWithId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null msgId binds NULL, and msgId = NULL is never true, so the result is then null.
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, chatWithId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOf_chatWithId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatWithId");
      final int _cursorIndexOf_strategyType = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyType");
      final int _cursorIndexOf_played = CursorUtil.getColumnIndexOrThrow(_cursor, "played");
      final int _cursorIndexOf_playTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
      final int _cursorIndexOf_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final StrategyHistoryEntity _result;
      if (_cursor.moveToFirst()) {
        final StrategyHistoryEntity _item;
        _item = new StrategyHistoryEntity();
        _item.setMsgId(_cursor.getString(_cursorIndexOf_msgId));
        _item.setChatWithId(_cursor.getLong(_cursorIndexOf_chatWithId));
        _item.setStrategyType(_cursor.getInt(_cursorIndexOf_strategyType));
        _item.setPlayed(_cursor.getInt(_cursorIndexOf_played));
        _item.setPlayTime(_cursor.getLong(_cursorIndexOf_playTime));
        _item.setContent(_cursor.getString(_cursorIndexOf_content));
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
   * Rewrites the stored strategy with the same key pair. The pair itself stays as it was.
   */
  @Override
  public void updateStrategy(final StrategyHistoryEntity strategyHistoryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterAdapterOfStrategyHistoryEntity.handle(strategyHistoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Played strategies for one partner. LIMIT 1 means the list holds at most one row, so an empty
   * list means nothing has been played for this partner.
   */
  @Override
  public List<StrategyHistoryEntity> getPlayedStrategies(final long chatWithId) {
    final String _sql = "SELECT * FROM strategyhistory WHERE chatWithId =? AND played = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatWithId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOf_chatWithId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatWithId");
      final int _cursorIndexOf_strategyType = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyType");
      final int _cursorIndexOf_played = CursorUtil.getColumnIndexOrThrow(_cursor, "played");
      final int _cursorIndexOf_playTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
      final int _cursorIndexOf_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final List<StrategyHistoryEntity> _result = new ArrayList<StrategyHistoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StrategyHistoryEntity _item;
        _item = new StrategyHistoryEntity();
        _item.setMsgId(_cursor.getString(_cursorIndexOf_msgId));
        _item.setChatWithId(_cursor.getLong(_cursorIndexOf_chatWithId));
        _item.setStrategyType(_cursor.getInt(_cursorIndexOf_strategyType));
        _item.setPlayed(_cursor.getInt(_cursorIndexOf_played));
        _item.setPlayTime(_cursor.getLong(_cursorIndexOf_playTime));
        _item.setContent(_cursor.getString(_cursorIndexOf_content));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Unread chat rows (readFlag 0) for one partner. Returns 0 after markReadByChat or markAllRead.
   */
  @Override
  public int countUnread(final long chatWithId) {
    final String _sql = "SELECT COUNT(*)  FROM chatentity WHERE readFlag = 0 AND chatWithId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatWithId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Filters on msgStatus, not readFlag. Counts the partner's rows with msgStatus 0 received
   * strictly before time. For example, time 1000 counts a row at 999 but not one at 1000.
   */
  @Override
  public int countUnreadBefore(final long uid, final long time) {
    final String _sql = "SELECT COUNT(*) FROM chatentity WHERE chatWithId = ? AND msgStatus = 0 AND receiveTime <?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex++;
    _statement.bindLong(_argIndex, time);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Pages backwards through a partner's rows with msgStatus 0: up to count rows received before
   * time, newest first. Passing the oldest receiveTime already loaded gives the page before it.
   * Because the comparison is strict, rows that share exactly that boundary time are skipped.
   */
  @Override
  public List<ChatEntity> getUnreadChats(final long uid, final long time, final int count) {
    // SQLite treats a negative LIMIT as no limit, and count 0 returns an empty list. Rows with
    // equal receiveTime come in no defined order, unlike getChatEntities, which breaks ties by id.
    final String _sql = "SELECT * FROM chatentity WHERE chatWithId = ? AND msgStatus = 0 AND receiveTime <? ORDER BY receiveTime DESC LIMIT ?";
    // A pooled query sized for three arguments, handed back through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex++;
    _statement.bindLong(_argIndex, time);
    _argIndex++;
    _statement.bindLong(_argIndex, count);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // false here: the read is not wrapped in a transaction, so other writes may land between this
    // and the caller's next read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, so the mapping below does not depend on the
      // table's column order.
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOf_chatWithId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatWithId");
      final int _cursorIndexOf_sendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUid");
      final int _cursorIndexOf_receiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOf_cmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOf_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOf_receiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOf_msgVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "msgVersion");
      final int _cursorIndexOf_msgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgStatus");
      final int _cursorIndexOf_readFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "readFlag");
      final int _cursorIndexOf_chatSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatSendType");
      final int _cursorIndexOf_msgFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFromType");
      final int _cursorIndexOf_sendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOf_giftStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "giftStatus");
      final int _cursorIndexOf_mediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOf_translateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translateContent");
      final int _cursorIndexOf_translateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "translateStatus");
      final int _cursorIndexOf_business = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOf_strategy = CursorUtil.getColumnIndexOrThrow(_cursor, "strategy");
      final int _cursorIndexOf_needAck = CursorUtil.getColumnIndexOrThrow(_cursor, "needAck");
      final int _cursorIndexOf_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOf_cc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOf_pushMark = CursorUtil.getColumnIndexOrThrow(_cursor, "pushMark");
      final int _cursorIndexOf_downLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadStatus");
      final int _cursorIndexOf_tempImg = CursorUtil.getColumnIndexOrThrow(_cursor, "tempImg");
      final int _cursorIndexOf_qaReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "qaReadFlag");
      final int _cursorIndexOf_revokeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeSeconds");
      final int _cursorIndexOf_leftSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "leftSeconds");
      final int _cursorIndexOf_hasStartCountDown = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStartCountDown");
      final int _cursorIndexOf_onLineState = CursorUtil.getColumnIndexOrThrow(_cursor, "onLineState");
      final int _cursorIndexOf_hasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPaid");
      final int _cursorIndexOf_expirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOf_redEnvelopeIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopeIntegral");
      // Holds at most count rows when count is positive.
      final List<ChatEntity> _result = new ArrayList<ChatEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatEntity _item;
        _item = new ChatEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setMsgId(_cursor.getString(_cursorIndexOf_msgId));
        _item.setChatWithId(_cursor.getLong(_cursorIndexOf_chatWithId));
        _item.setSendUid(_cursor.getLong(_cursorIndexOf_sendUid));
        _item.setReceiver(_cursor.getLong(_cursorIndexOf_receiver));
        _item.setCmd(_cursor.getInt(_cursorIndexOf_cmd));
        // A NULL body reaches the converter as null, and any other blob becomes a ByteString. msg
        // stays unset here; MessageConverter.parseBody fills it from cmd and body.
        _item.setBody(__converters.toByteString(_cursor.isNull(_cursorIndexOf_body) ? null : _cursor.getBlob(_cursorIndexOf_body)));
        _item.setReceiveTime(_cursor.getLong(_cursorIndexOf_receiveTime));
        _item.setMsgVersion(_cursor.getLong(_cursorIndexOf_msgVersion));
        _item.setMsgStatus(_cursor.getInt(_cursorIndexOf_msgStatus));
        _item.setReadFlag(_cursor.getInt(_cursorIndexOf_readFlag));
        _item.setChatSendType(_cursor.getInt(_cursorIndexOf_chatSendType));
        _item.setMsgFromType(_cursor.getInt(_cursorIndexOf_msgFromType));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOf_sendStatus));
        _item.setGiftStatus(_cursor.getInt(_cursorIndexOf_giftStatus));
        _item.setMediaPath(_cursor.isNull(_cursorIndexOf_mediaPath) ? null : _cursor.getString(_cursorIndexOf_mediaPath));
        _item.setTranslateContent(_cursor.isNull(_cursorIndexOf_translateContent) ? null : _cursor.getString(_cursorIndexOf_translateContent));
        _item.setTranslateStatus(_cursor.getInt(_cursorIndexOf_translateStatus));
        _item.setBusiness(_cursor.isNull(_cursorIndexOf_business) ? null : _cursor.getString(_cursorIndexOf_business));
        _item.setStrategy(_cursor.isNull(_cursorIndexOf_strategy) ? null : _cursor.getString(_cursorIndexOf_strategy));
        // Any non-zero stored value reads back as true.
        _item.setNeedAck(_cursor.getInt(_cursorIndexOf_needAck) != 0);
        _item.setType(_cursor.getInt(_cursorIndexOf_type));
        _item.setCc(_cursor.getLong(_cursorIndexOf_cc));
        _item.setPushMark(_cursor.getInt(_cursorIndexOf_pushMark));
        _item.setDownLoadStatus(_cursor.getInt(_cursorIndexOf_downLoadStatus));
        _item.setTempImg(_cursor.isNull(_cursorIndexOf_tempImg) ? null : _cursor.getString(_cursorIndexOf_tempImg));
        _item.setQaReadFlag(_cursor.getInt(_cursorIndexOf_qaReadFlag));
        _item.setRevokeSeconds(_cursor.getLong(_cursorIndexOf_revokeSeconds));
        _item.setLeftSeconds(_cursor.getLong(_cursorIndexOf_leftSeconds));
        _item.setHasStartCountDown(_cursor.getInt(_cursorIndexOf_hasStartCountDown) != 0);
        _item.setOnLineState(_cursor.getInt(_cursorIndexOf_onLineState));
        _item.setHasPaid(_cursor.getInt(_cursorIndexOf_hasPaid) != 0);
        // A NULL expiry stays null rather than becoming 0.
        _item.setExpirationTime(_cursor.isNull(_cursorIndexOf_expirationTime) ? null : _cursor.getLong(_cursorIndexOf_expirationTime));
        _item.setRedEnvelopeIntegral(_cursor.getInt(_cursorIndexOf_redEnvelopeIntegral));
        _result.add(_item);
      }
      // The rows stay newest first; a view that shows oldest at the top must reverse them.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The newest row with msgStatus 0 for the partner, or null when there is none.
   */
  @Override
  public ChatEntity getLatestUnreadChat(final long chatWithId) {
    // receiveTime descending with LIMIT 1 picks the latest row. When two rows share that time,
    // either one may come back.
    final String _sql = "SELECT * FROM chatentity WHERE chatWithId = ? AND msgStatus = 0 ORDER BY receiveTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatWithId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOf_chatWithId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatWithId");
      final int _cursorIndexOf_sendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUid");
      final int _cursorIndexOf_receiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOf_cmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOf_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOf_receiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOf_msgVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "msgVersion");
      final int _cursorIndexOf_msgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgStatus");
      final int _cursorIndexOf_readFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "readFlag");
      final int _cursorIndexOf_chatSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatSendType");
      final int _cursorIndexOf_msgFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFromType");
      final int _cursorIndexOf_sendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOf_giftStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "giftStatus");
      final int _cursorIndexOf_mediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOf_translateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translateContent");
      final int _cursorIndexOf_translateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "translateStatus");
      final int _cursorIndexOf_business = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOf_strategy = CursorUtil.getColumnIndexOrThrow(_cursor, "strategy");
      final int _cursorIndexOf_needAck = CursorUtil.getColumnIndexOrThrow(_cursor, "needAck");
      final int _cursorIndexOf_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOf_cc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOf_pushMark = CursorUtil.getColumnIndexOrThrow(_cursor, "pushMark");
      final int _cursorIndexOf_downLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadStatus");
      final int _cursorIndexOf_tempImg = CursorUtil.getColumnIndexOrThrow(_cursor, "tempImg");
      final int _cursorIndexOf_qaReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "qaReadFlag");
      final int _cursorIndexOf_revokeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeSeconds");
      final int _cursorIndexOf_leftSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "leftSeconds");
      final int _cursorIndexOf_hasStartCountDown = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStartCountDown");
      final int _cursorIndexOf_onLineState = CursorUtil.getColumnIndexOrThrow(_cursor, "onLineState");
      final int _cursorIndexOf_hasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPaid");
      final int _cursorIndexOf_expirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOf_redEnvelopeIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopeIntegral");
      final ChatEntity _result;
      // Only the first row, the newest, is mapped; there is no loop.
      if (_cursor.moveToFirst()) {
        final ChatEntity _item;
        _item = new ChatEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        // getString yields null for a NULL msgId.
        _item.setMsgId(_cursor.getString(_cursorIndexOf_msgId));
        _item.setChatWithId(_cursor.getLong(_cursorIndexOf_chatWithId));
        _item.setSendUid(_cursor.getLong(_cursorIndexOf_sendUid));
        _item.setReceiver(_cursor.getLong(_cursorIndexOf_receiver));
        _item.setCmd(_cursor.getInt(_cursorIndexOf_cmd));
        _item.setBody(__converters.toByteString(_cursor.isNull(_cursorIndexOf_body) ? null : _cursor.getBlob(_cursorIndexOf_body)));
        _item.setReceiveTime(_cursor.getLong(_cursorIndexOf_receiveTime));
        _item.setMsgVersion(_cursor.getLong(_cursorIndexOf_msgVersion));
        _item.setMsgStatus(_cursor.getInt(_cursorIndexOf_msgStatus));
        _item.setReadFlag(_cursor.getInt(_cursorIndexOf_readFlag));
        _item.setChatSendType(_cursor.getInt(_cursorIndexOf_chatSendType));
        _item.setMsgFromType(_cursor.getInt(_cursorIndexOf_msgFromType));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOf_sendStatus));
        _item.setGiftStatus(_cursor.getInt(_cursorIndexOf_giftStatus));
        _item.setMediaPath(_cursor.isNull(_cursorIndexOf_mediaPath) ? null : _cursor.getString(_cursorIndexOf_mediaPath));
        _item.setTranslateContent(_cursor.isNull(_cursorIndexOf_translateContent) ? null : _cursor.getString(_cursorIndexOf_translateContent));
        _item.setTranslateStatus(_cursor.getInt(_cursorIndexOf_translateStatus));
        _item.setBusiness(_cursor.isNull(_cursorIndexOf_business) ? null : _cursor.getString(_cursorIndexOf_business));
        _item.setStrategy(_cursor.isNull(_cursorIndexOf_strategy) ? null : _cursor.getString(_cursorIndexOf_strategy));
        _item.setNeedAck(_cursor.getInt(_cursorIndexOf_needAck) != 0);
        _item.setType(_cursor.getInt(_cursorIndexOf_type));
        _item.setCc(_cursor.getLong(_cursorIndexOf_cc));
        _item.setPushMark(_cursor.getInt(_cursorIndexOf_pushMark));
        _item.setDownLoadStatus(_cursor.getInt(_cursorIndexOf_downLoadStatus));
        _item.setTempImg(_cursor.isNull(_cursorIndexOf_tempImg) ? null : _cursor.getString(_cursorIndexOf_tempImg));
        _item.setQaReadFlag(_cursor.getInt(_cursorIndexOf_qaReadFlag));
        _item.setRevokeSeconds(_cursor.getLong(_cursorIndexOf_revokeSeconds));
        _item.setLeftSeconds(_cursor.getLong(_cursorIndexOf_leftSeconds));
        _item.setHasStartCountDown(_cursor.getInt(_cursorIndexOf_hasStartCountDown) != 0);
        _item.setOnLineState(_cursor.getInt(_cursorIndexOf_onLineState));
        _item.setHasPaid(_cursor.getInt(_cursorIndexOf_hasPaid) != 0);
        _item.setExpirationTime(_cursor.isNull(_cursorIndexOf_expirationTime) ? null : _cursor.getLong(_cursorIndexOf_expirationTime));
        _item.setRedEnvelopeIntegral(_cursor.getInt(_cursorIndexOf_redEnvelopeIntegral));
        _result = _item;
      } else {
        // No matching row leads to null, not an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts a partner's rows received strictly after time, whatever their status. A row at exactly
   * time is not counted.
   */
  @Override
  public int countChatsAfter(final long chatWithId, final long time) {
    final String _sql = "SELECT COUNT(*)  FROM chatentity WHERE chatWithId = ? AND receiveTime >? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatWithId);
    _argIndex++;
    _statement.bindLong(_argIndex, time);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Counts all rows of the partner, whatever their status or cmd.
   */
  @Override
  public int countChats(final long chatWithId) {
    final String _sql = "SELECT COUNT(*)  FROM chatentity WHERE chatWithId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatWithId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Counts the partner's rows whose chatSendType is 0.
   */
  @Override
  public int countSentChats(final long chatWithId) {
    final String _sql = "SELECT COUNT(*)  FROM chatentity WHERE chatWithId = ? AND chatSendType = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatWithId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * The argument named chatWithId is compared with the receiver column, not the chatWithId column,
   * across every conversation. Returns one row with that cmd in no defined order, or null when
   * none exists.
   */
  @Override
  public ChatEntity getChatByReceiver(final long chatWithId, final int cmd) {
    // Without ORDER BY, LIMIT 1 may return any matching row.
    final String _sql = "SELECT * FROM chatentity WHERE cmd =? AND receiver =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // cmd binds first because its placeholder comes first in the SQL.
    _statement.bindLong(_argIndex, cmd);
    _argIndex++;
    // The second placeholder is receiver, so this value must be the receiving uid.
    _statement.bindLong(_argIndex, chatWithId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOf_chatWithId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatWithId");
      final int _cursorIndexOf_sendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUid");
      final int _cursorIndexOf_receiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOf_cmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOf_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOf_receiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOf_msgVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "msgVersion");
      final int _cursorIndexOf_msgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgStatus");
      final int _cursorIndexOf_readFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "readFlag");
      final int _cursorIndexOf_chatSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatSendType");
      final int _cursorIndexOf_msgFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFromType");
      final int _cursorIndexOf_sendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOf_giftStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "giftStatus");
      final int _cursorIndexOf_mediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOf_translateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translateContent");
      final int _cursorIndexOf_translateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "translateStatus");
      final int _cursorIndexOf_business = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOf_strategy = CursorUtil.getColumnIndexOrThrow(_cursor, "strategy");
      final int _cursorIndexOf_needAck = CursorUtil.getColumnIndexOrThrow(_cursor, "needAck");
      final int _cursorIndexOf_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOf_cc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOf_pushMark = CursorUtil.getColumnIndexOrThrow(_cursor, "pushMark");
      final int _cursorIndexOf_downLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadStatus");
      final int _cursorIndexOf_tempImg = CursorUtil.getColumnIndexOrThrow(_cursor, "tempImg");
      final int _cursorIndexOf_qaReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "qaReadFlag");
      final int _cursorIndexOf_revokeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeSeconds");
      final int _cursorIndexOf_leftSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "leftSeconds");
      final int _cursorIndexOf_hasStartCountDown = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStartCountDown");
      final int _cursorIndexOf_onLineState = CursorUtil.getColumnIndexOrThrow(_cursor, "onLineState");
      final int _cursorIndexOf_hasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPaid");
      final int _cursorIndexOf_expirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOf_redEnvelopeIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopeIntegral");
      final ChatEntity _result;
      // At most one row is mapped, and no match leads to null.
      if (_cursor.moveToFirst()) {
        final ChatEntity _item;
        _item = new ChatEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setMsgId(_cursor.getString(_cursorIndexOf_msgId));
        _item.setChatWithId(_cursor.getLong(_cursorIndexOf_chatWithId));
        _item.setSendUid(_cursor.getLong(_cursorIndexOf_sendUid));
        _item.setReceiver(_cursor.getLong(_cursorIndexOf_receiver));
        _item.setCmd(_cursor.getInt(_cursorIndexOf_cmd));
        _item.setBody(__converters.toByteString(_cursor.isNull(_cursorIndexOf_body) ? null : _cursor.getBlob(_cursorIndexOf_body)));
        _item.setReceiveTime(_cursor.getLong(_cursorIndexOf_receiveTime));
        _item.setMsgVersion(_cursor.getLong(_cursorIndexOf_msgVersion));
        _item.setMsgStatus(_cursor.getInt(_cursorIndexOf_msgStatus));
        _item.setReadFlag(_cursor.getInt(_cursorIndexOf_readFlag));
        _item.setChatSendType(_cursor.getInt(_cursorIndexOf_chatSendType));
        _item.setMsgFromType(_cursor.getInt(_cursorIndexOf_msgFromType));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOf_sendStatus));
        _item.setGiftStatus(_cursor.getInt(_cursorIndexOf_giftStatus));
        _item.setMediaPath(_cursor.isNull(_cursorIndexOf_mediaPath) ? null : _cursor.getString(_cursorIndexOf_mediaPath));
        _item.setTranslateContent(_cursor.isNull(_cursorIndexOf_translateContent) ? null : _cursor.getString(_cursorIndexOf_translateContent));
        _item.setTranslateStatus(_cursor.getInt(_cursorIndexOf_translateStatus));
        _item.setBusiness(_cursor.isNull(_cursorIndexOf_business) ? null : _cursor.getString(_cursorIndexOf_business));
        _item.setStrategy(_cursor.isNull(_cursorIndexOf_strategy) ? null : _cursor.getString(_cursorIndexOf_strategy));
        _item.setNeedAck(_cursor.getInt(_cursorIndexOf_needAck) != 0);
        _item.setType(_cursor.getInt(_cursorIndexOf_type));
        _item.setCc(_cursor.getLong(_cursorIndexOf_cc));
        _item.setPushMark(_cursor.getInt(_cursorIndexOf_pushMark));
        _item.setDownLoadStatus(_cursor.getInt(_cursorIndexOf_downLoadStatus));
        _item.setTempImg(_cursor.isNull(_cursorIndexOf_tempImg) ? null : _cursor.getString(_cursorIndexOf_tempImg));
        _item.setQaReadFlag(_cursor.getInt(_cursorIndexOf_qaReadFlag));
        _item.setRevokeSeconds(_cursor.getLong(_cursorIndexOf_revokeSeconds));
        _item.setLeftSeconds(_cursor.getLong(_cursorIndexOf_leftSeconds));
        _item.setHasStartCountDown(_cursor.getInt(_cursorIndexOf_hasStartCountDown) != 0);
        _item.setOnLineState(_cursor.getInt(_cursorIndexOf_onLineState));
        _item.setHasPaid(_cursor.getInt(_cursorIndexOf_hasPaid) != 0);
        _item.setExpirationTime(_cursor.isNull(_cursorIndexOf_expirationTime) ? null : _cursor.getLong(_cursorIndexOf_expirationTime));
        _item.setRedEnvelopeIntegral(_cursor.getInt(_cursorIndexOf_redEnvelopeIntegral));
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
   * The newest row of this cmd in the partner's conversation, or null. For example, cmd 2011
   * returns the latest gift row with that partner.
   */
  @Override
  public ChatEntity findLatestChatByCmd(final long chatWithId, final int cmd) {
    // cmd binds to the first placeholder and chatWithId to the second, matching the argument
    // binding below.
    final String _sql = "SELECT * FROM chatentity WHERE cmd =? AND chatWithId =? ORDER BY receiveTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments bind in SQL order, cmd before chatWithId, even though the method takes them the
    // other way round.
    _statement.bindLong(_argIndex, cmd);
    _argIndex++;
    _statement.bindLong(_argIndex, chatWithId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOf_chatWithId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatWithId");
      final int _cursorIndexOf_sendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUid");
      final int _cursorIndexOf_receiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOf_cmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOf_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOf_receiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOf_msgVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "msgVersion");
      final int _cursorIndexOf_msgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgStatus");
      final int _cursorIndexOf_readFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "readFlag");
      final int _cursorIndexOf_chatSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatSendType");
      final int _cursorIndexOf_msgFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFromType");
      final int _cursorIndexOf_sendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOf_giftStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "giftStatus");
      final int _cursorIndexOf_mediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOf_translateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translateContent");
      final int _cursorIndexOf_translateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "translateStatus");
      final int _cursorIndexOf_business = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOf_strategy = CursorUtil.getColumnIndexOrThrow(_cursor, "strategy");
      final int _cursorIndexOf_needAck = CursorUtil.getColumnIndexOrThrow(_cursor, "needAck");
      final int _cursorIndexOf_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOf_cc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOf_pushMark = CursorUtil.getColumnIndexOrThrow(_cursor, "pushMark");
      final int _cursorIndexOf_downLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadStatus");
      final int _cursorIndexOf_tempImg = CursorUtil.getColumnIndexOrThrow(_cursor, "tempImg");
      final int _cursorIndexOf_qaReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "qaReadFlag");
      final int _cursorIndexOf_revokeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeSeconds");
      final int _cursorIndexOf_leftSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "leftSeconds");
      final int _cursorIndexOf_hasStartCountDown = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStartCountDown");
      final int _cursorIndexOf_onLineState = CursorUtil.getColumnIndexOrThrow(_cursor, "onLineState");
      final int _cursorIndexOf_hasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPaid");
      final int _cursorIndexOf_expirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOf_redEnvelopeIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopeIntegral");
      final ChatEntity _result;
      // Rows with equal receiveTime give no defined winner.
      if (_cursor.moveToFirst()) {
        final ChatEntity _item;
        _item = new ChatEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setMsgId(_cursor.getString(_cursorIndexOf_msgId));
        _item.setChatWithId(_cursor.getLong(_cursorIndexOf_chatWithId));
        _item.setSendUid(_cursor.getLong(_cursorIndexOf_sendUid));
        _item.setReceiver(_cursor.getLong(_cursorIndexOf_receiver));
        _item.setCmd(_cursor.getInt(_cursorIndexOf_cmd));
        _item.setBody(__converters.toByteString(_cursor.isNull(_cursorIndexOf_body) ? null : _cursor.getBlob(_cursorIndexOf_body)));
        _item.setReceiveTime(_cursor.getLong(_cursorIndexOf_receiveTime));
        _item.setMsgVersion(_cursor.getLong(_cursorIndexOf_msgVersion));
        _item.setMsgStatus(_cursor.getInt(_cursorIndexOf_msgStatus));
        _item.setReadFlag(_cursor.getInt(_cursorIndexOf_readFlag));
        _item.setChatSendType(_cursor.getInt(_cursorIndexOf_chatSendType));
        _item.setMsgFromType(_cursor.getInt(_cursorIndexOf_msgFromType));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOf_sendStatus));
        _item.setGiftStatus(_cursor.getInt(_cursorIndexOf_giftStatus));
        _item.setMediaPath(_cursor.isNull(_cursorIndexOf_mediaPath) ? null : _cursor.getString(_cursorIndexOf_mediaPath));
        _item.setTranslateContent(_cursor.isNull(_cursorIndexOf_translateContent) ? null : _cursor.getString(_cursorIndexOf_translateContent));
        _item.setTranslateStatus(_cursor.getInt(_cursorIndexOf_translateStatus));
        _item.setBusiness(_cursor.isNull(_cursorIndexOf_business) ? null : _cursor.getString(_cursorIndexOf_business));
        _item.setStrategy(_cursor.isNull(_cursorIndexOf_strategy) ? null : _cursor.getString(_cursorIndexOf_strategy));
        _item.setNeedAck(_cursor.getInt(_cursorIndexOf_needAck) != 0);
        _item.setType(_cursor.getInt(_cursorIndexOf_type));
        _item.setCc(_cursor.getLong(_cursorIndexOf_cc));
        _item.setPushMark(_cursor.getInt(_cursorIndexOf_pushMark));
        _item.setDownLoadStatus(_cursor.getInt(_cursorIndexOf_downLoadStatus));
        _item.setTempImg(_cursor.isNull(_cursorIndexOf_tempImg) ? null : _cursor.getString(_cursorIndexOf_tempImg));
        _item.setQaReadFlag(_cursor.getInt(_cursorIndexOf_qaReadFlag));
        _item.setRevokeSeconds(_cursor.getLong(_cursorIndexOf_revokeSeconds));
        _item.setLeftSeconds(_cursor.getLong(_cursorIndexOf_leftSeconds));
        _item.setHasStartCountDown(_cursor.getInt(_cursorIndexOf_hasStartCountDown) != 0);
        _item.setOnLineState(_cursor.getInt(_cursorIndexOf_onLineState));
        _item.setHasPaid(_cursor.getInt(_cursorIndexOf_hasPaid) != 0);
        _item.setExpirationTime(_cursor.isNull(_cursorIndexOf_expirationTime) ? null : _cursor.getLong(_cursorIndexOf_expirationTime));
        _item.setRedEnvelopeIntegral(_cursor.getInt(_cursorIndexOf_redEnvelopeIntegral));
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
   * The newest row of this cmd with the partner, or null. Here chatWithId binds first to match
   * this SQL's placeholder order.
   */
  @Override
  public ChatEntity getLastChatByCmd(final long chatWithId, final int cmd) {
    // Orders by receiveTime only, so a tie at the latest time can return either row.
    final String _sql = "SELECT * FROM chatentity WHERE chatWithId = ? AND cmd = ? ORDER BY receiveTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The partner fills placeholder 1 and cmd fills placeholder 2.
    _statement.bindLong(_argIndex, chatWithId);
    _argIndex++;
    _statement.bindLong(_argIndex, cmd);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOf_chatWithId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatWithId");
      final int _cursorIndexOf_sendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUid");
      final int _cursorIndexOf_receiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOf_cmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOf_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOf_receiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOf_msgVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "msgVersion");
      final int _cursorIndexOf_msgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgStatus");
      final int _cursorIndexOf_readFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "readFlag");
      final int _cursorIndexOf_chatSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatSendType");
      final int _cursorIndexOf_msgFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFromType");
      final int _cursorIndexOf_sendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOf_giftStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "giftStatus");
      final int _cursorIndexOf_mediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOf_translateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translateContent");
      final int _cursorIndexOf_translateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "translateStatus");
      final int _cursorIndexOf_business = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOf_strategy = CursorUtil.getColumnIndexOrThrow(_cursor, "strategy");
      final int _cursorIndexOf_needAck = CursorUtil.getColumnIndexOrThrow(_cursor, "needAck");
      final int _cursorIndexOf_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOf_cc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOf_pushMark = CursorUtil.getColumnIndexOrThrow(_cursor, "pushMark");
      final int _cursorIndexOf_downLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadStatus");
      final int _cursorIndexOf_tempImg = CursorUtil.getColumnIndexOrThrow(_cursor, "tempImg");
      final int _cursorIndexOf_qaReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "qaReadFlag");
      final int _cursorIndexOf_revokeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeSeconds");
      final int _cursorIndexOf_leftSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "leftSeconds");
      final int _cursorIndexOf_hasStartCountDown = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStartCountDown");
      final int _cursorIndexOf_onLineState = CursorUtil.getColumnIndexOrThrow(_cursor, "onLineState");
      final int _cursorIndexOf_hasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPaid");
      final int _cursorIndexOf_expirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOf_redEnvelopeIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopeIntegral");
      final ChatEntity _result;
      if (_cursor.moveToFirst()) {
        final ChatEntity _item;
        _item = new ChatEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setMsgId(_cursor.getString(_cursorIndexOf_msgId));
        _item.setChatWithId(_cursor.getLong(_cursorIndexOf_chatWithId));
        _item.setSendUid(_cursor.getLong(_cursorIndexOf_sendUid));
        _item.setReceiver(_cursor.getLong(_cursorIndexOf_receiver));
        _item.setCmd(_cursor.getInt(_cursorIndexOf_cmd));
        _item.setBody(__converters.toByteString(_cursor.isNull(_cursorIndexOf_body) ? null : _cursor.getBlob(_cursorIndexOf_body)));
        _item.setReceiveTime(_cursor.getLong(_cursorIndexOf_receiveTime));
        _item.setMsgVersion(_cursor.getLong(_cursorIndexOf_msgVersion));
        _item.setMsgStatus(_cursor.getInt(_cursorIndexOf_msgStatus));
        _item.setReadFlag(_cursor.getInt(_cursorIndexOf_readFlag));
        _item.setChatSendType(_cursor.getInt(_cursorIndexOf_chatSendType));
        _item.setMsgFromType(_cursor.getInt(_cursorIndexOf_msgFromType));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOf_sendStatus));
        _item.setGiftStatus(_cursor.getInt(_cursorIndexOf_giftStatus));
        _item.setMediaPath(_cursor.isNull(_cursorIndexOf_mediaPath) ? null : _cursor.getString(_cursorIndexOf_mediaPath));
        _item.setTranslateContent(_cursor.isNull(_cursorIndexOf_translateContent) ? null : _cursor.getString(_cursorIndexOf_translateContent));
        _item.setTranslateStatus(_cursor.getInt(_cursorIndexOf_translateStatus));
        _item.setBusiness(_cursor.isNull(_cursorIndexOf_business) ? null : _cursor.getString(_cursorIndexOf_business));
        _item.setStrategy(_cursor.isNull(_cursorIndexOf_strategy) ? null : _cursor.getString(_cursorIndexOf_strategy));
        _item.setNeedAck(_cursor.getInt(_cursorIndexOf_needAck) != 0);
        _item.setType(_cursor.getInt(_cursorIndexOf_type));
        _item.setCc(_cursor.getLong(_cursorIndexOf_cc));
        _item.setPushMark(_cursor.getInt(_cursorIndexOf_pushMark));
        _item.setDownLoadStatus(_cursor.getInt(_cursorIndexOf_downLoadStatus));
        _item.setTempImg(_cursor.isNull(_cursorIndexOf_tempImg) ? null : _cursor.getString(_cursorIndexOf_tempImg));
        _item.setQaReadFlag(_cursor.getInt(_cursorIndexOf_qaReadFlag));
        _item.setRevokeSeconds(_cursor.getLong(_cursorIndexOf_revokeSeconds));
        _item.setLeftSeconds(_cursor.getLong(_cursorIndexOf_leftSeconds));
        _item.setHasStartCountDown(_cursor.getInt(_cursorIndexOf_hasStartCountDown) != 0);
        _item.setOnLineState(_cursor.getInt(_cursorIndexOf_onLineState));
        _item.setHasPaid(_cursor.getInt(_cursorIndexOf_hasPaid) != 0);
        _item.setExpirationTime(_cursor.isNull(_cursorIndexOf_expirationTime) ? null : _cursor.getLong(_cursorIndexOf_expirationTime));
        _item.setRedEnvelopeIntegral(_cursor.getInt(_cursorIndexOf_redEnvelopeIntegral));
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
   * Looks up a chat row by message id across all partners, and returns the first match or null. A
   * null msgId always gives null. getMessageList calls this once for each list row that has a
   * last-message id.
   */
  @Override
  public ChatEntity findChatByMsgId(final String msgId) {
    // No LIMIT, so every row with this msgId is read, but only the first is mapped.
    final String _sql = "SELECT * FROM chatentity WHERE msgId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null msgId binds NULL, and msgId = NULL is never true, so the result is then null.
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOf_chatWithId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatWithId");
      final int _cursorIndexOf_sendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUid");
      final int _cursorIndexOf_receiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOf_cmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOf_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOf_receiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOf_msgVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "msgVersion");
      final int _cursorIndexOf_msgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgStatus");
      final int _cursorIndexOf_readFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "readFlag");
      final int _cursorIndexOf_chatSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatSendType");
      final int _cursorIndexOf_msgFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFromType");
      final int _cursorIndexOf_sendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOf_giftStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "giftStatus");
      final int _cursorIndexOf_mediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOf_translateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translateContent");
      final int _cursorIndexOf_translateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "translateStatus");
      final int _cursorIndexOf_business = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOf_strategy = CursorUtil.getColumnIndexOrThrow(_cursor, "strategy");
      final int _cursorIndexOf_needAck = CursorUtil.getColumnIndexOrThrow(_cursor, "needAck");
      final int _cursorIndexOf_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOf_cc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOf_pushMark = CursorUtil.getColumnIndexOrThrow(_cursor, "pushMark");
      final int _cursorIndexOf_downLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadStatus");
      final int _cursorIndexOf_tempImg = CursorUtil.getColumnIndexOrThrow(_cursor, "tempImg");
      final int _cursorIndexOf_qaReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "qaReadFlag");
      final int _cursorIndexOf_revokeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeSeconds");
      final int _cursorIndexOf_leftSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "leftSeconds");
      final int _cursorIndexOf_hasStartCountDown = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStartCountDown");
      final int _cursorIndexOf_onLineState = CursorUtil.getColumnIndexOrThrow(_cursor, "onLineState");
      final int _cursorIndexOf_hasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPaid");
      final int _cursorIndexOf_expirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOf_redEnvelopeIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopeIntegral");
      final ChatEntity _result;
      // When several rows share the msgId, which one comes first is not defined.
      if (_cursor.moveToFirst()) {
        final ChatEntity _item;
        _item = new ChatEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setMsgId(_cursor.getString(_cursorIndexOf_msgId));
        _item.setChatWithId(_cursor.getLong(_cursorIndexOf_chatWithId));
        _item.setSendUid(_cursor.getLong(_cursorIndexOf_sendUid));
        _item.setReceiver(_cursor.getLong(_cursorIndexOf_receiver));
        _item.setCmd(_cursor.getInt(_cursorIndexOf_cmd));
        // The body is converted but not decoded. Run parseBody before reading msg.
        _item.setBody(__converters.toByteString(_cursor.isNull(_cursorIndexOf_body) ? null : _cursor.getBlob(_cursorIndexOf_body)));
        _item.setReceiveTime(_cursor.getLong(_cursorIndexOf_receiveTime));
        _item.setMsgVersion(_cursor.getLong(_cursorIndexOf_msgVersion));
        _item.setMsgStatus(_cursor.getInt(_cursorIndexOf_msgStatus));
        _item.setReadFlag(_cursor.getInt(_cursorIndexOf_readFlag));
        _item.setChatSendType(_cursor.getInt(_cursorIndexOf_chatSendType));
        _item.setMsgFromType(_cursor.getInt(_cursorIndexOf_msgFromType));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOf_sendStatus));
        _item.setGiftStatus(_cursor.getInt(_cursorIndexOf_giftStatus));
        _item.setMediaPath(_cursor.isNull(_cursorIndexOf_mediaPath) ? null : _cursor.getString(_cursorIndexOf_mediaPath));
        _item.setTranslateContent(_cursor.isNull(_cursorIndexOf_translateContent) ? null : _cursor.getString(_cursorIndexOf_translateContent));
        _item.setTranslateStatus(_cursor.getInt(_cursorIndexOf_translateStatus));
        _item.setBusiness(_cursor.isNull(_cursorIndexOf_business) ? null : _cursor.getString(_cursorIndexOf_business));
        _item.setStrategy(_cursor.isNull(_cursorIndexOf_strategy) ? null : _cursor.getString(_cursorIndexOf_strategy));
        _item.setNeedAck(_cursor.getInt(_cursorIndexOf_needAck) != 0);
        _item.setType(_cursor.getInt(_cursorIndexOf_type));
        _item.setCc(_cursor.getLong(_cursorIndexOf_cc));
        _item.setPushMark(_cursor.getInt(_cursorIndexOf_pushMark));
        _item.setDownLoadStatus(_cursor.getInt(_cursorIndexOf_downLoadStatus));
        _item.setTempImg(_cursor.isNull(_cursorIndexOf_tempImg) ? null : _cursor.getString(_cursorIndexOf_tempImg));
        _item.setQaReadFlag(_cursor.getInt(_cursorIndexOf_qaReadFlag));
        _item.setRevokeSeconds(_cursor.getLong(_cursorIndexOf_revokeSeconds));
        _item.setLeftSeconds(_cursor.getLong(_cursorIndexOf_leftSeconds));
        _item.setHasStartCountDown(_cursor.getInt(_cursorIndexOf_hasStartCountDown) != 0);
        _item.setOnLineState(_cursor.getInt(_cursorIndexOf_onLineState));
        _item.setHasPaid(_cursor.getInt(_cursorIndexOf_hasPaid) != 0);
        _item.setExpirationTime(_cursor.isNull(_cursorIndexOf_expirationTime) ? null : _cursor.getLong(_cursorIndexOf_expirationTime));
        _item.setRedEnvelopeIntegral(_cursor.getInt(_cursorIndexOf_redEnvelopeIntegral));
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
   * Requires msgId, msgVersion and partner to match together. For example, the same msgId stored
   * under another msgVersion returns null.
   */
  @Override
  public ChatEntity findChatByMsgIdAndVersion(final String msgId, final long msgVersion, final long chatWithId) {
    // No LIMIT: when several rows match all three values, only the first is mapped.
    final String _sql = "SELECT * FROM chatentity WHERE msgId = ? AND msgVersion = ? AND chatWithId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    _argIndex++;
    // msgVersion binds as a long between msgId and the partner, in SQL order.
    _statement.bindLong(_argIndex, msgVersion);
    _argIndex++;
    _statement.bindLong(_argIndex, chatWithId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOf_chatWithId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatWithId");
      final int _cursorIndexOf_sendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUid");
      final int _cursorIndexOf_receiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOf_cmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOf_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOf_receiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOf_msgVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "msgVersion");
      final int _cursorIndexOf_msgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgStatus");
      final int _cursorIndexOf_readFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "readFlag");
      final int _cursorIndexOf_chatSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatSendType");
      final int _cursorIndexOf_msgFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFromType");
      final int _cursorIndexOf_sendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOf_giftStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "giftStatus");
      final int _cursorIndexOf_mediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOf_translateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translateContent");
      final int _cursorIndexOf_translateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "translateStatus");
      final int _cursorIndexOf_business = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOf_strategy = CursorUtil.getColumnIndexOrThrow(_cursor, "strategy");
      final int _cursorIndexOf_needAck = CursorUtil.getColumnIndexOrThrow(_cursor, "needAck");
      final int _cursorIndexOf_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOf_cc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOf_pushMark = CursorUtil.getColumnIndexOrThrow(_cursor, "pushMark");
      final int _cursorIndexOf_downLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadStatus");
      final int _cursorIndexOf_tempImg = CursorUtil.getColumnIndexOrThrow(_cursor, "tempImg");
      final int _cursorIndexOf_qaReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "qaReadFlag");
      final int _cursorIndexOf_revokeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeSeconds");
      final int _cursorIndexOf_leftSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "leftSeconds");
      final int _cursorIndexOf_hasStartCountDown = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStartCountDown");
      final int _cursorIndexOf_onLineState = CursorUtil.getColumnIndexOrThrow(_cursor, "onLineState");
      final int _cursorIndexOf_hasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPaid");
      final int _cursorIndexOf_expirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOf_redEnvelopeIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopeIntegral");
      final ChatEntity _result;
      // No match on any of the three values leads to null.
      if (_cursor.moveToFirst()) {
        final ChatEntity _item;
        _item = new ChatEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setMsgId(_cursor.getString(_cursorIndexOf_msgId));
        _item.setChatWithId(_cursor.getLong(_cursorIndexOf_chatWithId));
        _item.setSendUid(_cursor.getLong(_cursorIndexOf_sendUid));
        _item.setReceiver(_cursor.getLong(_cursorIndexOf_receiver));
        _item.setCmd(_cursor.getInt(_cursorIndexOf_cmd));
        _item.setBody(__converters.toByteString(_cursor.isNull(_cursorIndexOf_body) ? null : _cursor.getBlob(_cursorIndexOf_body)));
        _item.setReceiveTime(_cursor.getLong(_cursorIndexOf_receiveTime));
        _item.setMsgVersion(_cursor.getLong(_cursorIndexOf_msgVersion));
        _item.setMsgStatus(_cursor.getInt(_cursorIndexOf_msgStatus));
        _item.setReadFlag(_cursor.getInt(_cursorIndexOf_readFlag));
        _item.setChatSendType(_cursor.getInt(_cursorIndexOf_chatSendType));
        _item.setMsgFromType(_cursor.getInt(_cursorIndexOf_msgFromType));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOf_sendStatus));
        _item.setGiftStatus(_cursor.getInt(_cursorIndexOf_giftStatus));
        _item.setMediaPath(_cursor.isNull(_cursorIndexOf_mediaPath) ? null : _cursor.getString(_cursorIndexOf_mediaPath));
        _item.setTranslateContent(_cursor.isNull(_cursorIndexOf_translateContent) ? null : _cursor.getString(_cursorIndexOf_translateContent));
        _item.setTranslateStatus(_cursor.getInt(_cursorIndexOf_translateStatus));
        _item.setBusiness(_cursor.isNull(_cursorIndexOf_business) ? null : _cursor.getString(_cursorIndexOf_business));
        _item.setStrategy(_cursor.isNull(_cursorIndexOf_strategy) ? null : _cursor.getString(_cursorIndexOf_strategy));
        _item.setNeedAck(_cursor.getInt(_cursorIndexOf_needAck) != 0);
        _item.setType(_cursor.getInt(_cursorIndexOf_type));
        _item.setCc(_cursor.getLong(_cursorIndexOf_cc));
        _item.setPushMark(_cursor.getInt(_cursorIndexOf_pushMark));
        _item.setDownLoadStatus(_cursor.getInt(_cursorIndexOf_downLoadStatus));
        _item.setTempImg(_cursor.isNull(_cursorIndexOf_tempImg) ? null : _cursor.getString(_cursorIndexOf_tempImg));
        _item.setQaReadFlag(_cursor.getInt(_cursorIndexOf_qaReadFlag));
        _item.setRevokeSeconds(_cursor.getLong(_cursorIndexOf_revokeSeconds));
        _item.setLeftSeconds(_cursor.getLong(_cursorIndexOf_leftSeconds));
        _item.setHasStartCountDown(_cursor.getInt(_cursorIndexOf_hasStartCountDown) != 0);
        _item.setOnLineState(_cursor.getInt(_cursorIndexOf_onLineState));
        _item.setHasPaid(_cursor.getInt(_cursorIndexOf_hasPaid) != 0);
        _item.setExpirationTime(_cursor.isNull(_cursorIndexOf_expirationTime) ? null : _cursor.getLong(_cursorIndexOf_expirationTime));
        _item.setRedEnvelopeIntegral(_cursor.getInt(_cursorIndexOf_redEnvelopeIntegral));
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
   * A message id lookup limited to one partner. A null msgId gives null.
   */
  @Override
  public ChatEntity findChatByUidAndMsg(final long uid, final String msgId) {
    // LIMIT 1 without ORDER BY returns one of any equal matches.
    final String _sql = "SELECT * FROM chatentity WHERE chatWithId = ? AND msgId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex++;
    // A null msgId binds NULL and so finds nothing.
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOf_chatWithId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatWithId");
      final int _cursorIndexOf_sendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUid");
      final int _cursorIndexOf_receiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOf_cmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOf_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOf_receiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOf_msgVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "msgVersion");
      final int _cursorIndexOf_msgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgStatus");
      final int _cursorIndexOf_readFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "readFlag");
      final int _cursorIndexOf_chatSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatSendType");
      final int _cursorIndexOf_msgFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFromType");
      final int _cursorIndexOf_sendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOf_giftStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "giftStatus");
      final int _cursorIndexOf_mediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOf_translateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translateContent");
      final int _cursorIndexOf_translateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "translateStatus");
      final int _cursorIndexOf_business = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOf_strategy = CursorUtil.getColumnIndexOrThrow(_cursor, "strategy");
      final int _cursorIndexOf_needAck = CursorUtil.getColumnIndexOrThrow(_cursor, "needAck");
      final int _cursorIndexOf_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOf_cc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOf_pushMark = CursorUtil.getColumnIndexOrThrow(_cursor, "pushMark");
      final int _cursorIndexOf_downLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadStatus");
      final int _cursorIndexOf_tempImg = CursorUtil.getColumnIndexOrThrow(_cursor, "tempImg");
      final int _cursorIndexOf_qaReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "qaReadFlag");
      final int _cursorIndexOf_revokeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeSeconds");
      final int _cursorIndexOf_leftSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "leftSeconds");
      final int _cursorIndexOf_hasStartCountDown = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStartCountDown");
      final int _cursorIndexOf_onLineState = CursorUtil.getColumnIndexOrThrow(_cursor, "onLineState");
      final int _cursorIndexOf_hasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPaid");
      final int _cursorIndexOf_expirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOf_redEnvelopeIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopeIntegral");
      final ChatEntity _result;
      // Only the first row is mapped.
      if (_cursor.moveToFirst()) {
        final ChatEntity _item;
        _item = new ChatEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setMsgId(_cursor.getString(_cursorIndexOf_msgId));
        _item.setChatWithId(_cursor.getLong(_cursorIndexOf_chatWithId));
        _item.setSendUid(_cursor.getLong(_cursorIndexOf_sendUid));
        _item.setReceiver(_cursor.getLong(_cursorIndexOf_receiver));
        _item.setCmd(_cursor.getInt(_cursorIndexOf_cmd));
        _item.setBody(__converters.toByteString(_cursor.isNull(_cursorIndexOf_body) ? null : _cursor.getBlob(_cursorIndexOf_body)));
        _item.setReceiveTime(_cursor.getLong(_cursorIndexOf_receiveTime));
        _item.setMsgVersion(_cursor.getLong(_cursorIndexOf_msgVersion));
        _item.setMsgStatus(_cursor.getInt(_cursorIndexOf_msgStatus));
        _item.setReadFlag(_cursor.getInt(_cursorIndexOf_readFlag));
        _item.setChatSendType(_cursor.getInt(_cursorIndexOf_chatSendType));
        _item.setMsgFromType(_cursor.getInt(_cursorIndexOf_msgFromType));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOf_sendStatus));
        _item.setGiftStatus(_cursor.getInt(_cursorIndexOf_giftStatus));
        _item.setMediaPath(_cursor.isNull(_cursorIndexOf_mediaPath) ? null : _cursor.getString(_cursorIndexOf_mediaPath));
        _item.setTranslateContent(_cursor.isNull(_cursorIndexOf_translateContent) ? null : _cursor.getString(_cursorIndexOf_translateContent));
        _item.setTranslateStatus(_cursor.getInt(_cursorIndexOf_translateStatus));
        _item.setBusiness(_cursor.isNull(_cursorIndexOf_business) ? null : _cursor.getString(_cursorIndexOf_business));
        _item.setStrategy(_cursor.isNull(_cursorIndexOf_strategy) ? null : _cursor.getString(_cursorIndexOf_strategy));
        _item.setNeedAck(_cursor.getInt(_cursorIndexOf_needAck) != 0);
        _item.setType(_cursor.getInt(_cursorIndexOf_type));
        _item.setCc(_cursor.getLong(_cursorIndexOf_cc));
        _item.setPushMark(_cursor.getInt(_cursorIndexOf_pushMark));
        _item.setDownLoadStatus(_cursor.getInt(_cursorIndexOf_downLoadStatus));
        _item.setTempImg(_cursor.isNull(_cursorIndexOf_tempImg) ? null : _cursor.getString(_cursorIndexOf_tempImg));
        _item.setQaReadFlag(_cursor.getInt(_cursorIndexOf_qaReadFlag));
        _item.setRevokeSeconds(_cursor.getLong(_cursorIndexOf_revokeSeconds));
        _item.setLeftSeconds(_cursor.getLong(_cursorIndexOf_leftSeconds));
        _item.setHasStartCountDown(_cursor.getInt(_cursorIndexOf_hasStartCountDown) != 0);
        _item.setOnLineState(_cursor.getInt(_cursorIndexOf_onLineState));
        _item.setHasPaid(_cursor.getInt(_cursorIndexOf_hasPaid) != 0);
        _item.setExpirationTime(_cursor.isNull(_cursorIndexOf_expirationTime) ? null : _cursor.getLong(_cursorIndexOf_expirationTime));
        _item.setRedEnvelopeIntegral(_cursor.getInt(_cursorIndexOf_redEnvelopeIntegral));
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
   * Removes the partner's whole chat history. The list row, conversation row and strategies stay.
   */
  @Override
  public void deleteChatsByChat(final long chatWithId) {
    final String _sql = "DELETE FROM chatentity WHERE chatWithId = ?";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, chatWithId);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Keeps only the chats of the listed partners. An empty list gives NOT IN (), which SQLite
   * treats as true, so every chat row is deleted. A null in the list makes NOT IN never true, so
   * nothing is deleted at all.
   */
  @Override
  public void deleteChatsNotIn(final List<Long> uids) {
    // The SQL is assembled per call because the number of placeholders depends on the list size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM chatentity WHERE chatWithId NOT IN (");
    final int _inputSize_uids = uids.size();
    // Writes one ? per id, separated by commas. For example, 3 ids give NOT IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_uids);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each id binds in list order to its placeholder, and a null element binds NULL.
    for (Long _item : uids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the partner's rows received strictly before time, of any status. A row at exactly time
   * survives.
   */
  @Override
  public void deleteChatsBefore(final long uid, final long time) {
    final String _sql = "DELETE FROM chatentity WHERE chatWithId = ?  AND receiveTime <? ";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uid);
    _argIndex++;
    _stmt.bindLong(_argIndex, time);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The highest-version row whose type differs from the given one, or null. For example, versions
   * 10 (type 1) and 12 (type 2), with type 2 excluded, return version 10.
   */
  @Override
  public MessageVersionEntity getVersionExcludingType(final int type) {
    // No LIMIT: every matching row is read, but only the first, which has the highest version, is
    // mapped.
    final String _sql = "SELECT * FROM messageversionentity WHERE type != ? ORDER BY msgVersion DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOf_cc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOf_msgVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "msgVersion");
      final MessageVersionEntity _result;
      if (_cursor.moveToFirst()) {
        final MessageVersionEntity _item;
        _item = new MessageVersionEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setType(_cursor.getInt(_cursorIndexOf_type));
        // cc is read with getString, so a NULL cc comes back as null.
        _item.setCc(_cursor.getString(_cursorIndexOf_cc));
        _item.setMsgVersion(_cursor.getLong(_cursorIndexOf_msgVersion));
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
   * The highest-version row of the given type, or null when that type has no rows.
   */
  @Override
  public MessageVersionEntity getVersionByType(final int type) {
    final String _sql = "SELECT * FROM messageversionentity WHERE type = ? ORDER BY msgVersion DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOf_cc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOf_msgVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "msgVersion");
      final MessageVersionEntity _result;
      // Only the top row is mapped; the rest of the cursor is ignored.
      if (_cursor.moveToFirst()) {
        final MessageVersionEntity _item;
        _item = new MessageVersionEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setType(_cursor.getInt(_cursorIndexOf_type));
        _item.setCc(_cursor.getString(_cursorIndexOf_cc));
        _item.setMsgVersion(_cursor.getLong(_cursorIndexOf_msgVersion));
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
   * Exact match on type and the cc string, in the decimal form MessageConverter stores. A null cc
   * finds nothing.
   */
  @Override
  public MessageVersionEntity getVersionByTypeAndCc(final int type, final String cc) {
    final String _sql = "SELECT * FROM messageversionentity WHERE type = ? AND cc = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    // A null cc binds NULL, and cc = NULL is never true.
    if (cc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cc);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOf_cc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOf_msgVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "msgVersion");
      final MessageVersionEntity _result;
      if (_cursor.moveToFirst()) {
        final MessageVersionEntity _item;
        _item = new MessageVersionEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setType(_cursor.getInt(_cursorIndexOf_type));
        _item.setCc(_cursor.getString(_cursorIndexOf_cc));
        _item.setMsgVersion(_cursor.getLong(_cursorIndexOf_msgVersion));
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
   * Inserts or replaces one version row. A row with id 0 always becomes a new row.
   */
  @Override
  public void insertMessageVersion(final MessageVersionEntity msgVersionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageVersionEntityReplace.insert(msgVersionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every version row of the type, so getVersionByType then returns null for it.
   */
  @Override
  public void deleteVersionsByType(final int type) {
    final String _sql = "DELETE FROM messageversionentity WHERE type = ?";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the version row with the entity's id.
   */
  @Override
  public void deleteMessageVersion(final MessageVersionEntity msgVersionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessageVersionEntity.handle(msgVersionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the version row with the entity's id. An id of 0 matches no row and changes nothing.
   */
  @Override
  public void updateMessageVersion(final MessageVersionEntity messageVersion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterAdapterOfMessageVersionEntity.handle(messageVersion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Pages of one cmd in one pull state, in no defined order. For example, cmd 21 with hasPull
   * false lists the user pages that have not been pulled yet.
   */
  @Override
  public List<MsgVersionPageInfoEntity> getPageInfos(final int cmd, final boolean hasPull) {
    final String _sql = "SELECT * FROM msgversionpageinfoentity WHERE cmd = ? AND hasPull = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cmd);
    _argIndex++;
    // The boolean binds as 1 or 0, the same encoding that the adapters store.
    final int _tmp_hasPull = hasPull ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_hasPull);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_cmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOf_startVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "startVersion");
      final int _cursorIndexOf_endVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "endVersion");
      final int _cursorIndexOf_hasPull = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPull");
      final List<MsgVersionPageInfoEntity> _result = new ArrayList<MsgVersionPageInfoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MsgVersionPageInfoEntity _item;
        _item = new MsgVersionPageInfoEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setCmd(_cursor.getInt(_cursorIndexOf_cmd));
        _item.setStartVersion(_cursor.getLong(_cursorIndexOf_startVersion));
        _item.setEndVersion(_cursor.getLong(_cursorIndexOf_endVersion));
        _item.setHasPull(_cursor.getInt(_cursorIndexOf_hasPull) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the pages that getPageInfos would return for the same arguments, without loading them.
   */
  @Override
  public int countPageInfos(final int cmd, final boolean hasPull) {
    final String _sql = "SELECT COUNT(*)  FROM msgversionpageinfoentity WHERE cmd = ? AND hasPull = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cmd);
    _argIndex++;
    final int _tmp_hasPull = hasPull ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_hasPull);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Stores a page unless it conflicts with a stored one.
   */
  @Override
  public void insertPageInfo(final MsgVersionPageInfoEntity pageInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMsgVersionPageInfoEntityIgnore.insert(pageInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites all columns of the page with the entity's id.
   */
  @Override
  public void updatePageInfo(final MsgVersionPageInfoEntity pageInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterAdapterOfMsgVersionPageInfoEntity.handle(pageInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets hasPull on pages of the cmd whose startVersion is at least msgVersion and whose
   * endVersion is at most msgVersion. Returns the number of rows changed, so 0 tells the caller
   * that nothing matched.
   */
  @Override
  public int updatePullFlag(final long msgVersion, final int cmd, final boolean hasPull) {
    final String _sql = "UPDATE msgversionpageinfoentity SET hasPull = ? WHERE  startVersion >= ? AND endVersion<= ? AND cmd = ?";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp_hasPull = hasPull ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_hasPull);
    _argIndex++;
    // msgVersion fills both range placeholders, placeholders 2 and 3.
    _stmt.bindLong(_argIndex, msgVersion);
    _argIndex++;
    _stmt.bindLong(_argIndex, msgVersion);
    _argIndex++;
    _stmt.bindLong(_argIndex, cmd);
    _argIndex++;
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which becomes the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The page with the highest startVersion among those of the cmd and pull state, or null. The
   * arguments come hasPull first, then cmd.
   */
  @Override
  public MsgVersionPageInfoEntity getLatestPageInfo(final boolean hasPull, final int cmd) {
    // No LIMIT: every matching page is read, but only the first, which has the highest start, is
    // mapped.
    final String _sql = "SELECT * FROM msgversionpageinfoentity WHERE hasPull = ? AND cmd = ? ORDER BY startVersion DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp_hasPull = hasPull ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_hasPull);
    _argIndex++;
    _statement.bindLong(_argIndex, cmd);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_cmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOf_startVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "startVersion");
      final int _cursorIndexOf_endVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "endVersion");
      final int _cursorIndexOf_hasPull = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPull");
      final MsgVersionPageInfoEntity _result;
      if (_cursor.moveToFirst()) {
        final MsgVersionPageInfoEntity _item;
        _item = new MsgVersionPageInfoEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setCmd(_cursor.getInt(_cursorIndexOf_cmd));
        _item.setStartVersion(_cursor.getLong(_cursorIndexOf_startVersion));
        _item.setEndVersion(_cursor.getLong(_cursorIndexOf_endVersion));
        _item.setHasPull(_cursor.getInt(_cursorIndexOf_hasPull) != 0);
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
   * Removes every page of the cmd, pulled or not, so getPageInfos and countPageInfos report none
   * for it.
   */
  @Override
  public void deletePageInfoByCmd(final int cmd) {
    final String _sql = "DELETE FROM msgversionpageinfoentity WHERE cmd = ?";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cmd);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Counts the rows of the chat_from table whose uid matches.
   */
  @Override
  public int countChatFromUid(final long uid) {
    final String _sql = "SELECT COUNT(*)  FROM chat_from WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Counts the chat_from rows of one type. The type is bound as a long.
   */
  @Override
  public int countChatFromByType(final long type) {
    final String _sql = "SELECT COUNT(*)  FROM chat_from WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Counts the hint records stored for the partner through insertHint.
   */
  @Override
  public int countHints(final long chatWithId) {
    // The mixed-case WhERE keyword makes no difference, since SQL keywords are case-insensitive.
    final String _sql = "SELECT COUNT(*) FROM chat_hint_record WhERE chatWithId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatWithId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * The newest cmd 2005 row, which MessageConverter decodes as a voice message, with sendUid equal
   * to uid in the conversation with chatWithId and with msgFromType 0. Returns null when there is
   * none.
   */
  @Override
  public ChatEntity findLatestChatFromUser(final long uid, final long chatWithId) {
    // The cmd and msgFromType values are fixed in the SQL; only the sender and the partner are
    // bound.
    final String _sql = "SELECT * FROM chatentity WHERE sendUid = ? AND chatWithId = ? AND msgFromType = 0 AND cmd = 2005 ORDER BY receiveTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // uid fills the sendUid placeholder, and chatWithId fills the second one.
    _statement.bindLong(_argIndex, uid);
    _argIndex++;
    _statement.bindLong(_argIndex, chatWithId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOf_chatWithId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatWithId");
      final int _cursorIndexOf_sendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUid");
      final int _cursorIndexOf_receiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOf_cmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOf_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOf_receiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOf_msgVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "msgVersion");
      final int _cursorIndexOf_msgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgStatus");
      final int _cursorIndexOf_readFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "readFlag");
      final int _cursorIndexOf_chatSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatSendType");
      final int _cursorIndexOf_msgFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFromType");
      final int _cursorIndexOf_sendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOf_giftStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "giftStatus");
      final int _cursorIndexOf_mediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOf_translateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translateContent");
      final int _cursorIndexOf_translateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "translateStatus");
      final int _cursorIndexOf_business = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOf_strategy = CursorUtil.getColumnIndexOrThrow(_cursor, "strategy");
      final int _cursorIndexOf_needAck = CursorUtil.getColumnIndexOrThrow(_cursor, "needAck");
      final int _cursorIndexOf_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOf_cc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOf_pushMark = CursorUtil.getColumnIndexOrThrow(_cursor, "pushMark");
      final int _cursorIndexOf_downLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadStatus");
      final int _cursorIndexOf_tempImg = CursorUtil.getColumnIndexOrThrow(_cursor, "tempImg");
      final int _cursorIndexOf_qaReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "qaReadFlag");
      final int _cursorIndexOf_revokeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeSeconds");
      final int _cursorIndexOf_leftSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "leftSeconds");
      final int _cursorIndexOf_hasStartCountDown = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStartCountDown");
      final int _cursorIndexOf_onLineState = CursorUtil.getColumnIndexOrThrow(_cursor, "onLineState");
      final int _cursorIndexOf_hasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPaid");
      final int _cursorIndexOf_expirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOf_redEnvelopeIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopeIntegral");
      final ChatEntity _result;
      // No match leads to null.
      if (_cursor.moveToFirst()) {
        final ChatEntity _item;
        _item = new ChatEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setMsgId(_cursor.getString(_cursorIndexOf_msgId));
        _item.setChatWithId(_cursor.getLong(_cursorIndexOf_chatWithId));
        _item.setSendUid(_cursor.getLong(_cursorIndexOf_sendUid));
        _item.setReceiver(_cursor.getLong(_cursorIndexOf_receiver));
        _item.setCmd(_cursor.getInt(_cursorIndexOf_cmd));
        _item.setBody(__converters.toByteString(_cursor.isNull(_cursorIndexOf_body) ? null : _cursor.getBlob(_cursorIndexOf_body)));
        _item.setReceiveTime(_cursor.getLong(_cursorIndexOf_receiveTime));
        _item.setMsgVersion(_cursor.getLong(_cursorIndexOf_msgVersion));
        _item.setMsgStatus(_cursor.getInt(_cursorIndexOf_msgStatus));
        _item.setReadFlag(_cursor.getInt(_cursorIndexOf_readFlag));
        _item.setChatSendType(_cursor.getInt(_cursorIndexOf_chatSendType));
        _item.setMsgFromType(_cursor.getInt(_cursorIndexOf_msgFromType));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOf_sendStatus));
        _item.setGiftStatus(_cursor.getInt(_cursorIndexOf_giftStatus));
        _item.setMediaPath(_cursor.isNull(_cursorIndexOf_mediaPath) ? null : _cursor.getString(_cursorIndexOf_mediaPath));
        _item.setTranslateContent(_cursor.isNull(_cursorIndexOf_translateContent) ? null : _cursor.getString(_cursorIndexOf_translateContent));
        _item.setTranslateStatus(_cursor.getInt(_cursorIndexOf_translateStatus));
        _item.setBusiness(_cursor.isNull(_cursorIndexOf_business) ? null : _cursor.getString(_cursorIndexOf_business));
        _item.setStrategy(_cursor.isNull(_cursorIndexOf_strategy) ? null : _cursor.getString(_cursorIndexOf_strategy));
        _item.setNeedAck(_cursor.getInt(_cursorIndexOf_needAck) != 0);
        _item.setType(_cursor.getInt(_cursorIndexOf_type));
        _item.setCc(_cursor.getLong(_cursorIndexOf_cc));
        _item.setPushMark(_cursor.getInt(_cursorIndexOf_pushMark));
        _item.setDownLoadStatus(_cursor.getInt(_cursorIndexOf_downLoadStatus));
        _item.setTempImg(_cursor.isNull(_cursorIndexOf_tempImg) ? null : _cursor.getString(_cursorIndexOf_tempImg));
        _item.setQaReadFlag(_cursor.getInt(_cursorIndexOf_qaReadFlag));
        _item.setRevokeSeconds(_cursor.getLong(_cursorIndexOf_revokeSeconds));
        _item.setLeftSeconds(_cursor.getLong(_cursorIndexOf_leftSeconds));
        _item.setHasStartCountDown(_cursor.getInt(_cursorIndexOf_hasStartCountDown) != 0);
        _item.setOnLineState(_cursor.getInt(_cursorIndexOf_onLineState));
        _item.setHasPaid(_cursor.getInt(_cursorIndexOf_hasPaid) != 0);
        _item.setExpirationTime(_cursor.isNull(_cursorIndexOf_expirationTime) ? null : _cursor.getLong(_cursorIndexOf_expirationTime));
        _item.setRedEnvelopeIntegral(_cursor.getInt(_cursorIndexOf_redEnvelopeIntegral));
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
   * cmd 2001 rows, which MessageConverter decodes as text, sent by uid in the conversation with
   * chatWithId, with msgFromType 0 and received strictly after reasonableTime. Returned oldest
   * first, with no limit.
   */
  @Override
  public List<ChatEntity> getRecentChatsFromUser(final long uid, final long chatWithId, final long reasonableTime) {
    // Ascending receiveTime puts the earliest qualifying text first.
    final String _sql = "SELECT * FROM chatentity WHERE sendUid = ? AND chatWithId = ? AND msgFromType = 0 AND cmd = 2001 AND receiveTime > ? ORDER BY receiveTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex++;
    _statement.bindLong(_argIndex, chatWithId);
    _argIndex++;
    // reasonableTime is exclusive: a row received at exactly that time is left out.
    _statement.bindLong(_argIndex, reasonableTime);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOf_chatWithId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatWithId");
      final int _cursorIndexOf_sendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUid");
      final int _cursorIndexOf_receiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOf_cmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOf_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOf_receiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOf_msgVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "msgVersion");
      final int _cursorIndexOf_msgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgStatus");
      final int _cursorIndexOf_readFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "readFlag");
      final int _cursorIndexOf_chatSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatSendType");
      final int _cursorIndexOf_msgFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFromType");
      final int _cursorIndexOf_sendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOf_giftStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "giftStatus");
      final int _cursorIndexOf_mediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOf_translateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translateContent");
      final int _cursorIndexOf_translateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "translateStatus");
      final int _cursorIndexOf_business = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOf_strategy = CursorUtil.getColumnIndexOrThrow(_cursor, "strategy");
      final int _cursorIndexOf_needAck = CursorUtil.getColumnIndexOrThrow(_cursor, "needAck");
      final int _cursorIndexOf_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOf_cc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOf_pushMark = CursorUtil.getColumnIndexOrThrow(_cursor, "pushMark");
      final int _cursorIndexOf_downLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadStatus");
      final int _cursorIndexOf_tempImg = CursorUtil.getColumnIndexOrThrow(_cursor, "tempImg");
      final int _cursorIndexOf_qaReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "qaReadFlag");
      final int _cursorIndexOf_revokeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeSeconds");
      final int _cursorIndexOf_leftSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "leftSeconds");
      final int _cursorIndexOf_hasStartCountDown = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStartCountDown");
      final int _cursorIndexOf_onLineState = CursorUtil.getColumnIndexOrThrow(_cursor, "onLineState");
      final int _cursorIndexOf_hasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPaid");
      final int _cursorIndexOf_expirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOf_redEnvelopeIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopeIntegral");
      // The list can be as long as the number of matching rows, since no LIMIT caps it.
      final List<ChatEntity> _result = new ArrayList<ChatEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatEntity _item;
        _item = new ChatEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setMsgId(_cursor.getString(_cursorIndexOf_msgId));
        _item.setChatWithId(_cursor.getLong(_cursorIndexOf_chatWithId));
        _item.setSendUid(_cursor.getLong(_cursorIndexOf_sendUid));
        _item.setReceiver(_cursor.getLong(_cursorIndexOf_receiver));
        _item.setCmd(_cursor.getInt(_cursorIndexOf_cmd));
        _item.setBody(__converters.toByteString(_cursor.isNull(_cursorIndexOf_body) ? null : _cursor.getBlob(_cursorIndexOf_body)));
        _item.setReceiveTime(_cursor.getLong(_cursorIndexOf_receiveTime));
        _item.setMsgVersion(_cursor.getLong(_cursorIndexOf_msgVersion));
        _item.setMsgStatus(_cursor.getInt(_cursorIndexOf_msgStatus));
        _item.setReadFlag(_cursor.getInt(_cursorIndexOf_readFlag));
        _item.setChatSendType(_cursor.getInt(_cursorIndexOf_chatSendType));
        _item.setMsgFromType(_cursor.getInt(_cursorIndexOf_msgFromType));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOf_sendStatus));
        _item.setGiftStatus(_cursor.getInt(_cursorIndexOf_giftStatus));
        _item.setMediaPath(_cursor.isNull(_cursorIndexOf_mediaPath) ? null : _cursor.getString(_cursorIndexOf_mediaPath));
        _item.setTranslateContent(_cursor.isNull(_cursorIndexOf_translateContent) ? null : _cursor.getString(_cursorIndexOf_translateContent));
        _item.setTranslateStatus(_cursor.getInt(_cursorIndexOf_translateStatus));
        _item.setBusiness(_cursor.isNull(_cursorIndexOf_business) ? null : _cursor.getString(_cursorIndexOf_business));
        _item.setStrategy(_cursor.isNull(_cursorIndexOf_strategy) ? null : _cursor.getString(_cursorIndexOf_strategy));
        _item.setNeedAck(_cursor.getInt(_cursorIndexOf_needAck) != 0);
        _item.setType(_cursor.getInt(_cursorIndexOf_type));
        _item.setCc(_cursor.getLong(_cursorIndexOf_cc));
        _item.setPushMark(_cursor.getInt(_cursorIndexOf_pushMark));
        _item.setDownLoadStatus(_cursor.getInt(_cursorIndexOf_downLoadStatus));
        _item.setTempImg(_cursor.isNull(_cursorIndexOf_tempImg) ? null : _cursor.getString(_cursorIndexOf_tempImg));
        _item.setQaReadFlag(_cursor.getInt(_cursorIndexOf_qaReadFlag));
        _item.setRevokeSeconds(_cursor.getLong(_cursorIndexOf_revokeSeconds));
        _item.setLeftSeconds(_cursor.getLong(_cursorIndexOf_leftSeconds));
        _item.setHasStartCountDown(_cursor.getInt(_cursorIndexOf_hasStartCountDown) != 0);
        _item.setOnLineState(_cursor.getInt(_cursorIndexOf_onLineState));
        _item.setHasPaid(_cursor.getInt(_cursorIndexOf_hasPaid) != 0);
        _item.setExpirationTime(_cursor.isNull(_cursorIndexOf_expirationTime) ? null : _cursor.getLong(_cursorIndexOf_expirationTime));
        _item.setRedEnvelopeIntegral(_cursor.getInt(_cursorIndexOf_redEnvelopeIntegral));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The user's saved phrases, most used first. Phrases with equal useNumber come in no defined
   * order.
   */
  @Override
  public List<PhraseEntity> getPhrases(final long userId) {
    final String _sql = "SELECT * FROM phraseentity WHERE userId = ?  ORDER BY useNumber DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOf_phraseContent = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseContent");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_useNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "useNumber");
      final List<PhraseEntity> _result = new ArrayList<PhraseEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhraseEntity _item;
        _item = new PhraseEntity();
        _item.setUserId(_cursor.getLong(_cursorIndexOf_userId));
        // phraseContent comes back null for a NULL column.
        _item.setPhraseContent(_cursor.getString(_cursorIndexOf_phraseContent));
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setUseNumber(_cursor.getInt(_cursorIndexOf_useNumber));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts a new phrase when its id is 0, or replaces the phrase with that id.
   */
  @Override
  public void insertPhrase(final PhraseEntity phraseEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhraseEntityReplace.insert(phraseEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every stored row with cmd 2043 across all partners, in no defined order. MessageConverter
   * decodes that cmd as a video red packet.
   */
  @Override
  public List<ChatEntity> getCmd2043Chats() {
    // No partner filter and no limit, so the whole table is scanned for this cmd.
    final String _sql = "SELECT * FROM chatentity WHERE cmd = 2043";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOf_chatWithId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatWithId");
      final int _cursorIndexOf_sendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUid");
      final int _cursorIndexOf_receiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOf_cmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOf_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOf_receiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOf_msgVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "msgVersion");
      final int _cursorIndexOf_msgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgStatus");
      final int _cursorIndexOf_readFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "readFlag");
      final int _cursorIndexOf_chatSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatSendType");
      final int _cursorIndexOf_msgFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFromType");
      final int _cursorIndexOf_sendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOf_giftStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "giftStatus");
      final int _cursorIndexOf_mediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOf_translateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translateContent");
      final int _cursorIndexOf_translateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "translateStatus");
      final int _cursorIndexOf_business = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOf_strategy = CursorUtil.getColumnIndexOrThrow(_cursor, "strategy");
      final int _cursorIndexOf_needAck = CursorUtil.getColumnIndexOrThrow(_cursor, "needAck");
      final int _cursorIndexOf_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOf_cc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOf_pushMark = CursorUtil.getColumnIndexOrThrow(_cursor, "pushMark");
      final int _cursorIndexOf_downLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadStatus");
      final int _cursorIndexOf_tempImg = CursorUtil.getColumnIndexOrThrow(_cursor, "tempImg");
      final int _cursorIndexOf_qaReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "qaReadFlag");
      final int _cursorIndexOf_revokeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeSeconds");
      final int _cursorIndexOf_leftSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "leftSeconds");
      final int _cursorIndexOf_hasStartCountDown = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStartCountDown");
      final int _cursorIndexOf_onLineState = CursorUtil.getColumnIndexOrThrow(_cursor, "onLineState");
      final int _cursorIndexOf_hasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPaid");
      final int _cursorIndexOf_expirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOf_redEnvelopeIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopeIntegral");
      // One entity for each matching row.
      final List<ChatEntity> _result = new ArrayList<ChatEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatEntity _item;
        _item = new ChatEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setMsgId(_cursor.getString(_cursorIndexOf_msgId));
        _item.setChatWithId(_cursor.getLong(_cursorIndexOf_chatWithId));
        _item.setSendUid(_cursor.getLong(_cursorIndexOf_sendUid));
        _item.setReceiver(_cursor.getLong(_cursorIndexOf_receiver));
        _item.setCmd(_cursor.getInt(_cursorIndexOf_cmd));
        _item.setBody(__converters.toByteString(_cursor.isNull(_cursorIndexOf_body) ? null : _cursor.getBlob(_cursorIndexOf_body)));
        _item.setReceiveTime(_cursor.getLong(_cursorIndexOf_receiveTime));
        _item.setMsgVersion(_cursor.getLong(_cursorIndexOf_msgVersion));
        _item.setMsgStatus(_cursor.getInt(_cursorIndexOf_msgStatus));
        _item.setReadFlag(_cursor.getInt(_cursorIndexOf_readFlag));
        _item.setChatSendType(_cursor.getInt(_cursorIndexOf_chatSendType));
        _item.setMsgFromType(_cursor.getInt(_cursorIndexOf_msgFromType));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOf_sendStatus));
        _item.setGiftStatus(_cursor.getInt(_cursorIndexOf_giftStatus));
        _item.setMediaPath(_cursor.isNull(_cursorIndexOf_mediaPath) ? null : _cursor.getString(_cursorIndexOf_mediaPath));
        _item.setTranslateContent(_cursor.isNull(_cursorIndexOf_translateContent) ? null : _cursor.getString(_cursorIndexOf_translateContent));
        _item.setTranslateStatus(_cursor.getInt(_cursorIndexOf_translateStatus));
        _item.setBusiness(_cursor.isNull(_cursorIndexOf_business) ? null : _cursor.getString(_cursorIndexOf_business));
        _item.setStrategy(_cursor.isNull(_cursorIndexOf_strategy) ? null : _cursor.getString(_cursorIndexOf_strategy));
        _item.setNeedAck(_cursor.getInt(_cursorIndexOf_needAck) != 0);
        _item.setType(_cursor.getInt(_cursorIndexOf_type));
        _item.setCc(_cursor.getLong(_cursorIndexOf_cc));
        _item.setPushMark(_cursor.getInt(_cursorIndexOf_pushMark));
        _item.setDownLoadStatus(_cursor.getInt(_cursorIndexOf_downLoadStatus));
        _item.setTempImg(_cursor.isNull(_cursorIndexOf_tempImg) ? null : _cursor.getString(_cursorIndexOf_tempImg));
        _item.setQaReadFlag(_cursor.getInt(_cursorIndexOf_qaReadFlag));
        _item.setRevokeSeconds(_cursor.getLong(_cursorIndexOf_revokeSeconds));
        _item.setLeftSeconds(_cursor.getLong(_cursorIndexOf_leftSeconds));
        _item.setHasStartCountDown(_cursor.getInt(_cursorIndexOf_hasStartCountDown) != 0);
        _item.setOnLineState(_cursor.getInt(_cursorIndexOf_onLineState));
        _item.setHasPaid(_cursor.getInt(_cursorIndexOf_hasPaid) != 0);
        _item.setExpirationTime(_cursor.isNull(_cursorIndexOf_expirationTime) ? null : _cursor.getLong(_cursorIndexOf_expirationTime));
        _item.setRedEnvelopeIntegral(_cursor.getInt(_cursorIndexOf_redEnvelopeIntegral));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Rewrites the phrase with the same id, for example after useNumber was raised. An id that
   * matches no phrase changes nothing.
   */
  @Override
  public void updatePhrase(final PhraseEntity phraseEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterAdapterOfPhraseEntity.handle(phraseEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the phrase with the entity's id only.
   */
  @Override
  public void deletePhrase(final PhraseEntity phraseEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPhraseEntity.handle(phraseEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Up to count of the partner's newest rows whose cmd is in cmds. A null element never matches,
   * an empty cmds list gives IN (), which matches nothing, and a negative count lifts the limit.
   */
  @Override
  public List<ChatEntity> searchIsReply(final long chatWithId, final List<Integer> cmds, final int count) {
    // Assembled per call because the IN list grows with cmds.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM chatentity WHERE chatWithId = ");
    _stringBuilder.append("?");
    // Example: cmds [2001, 2003] with count 5 becomes cmd IN (?,?) followed by LIMIT ?.
    _stringBuilder.append(" AND cmd IN (");
    final int _inputSize_cmds = cmds.size();
    // Writes one placeholder per cmd.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_cmds);
    _stringBuilder.append(") ORDER BY receiveTime DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Argument count is the partner, plus one per cmd, plus the limit. For the example above, that
    // is 1 + 2 + 1 = 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize_cmds + 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatWithId);
    _argIndex++;
    // cmds bind in list order, starting at placeholder 2.
    for (Integer _item : cmds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The limit binds last because its placeholder is last in the SQL.
    _statement.bindLong(_argIndex, count);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOf_chatWithId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatWithId");
      final int _cursorIndexOf_sendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUid");
      final int _cursorIndexOf_receiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOf_cmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOf_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOf_receiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOf_msgVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "msgVersion");
      final int _cursorIndexOf_msgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgStatus");
      final int _cursorIndexOf_readFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "readFlag");
      final int _cursorIndexOf_chatSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatSendType");
      final int _cursorIndexOf_msgFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFromType");
      final int _cursorIndexOf_sendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOf_giftStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "giftStatus");
      final int _cursorIndexOf_mediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOf_translateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translateContent");
      final int _cursorIndexOf_translateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "translateStatus");
      final int _cursorIndexOf_business = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOf_strategy = CursorUtil.getColumnIndexOrThrow(_cursor, "strategy");
      final int _cursorIndexOf_needAck = CursorUtil.getColumnIndexOrThrow(_cursor, "needAck");
      final int _cursorIndexOf_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOf_cc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOf_pushMark = CursorUtil.getColumnIndexOrThrow(_cursor, "pushMark");
      final int _cursorIndexOf_downLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadStatus");
      final int _cursorIndexOf_tempImg = CursorUtil.getColumnIndexOrThrow(_cursor, "tempImg");
      final int _cursorIndexOf_qaReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "qaReadFlag");
      final int _cursorIndexOf_revokeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeSeconds");
      final int _cursorIndexOf_leftSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "leftSeconds");
      final int _cursorIndexOf_hasStartCountDown = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStartCountDown");
      final int _cursorIndexOf_onLineState = CursorUtil.getColumnIndexOrThrow(_cursor, "onLineState");
      final int _cursorIndexOf_hasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPaid");
      final int _cursorIndexOf_expirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOf_redEnvelopeIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopeIntegral");
      final List<ChatEntity> _result = new ArrayList<ChatEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatEntity _item;
        _item = new ChatEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setMsgId(_cursor.getString(_cursorIndexOf_msgId));
        _item.setChatWithId(_cursor.getLong(_cursorIndexOf_chatWithId));
        _item.setSendUid(_cursor.getLong(_cursorIndexOf_sendUid));
        _item.setReceiver(_cursor.getLong(_cursorIndexOf_receiver));
        _item.setCmd(_cursor.getInt(_cursorIndexOf_cmd));
        _item.setBody(__converters.toByteString(_cursor.isNull(_cursorIndexOf_body) ? null : _cursor.getBlob(_cursorIndexOf_body)));
        _item.setReceiveTime(_cursor.getLong(_cursorIndexOf_receiveTime));
        _item.setMsgVersion(_cursor.getLong(_cursorIndexOf_msgVersion));
        _item.setMsgStatus(_cursor.getInt(_cursorIndexOf_msgStatus));
        _item.setReadFlag(_cursor.getInt(_cursorIndexOf_readFlag));
        _item.setChatSendType(_cursor.getInt(_cursorIndexOf_chatSendType));
        _item.setMsgFromType(_cursor.getInt(_cursorIndexOf_msgFromType));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOf_sendStatus));
        _item.setGiftStatus(_cursor.getInt(_cursorIndexOf_giftStatus));
        _item.setMediaPath(_cursor.isNull(_cursorIndexOf_mediaPath) ? null : _cursor.getString(_cursorIndexOf_mediaPath));
        _item.setTranslateContent(_cursor.isNull(_cursorIndexOf_translateContent) ? null : _cursor.getString(_cursorIndexOf_translateContent));
        _item.setTranslateStatus(_cursor.getInt(_cursorIndexOf_translateStatus));
        _item.setBusiness(_cursor.isNull(_cursorIndexOf_business) ? null : _cursor.getString(_cursorIndexOf_business));
        _item.setStrategy(_cursor.isNull(_cursorIndexOf_strategy) ? null : _cursor.getString(_cursorIndexOf_strategy));
        _item.setNeedAck(_cursor.getInt(_cursorIndexOf_needAck) != 0);
        _item.setType(_cursor.getInt(_cursorIndexOf_type));
        _item.setCc(_cursor.getLong(_cursorIndexOf_cc));
        _item.setPushMark(_cursor.getInt(_cursorIndexOf_pushMark));
        _item.setDownLoadStatus(_cursor.getInt(_cursorIndexOf_downLoadStatus));
        _item.setTempImg(_cursor.isNull(_cursorIndexOf_tempImg) ? null : _cursor.getString(_cursorIndexOf_tempImg));
        _item.setQaReadFlag(_cursor.getInt(_cursorIndexOf_qaReadFlag));
        _item.setRevokeSeconds(_cursor.getLong(_cursorIndexOf_revokeSeconds));
        _item.setLeftSeconds(_cursor.getLong(_cursorIndexOf_leftSeconds));
        _item.setHasStartCountDown(_cursor.getInt(_cursorIndexOf_hasStartCountDown) != 0);
        _item.setOnLineState(_cursor.getInt(_cursorIndexOf_onLineState));
        _item.setHasPaid(_cursor.getInt(_cursorIndexOf_hasPaid) != 0);
        _item.setExpirationTime(_cursor.isNull(_cursorIndexOf_expirationTime) ? null : _cursor.getLong(_cursorIndexOf_expirationTime));
        _item.setRedEnvelopeIntegral(_cursor.getInt(_cursorIndexOf_redEnvelopeIntegral));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same query as searchIsReply: up to count of the partner's newest rows with a cmd in
   * cmds.
   */
  @Override
  public List<ChatEntity> payRedPoint(final long chatWithId, final List<Integer> cmds, final int count) {
    // Built the same way as searchIsReply, with the partner, the IN list and the limit, in that
    // order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM chatentity WHERE chatWithId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND cmd IN (");
    final int _inputSize_cmds = cmds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_cmds);
    _stringBuilder.append(") ORDER BY receiveTime DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Sized as 1 + cmds.size() + 1 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize_cmds + 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatWithId);
    _argIndex++;
    for (Integer _item : cmds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // A count of 0 returns an empty list, and a negative count returns every match.
    _statement.bindLong(_argIndex, count);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOf_chatWithId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatWithId");
      final int _cursorIndexOf_sendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUid");
      final int _cursorIndexOf_receiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOf_cmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOf_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOf_receiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOf_msgVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "msgVersion");
      final int _cursorIndexOf_msgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgStatus");
      final int _cursorIndexOf_readFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "readFlag");
      final int _cursorIndexOf_chatSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatSendType");
      final int _cursorIndexOf_msgFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFromType");
      final int _cursorIndexOf_sendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOf_giftStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "giftStatus");
      final int _cursorIndexOf_mediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOf_translateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translateContent");
      final int _cursorIndexOf_translateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "translateStatus");
      final int _cursorIndexOf_business = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOf_strategy = CursorUtil.getColumnIndexOrThrow(_cursor, "strategy");
      final int _cursorIndexOf_needAck = CursorUtil.getColumnIndexOrThrow(_cursor, "needAck");
      final int _cursorIndexOf_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOf_cc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOf_pushMark = CursorUtil.getColumnIndexOrThrow(_cursor, "pushMark");
      final int _cursorIndexOf_downLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadStatus");
      final int _cursorIndexOf_tempImg = CursorUtil.getColumnIndexOrThrow(_cursor, "tempImg");
      final int _cursorIndexOf_qaReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "qaReadFlag");
      final int _cursorIndexOf_revokeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeSeconds");
      final int _cursorIndexOf_leftSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "leftSeconds");
      final int _cursorIndexOf_hasStartCountDown = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStartCountDown");
      final int _cursorIndexOf_onLineState = CursorUtil.getColumnIndexOrThrow(_cursor, "onLineState");
      final int _cursorIndexOf_hasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPaid");
      final int _cursorIndexOf_expirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOf_redEnvelopeIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopeIntegral");
      final List<ChatEntity> _result = new ArrayList<ChatEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatEntity _item;
        _item = new ChatEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setMsgId(_cursor.getString(_cursorIndexOf_msgId));
        _item.setChatWithId(_cursor.getLong(_cursorIndexOf_chatWithId));
        _item.setSendUid(_cursor.getLong(_cursorIndexOf_sendUid));
        _item.setReceiver(_cursor.getLong(_cursorIndexOf_receiver));
        _item.setCmd(_cursor.getInt(_cursorIndexOf_cmd));
        _item.setBody(__converters.toByteString(_cursor.isNull(_cursorIndexOf_body) ? null : _cursor.getBlob(_cursorIndexOf_body)));
        _item.setReceiveTime(_cursor.getLong(_cursorIndexOf_receiveTime));
        _item.setMsgVersion(_cursor.getLong(_cursorIndexOf_msgVersion));
        _item.setMsgStatus(_cursor.getInt(_cursorIndexOf_msgStatus));
        _item.setReadFlag(_cursor.getInt(_cursorIndexOf_readFlag));
        _item.setChatSendType(_cursor.getInt(_cursorIndexOf_chatSendType));
        _item.setMsgFromType(_cursor.getInt(_cursorIndexOf_msgFromType));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOf_sendStatus));
        _item.setGiftStatus(_cursor.getInt(_cursorIndexOf_giftStatus));
        _item.setMediaPath(_cursor.isNull(_cursorIndexOf_mediaPath) ? null : _cursor.getString(_cursorIndexOf_mediaPath));
        _item.setTranslateContent(_cursor.isNull(_cursorIndexOf_translateContent) ? null : _cursor.getString(_cursorIndexOf_translateContent));
        _item.setTranslateStatus(_cursor.getInt(_cursorIndexOf_translateStatus));
        _item.setBusiness(_cursor.isNull(_cursorIndexOf_business) ? null : _cursor.getString(_cursorIndexOf_business));
        _item.setStrategy(_cursor.isNull(_cursorIndexOf_strategy) ? null : _cursor.getString(_cursorIndexOf_strategy));
        _item.setNeedAck(_cursor.getInt(_cursorIndexOf_needAck) != 0);
        _item.setType(_cursor.getInt(_cursorIndexOf_type));
        _item.setCc(_cursor.getLong(_cursorIndexOf_cc));
        _item.setPushMark(_cursor.getInt(_cursorIndexOf_pushMark));
        _item.setDownLoadStatus(_cursor.getInt(_cursorIndexOf_downLoadStatus));
        _item.setTempImg(_cursor.isNull(_cursorIndexOf_tempImg) ? null : _cursor.getString(_cursorIndexOf_tempImg));
        _item.setQaReadFlag(_cursor.getInt(_cursorIndexOf_qaReadFlag));
        _item.setRevokeSeconds(_cursor.getLong(_cursorIndexOf_revokeSeconds));
        _item.setLeftSeconds(_cursor.getLong(_cursorIndexOf_leftSeconds));
        _item.setHasStartCountDown(_cursor.getInt(_cursorIndexOf_hasStartCountDown) != 0);
        _item.setOnLineState(_cursor.getInt(_cursorIndexOf_onLineState));
        _item.setHasPaid(_cursor.getInt(_cursorIndexOf_hasPaid) != 0);
        _item.setExpirationTime(_cursor.isNull(_cursorIndexOf_expirationTime) ? null : _cursor.getLong(_cursorIndexOf_expirationTime));
        _item.setRedEnvelopeIntegral(_cursor.getInt(_cursorIndexOf_redEnvelopeIntegral));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on the sender instead of the partner: up to count of the newest rows sent by sendUid
   * with a cmd in cmds, across all conversations.
   */
  @Override
  public List<ChatEntity> checkRedPointBinding(final long sendUid, final List<Integer> cmds, final int count) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // sendUid replaces the chatWithId filter used by searchIsReply and payRedPoint.
    _stringBuilder.append("SELECT * FROM chatentity WHERE sendUid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND cmd IN (");
    final int _inputSize_cmds = cmds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_cmds);
    _stringBuilder.append(") ORDER BY receiveTime DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize_cmds + 1);
    int _argIndex = 1;
    // The sender fills placeholder 1, before the cmd list.
    _statement.bindLong(_argIndex, sendUid);
    _argIndex++;
    // Null cmds bind NULL and match nothing, while the other cmds still apply.
    for (Integer _item : cmds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _statement.bindLong(_argIndex, count);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOf_chatWithId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatWithId");
      final int _cursorIndexOf_sendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUid");
      final int _cursorIndexOf_receiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOf_cmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOf_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOf_receiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOf_msgVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "msgVersion");
      final int _cursorIndexOf_msgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgStatus");
      final int _cursorIndexOf_readFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "readFlag");
      final int _cursorIndexOf_chatSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatSendType");
      final int _cursorIndexOf_msgFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFromType");
      final int _cursorIndexOf_sendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOf_giftStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "giftStatus");
      final int _cursorIndexOf_mediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOf_translateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translateContent");
      final int _cursorIndexOf_translateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "translateStatus");
      final int _cursorIndexOf_business = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOf_strategy = CursorUtil.getColumnIndexOrThrow(_cursor, "strategy");
      final int _cursorIndexOf_needAck = CursorUtil.getColumnIndexOrThrow(_cursor, "needAck");
      final int _cursorIndexOf_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOf_cc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOf_pushMark = CursorUtil.getColumnIndexOrThrow(_cursor, "pushMark");
      final int _cursorIndexOf_downLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadStatus");
      final int _cursorIndexOf_tempImg = CursorUtil.getColumnIndexOrThrow(_cursor, "tempImg");
      final int _cursorIndexOf_qaReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "qaReadFlag");
      final int _cursorIndexOf_revokeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeSeconds");
      final int _cursorIndexOf_leftSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "leftSeconds");
      final int _cursorIndexOf_hasStartCountDown = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStartCountDown");
      final int _cursorIndexOf_onLineState = CursorUtil.getColumnIndexOrThrow(_cursor, "onLineState");
      final int _cursorIndexOf_hasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPaid");
      final int _cursorIndexOf_expirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOf_redEnvelopeIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopeIntegral");
      final List<ChatEntity> _result = new ArrayList<ChatEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatEntity _item;
        _item = new ChatEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setMsgId(_cursor.getString(_cursorIndexOf_msgId));
        _item.setChatWithId(_cursor.getLong(_cursorIndexOf_chatWithId));
        _item.setSendUid(_cursor.getLong(_cursorIndexOf_sendUid));
        _item.setReceiver(_cursor.getLong(_cursorIndexOf_receiver));
        _item.setCmd(_cursor.getInt(_cursorIndexOf_cmd));
        _item.setBody(__converters.toByteString(_cursor.isNull(_cursorIndexOf_body) ? null : _cursor.getBlob(_cursorIndexOf_body)));
        _item.setReceiveTime(_cursor.getLong(_cursorIndexOf_receiveTime));
        _item.setMsgVersion(_cursor.getLong(_cursorIndexOf_msgVersion));
        _item.setMsgStatus(_cursor.getInt(_cursorIndexOf_msgStatus));
        _item.setReadFlag(_cursor.getInt(_cursorIndexOf_readFlag));
        _item.setChatSendType(_cursor.getInt(_cursorIndexOf_chatSendType));
        _item.setMsgFromType(_cursor.getInt(_cursorIndexOf_msgFromType));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOf_sendStatus));
        _item.setGiftStatus(_cursor.getInt(_cursorIndexOf_giftStatus));
        _item.setMediaPath(_cursor.isNull(_cursorIndexOf_mediaPath) ? null : _cursor.getString(_cursorIndexOf_mediaPath));
        _item.setTranslateContent(_cursor.isNull(_cursorIndexOf_translateContent) ? null : _cursor.getString(_cursorIndexOf_translateContent));
        _item.setTranslateStatus(_cursor.getInt(_cursorIndexOf_translateStatus));
        _item.setBusiness(_cursor.isNull(_cursorIndexOf_business) ? null : _cursor.getString(_cursorIndexOf_business));
        _item.setStrategy(_cursor.isNull(_cursorIndexOf_strategy) ? null : _cursor.getString(_cursorIndexOf_strategy));
        _item.setNeedAck(_cursor.getInt(_cursorIndexOf_needAck) != 0);
        _item.setType(_cursor.getInt(_cursorIndexOf_type));
        _item.setCc(_cursor.getLong(_cursorIndexOf_cc));
        _item.setPushMark(_cursor.getInt(_cursorIndexOf_pushMark));
        _item.setDownLoadStatus(_cursor.getInt(_cursorIndexOf_downLoadStatus));
        _item.setTempImg(_cursor.isNull(_cursorIndexOf_tempImg) ? null : _cursor.getString(_cursorIndexOf_tempImg));
        _item.setQaReadFlag(_cursor.getInt(_cursorIndexOf_qaReadFlag));
        _item.setRevokeSeconds(_cursor.getLong(_cursorIndexOf_revokeSeconds));
        _item.setLeftSeconds(_cursor.getLong(_cursorIndexOf_leftSeconds));
        _item.setHasStartCountDown(_cursor.getInt(_cursorIndexOf_hasStartCountDown) != 0);
        _item.setOnLineState(_cursor.getInt(_cursorIndexOf_onLineState));
        _item.setHasPaid(_cursor.getInt(_cursorIndexOf_hasPaid) != 0);
        _item.setExpirationTime(_cursor.isNull(_cursorIndexOf_expirationTime) ? null : _cursor.getLong(_cursorIndexOf_expirationTime));
        _item.setRedEnvelopeIntegral(_cursor.getInt(_cursorIndexOf_redEnvelopeIntegral));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Stores the record. A record with the same id replaces the earlier one, so only the latest time
   * is kept.
   */
  @Override
  public void insertGiftTakeRecord(final GiftTakeRecordEntity record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGiftTakeRecordEntityReplace.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The chatWithId argument is matched against the record's id. Returns null when no record exists
   * for that partner.
   */
  @Override
  public GiftTakeRecordEntity getGiftTakeRecord(final long chatWithId) {
    final String _sql = "SELECT * FROM gifttakerecordentity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatWithId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final GiftTakeRecordEntity _result;
      // No match leads to null, so a partner who never had a record can be told apart from one
      // stored with time 0.
      if (_cursor.moveToFirst()) {
        final GiftTakeRecordEntity _item;
        _item = new GiftTakeRecordEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setTime(_cursor.getLong(_cursorIndexOf_time));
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
   * Counts the rows in the conversation table with this chatWithId, the column that
   * updateConversation matches on.
   */
  @Override
  public int countChatFrom(final long chatWithId) {
    final String _sql = "SELECT COUNT(*) FROM conversationentity WHERE chatWithId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatWithId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Binds chatWithId twice, so it counts the partner's rows whose sender is the partner, that is,
   * the messages received from them.
   */
  @Override
  public int countReceivedMessages(final long chatWithId) {
    final String _sql = "SELECT COUNT(*) FROM chatentity WHERE chatWithId = ? AND sendUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatWithId);
    _argIndex++;
    // The second placeholder is sendUid, filled with the partner id on purpose.
    _statement.bindLong(_argIndex, chatWithId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Keeps only the list rows of the listed partners. An empty list deletes every list row, and a
   * null in the list deletes none, by the same NOT IN rules as deleteChatsNotIn.
   */
  @Override
  public void deleteMessageListExcept(final List<Long> uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Assembled per call to fit the size of uids.
    _stringBuilder.append("DELETE FROM messagelistentity WHERE chatWithId NOT IN (");
    final int _inputSize_uids = uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_uids);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : uids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads every chat row at once into memory, in no defined order.
   */
  @Override
  public List<ChatEntity> getAllChatEntities() {
    final String _sql = "SELECT * FROM chatentity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOf_chatWithId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatWithId");
      final int _cursorIndexOf_sendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUid");
      final int _cursorIndexOf_receiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOf_cmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOf_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOf_receiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOf_msgVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "msgVersion");
      final int _cursorIndexOf_msgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgStatus");
      final int _cursorIndexOf_readFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "readFlag");
      final int _cursorIndexOf_chatSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatSendType");
      final int _cursorIndexOf_msgFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFromType");
      final int _cursorIndexOf_sendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOf_giftStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "giftStatus");
      final int _cursorIndexOf_mediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOf_translateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translateContent");
      final int _cursorIndexOf_translateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "translateStatus");
      final int _cursorIndexOf_business = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOf_strategy = CursorUtil.getColumnIndexOrThrow(_cursor, "strategy");
      final int _cursorIndexOf_needAck = CursorUtil.getColumnIndexOrThrow(_cursor, "needAck");
      final int _cursorIndexOf_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOf_cc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOf_pushMark = CursorUtil.getColumnIndexOrThrow(_cursor, "pushMark");
      final int _cursorIndexOf_downLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadStatus");
      final int _cursorIndexOf_tempImg = CursorUtil.getColumnIndexOrThrow(_cursor, "tempImg");
      final int _cursorIndexOf_qaReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "qaReadFlag");
      final int _cursorIndexOf_revokeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeSeconds");
      final int _cursorIndexOf_leftSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "leftSeconds");
      final int _cursorIndexOf_hasStartCountDown = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStartCountDown");
      final int _cursorIndexOf_onLineState = CursorUtil.getColumnIndexOrThrow(_cursor, "onLineState");
      final int _cursorIndexOf_hasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPaid");
      final int _cursorIndexOf_expirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOf_redEnvelopeIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopeIntegral");
      // Presized to the full table's row count.
      final List<ChatEntity> _result = new ArrayList<ChatEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatEntity _item;
        _item = new ChatEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setMsgId(_cursor.getString(_cursorIndexOf_msgId));
        _item.setChatWithId(_cursor.getLong(_cursorIndexOf_chatWithId));
        _item.setSendUid(_cursor.getLong(_cursorIndexOf_sendUid));
        _item.setReceiver(_cursor.getLong(_cursorIndexOf_receiver));
        _item.setCmd(_cursor.getInt(_cursorIndexOf_cmd));
        _item.setBody(__converters.toByteString(_cursor.isNull(_cursorIndexOf_body) ? null : _cursor.getBlob(_cursorIndexOf_body)));
        _item.setReceiveTime(_cursor.getLong(_cursorIndexOf_receiveTime));
        _item.setMsgVersion(_cursor.getLong(_cursorIndexOf_msgVersion));
        _item.setMsgStatus(_cursor.getInt(_cursorIndexOf_msgStatus));
        _item.setReadFlag(_cursor.getInt(_cursorIndexOf_readFlag));
        _item.setChatSendType(_cursor.getInt(_cursorIndexOf_chatSendType));
        _item.setMsgFromType(_cursor.getInt(_cursorIndexOf_msgFromType));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOf_sendStatus));
        _item.setGiftStatus(_cursor.getInt(_cursorIndexOf_giftStatus));
        _item.setMediaPath(_cursor.isNull(_cursorIndexOf_mediaPath) ? null : _cursor.getString(_cursorIndexOf_mediaPath));
        _item.setTranslateContent(_cursor.isNull(_cursorIndexOf_translateContent) ? null : _cursor.getString(_cursorIndexOf_translateContent));
        _item.setTranslateStatus(_cursor.getInt(_cursorIndexOf_translateStatus));
        _item.setBusiness(_cursor.isNull(_cursorIndexOf_business) ? null : _cursor.getString(_cursorIndexOf_business));
        _item.setStrategy(_cursor.isNull(_cursorIndexOf_strategy) ? null : _cursor.getString(_cursorIndexOf_strategy));
        _item.setNeedAck(_cursor.getInt(_cursorIndexOf_needAck) != 0);
        _item.setType(_cursor.getInt(_cursorIndexOf_type));
        _item.setCc(_cursor.getLong(_cursorIndexOf_cc));
        _item.setPushMark(_cursor.getInt(_cursorIndexOf_pushMark));
        _item.setDownLoadStatus(_cursor.getInt(_cursorIndexOf_downLoadStatus));
        _item.setTempImg(_cursor.isNull(_cursorIndexOf_tempImg) ? null : _cursor.getString(_cursorIndexOf_tempImg));
        _item.setQaReadFlag(_cursor.getInt(_cursorIndexOf_qaReadFlag));
        _item.setRevokeSeconds(_cursor.getLong(_cursorIndexOf_revokeSeconds));
        _item.setLeftSeconds(_cursor.getLong(_cursorIndexOf_leftSeconds));
        _item.setHasStartCountDown(_cursor.getInt(_cursorIndexOf_hasStartCountDown) != 0);
        _item.setOnLineState(_cursor.getInt(_cursorIndexOf_onLineState));
        _item.setHasPaid(_cursor.getInt(_cursorIndexOf_hasPaid) != 0);
        _item.setExpirationTime(_cursor.isNull(_cursorIndexOf_expirationTime) ? null : _cursor.getLong(_cursorIndexOf_expirationTime));
        _item.setRedEnvelopeIntegral(_cursor.getInt(_cursorIndexOf_redEnvelopeIntegral));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The newest row of the partner, whatever its cmd or status, or null when the partner has no
   * rows.
   */
  @Override
  public ChatEntity getLastChatEntity(final long chatWithId) {
    // A tie on the latest receiveTime gives no defined winner.
    final String _sql = "SELECT * FROM chatentity WHERE chatWithId = ? ORDER BY receiveTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatWithId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOf_chatWithId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatWithId");
      final int _cursorIndexOf_sendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUid");
      final int _cursorIndexOf_receiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOf_cmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOf_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOf_receiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOf_msgVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "msgVersion");
      final int _cursorIndexOf_msgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgStatus");
      final int _cursorIndexOf_readFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "readFlag");
      final int _cursorIndexOf_chatSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatSendType");
      final int _cursorIndexOf_msgFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFromType");
      final int _cursorIndexOf_sendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOf_giftStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "giftStatus");
      final int _cursorIndexOf_mediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOf_translateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translateContent");
      final int _cursorIndexOf_translateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "translateStatus");
      final int _cursorIndexOf_business = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOf_strategy = CursorUtil.getColumnIndexOrThrow(_cursor, "strategy");
      final int _cursorIndexOf_needAck = CursorUtil.getColumnIndexOrThrow(_cursor, "needAck");
      final int _cursorIndexOf_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOf_cc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOf_pushMark = CursorUtil.getColumnIndexOrThrow(_cursor, "pushMark");
      final int _cursorIndexOf_downLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadStatus");
      final int _cursorIndexOf_tempImg = CursorUtil.getColumnIndexOrThrow(_cursor, "tempImg");
      final int _cursorIndexOf_qaReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "qaReadFlag");
      final int _cursorIndexOf_revokeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeSeconds");
      final int _cursorIndexOf_leftSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "leftSeconds");
      final int _cursorIndexOf_hasStartCountDown = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStartCountDown");
      final int _cursorIndexOf_onLineState = CursorUtil.getColumnIndexOrThrow(_cursor, "onLineState");
      final int _cursorIndexOf_hasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPaid");
      final int _cursorIndexOf_expirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOf_redEnvelopeIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopeIntegral");
      final ChatEntity _result;
      // Only the newest row is mapped.
      if (_cursor.moveToFirst()) {
        final ChatEntity _item;
        _item = new ChatEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setMsgId(_cursor.getString(_cursorIndexOf_msgId));
        _item.setChatWithId(_cursor.getLong(_cursorIndexOf_chatWithId));
        _item.setSendUid(_cursor.getLong(_cursorIndexOf_sendUid));
        _item.setReceiver(_cursor.getLong(_cursorIndexOf_receiver));
        _item.setCmd(_cursor.getInt(_cursorIndexOf_cmd));
        _item.setBody(__converters.toByteString(_cursor.isNull(_cursorIndexOf_body) ? null : _cursor.getBlob(_cursorIndexOf_body)));
        _item.setReceiveTime(_cursor.getLong(_cursorIndexOf_receiveTime));
        _item.setMsgVersion(_cursor.getLong(_cursorIndexOf_msgVersion));
        _item.setMsgStatus(_cursor.getInt(_cursorIndexOf_msgStatus));
        _item.setReadFlag(_cursor.getInt(_cursorIndexOf_readFlag));
        _item.setChatSendType(_cursor.getInt(_cursorIndexOf_chatSendType));
        _item.setMsgFromType(_cursor.getInt(_cursorIndexOf_msgFromType));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOf_sendStatus));
        _item.setGiftStatus(_cursor.getInt(_cursorIndexOf_giftStatus));
        _item.setMediaPath(_cursor.isNull(_cursorIndexOf_mediaPath) ? null : _cursor.getString(_cursorIndexOf_mediaPath));
        _item.setTranslateContent(_cursor.isNull(_cursorIndexOf_translateContent) ? null : _cursor.getString(_cursorIndexOf_translateContent));
        _item.setTranslateStatus(_cursor.getInt(_cursorIndexOf_translateStatus));
        _item.setBusiness(_cursor.isNull(_cursorIndexOf_business) ? null : _cursor.getString(_cursorIndexOf_business));
        _item.setStrategy(_cursor.isNull(_cursorIndexOf_strategy) ? null : _cursor.getString(_cursorIndexOf_strategy));
        _item.setNeedAck(_cursor.getInt(_cursorIndexOf_needAck) != 0);
        _item.setType(_cursor.getInt(_cursorIndexOf_type));
        _item.setCc(_cursor.getLong(_cursorIndexOf_cc));
        _item.setPushMark(_cursor.getInt(_cursorIndexOf_pushMark));
        _item.setDownLoadStatus(_cursor.getInt(_cursorIndexOf_downLoadStatus));
        _item.setTempImg(_cursor.isNull(_cursorIndexOf_tempImg) ? null : _cursor.getString(_cursorIndexOf_tempImg));
        _item.setQaReadFlag(_cursor.getInt(_cursorIndexOf_qaReadFlag));
        _item.setRevokeSeconds(_cursor.getLong(_cursorIndexOf_revokeSeconds));
        _item.setLeftSeconds(_cursor.getLong(_cursorIndexOf_leftSeconds));
        _item.setHasStartCountDown(_cursor.getInt(_cursorIndexOf_hasStartCountDown) != 0);
        _item.setOnLineState(_cursor.getInt(_cursorIndexOf_onLineState));
        _item.setHasPaid(_cursor.getInt(_cursorIndexOf_hasPaid) != 0);
        _item.setExpirationTime(_cursor.isNull(_cursorIndexOf_expirationTime) ? null : _cursor.getLong(_cursorIndexOf_expirationTime));
        _item.setRedEnvelopeIntegral(_cursor.getInt(_cursorIndexOf_redEnvelopeIntegral));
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
   * Like getUnreadChats, but ties on receiveTime are broken by higher id first, so rows with the
   * same time always come in the same order from page to page.
   */
  @Override
  public List<ChatEntity> getChatEntities(final long uid, final long time, final int count) {
    // The strict receiveTime < ? still skips rows at exactly the boundary time, even with the id
    // tie-break.
    final String _sql = "SELECT * FROM chatentity WHERE chatWithId = ? AND msgStatus = 0 AND receiveTime < ? ORDER BY receiveTime DESC, id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex++;
    _statement.bindLong(_argIndex, time);
    _argIndex++;
    // count fills the LIMIT placeholder. A negative value returns all earlier rows.
    _statement.bindLong(_argIndex, count);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_msgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOf_chatWithId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatWithId");
      final int _cursorIndexOf_sendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUid");
      final int _cursorIndexOf_receiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOf_cmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOf_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOf_receiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOf_msgVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "msgVersion");
      final int _cursorIndexOf_msgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgStatus");
      final int _cursorIndexOf_readFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "readFlag");
      final int _cursorIndexOf_chatSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatSendType");
      final int _cursorIndexOf_msgFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFromType");
      final int _cursorIndexOf_sendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOf_giftStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "giftStatus");
      final int _cursorIndexOf_mediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOf_translateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translateContent");
      final int _cursorIndexOf_translateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "translateStatus");
      final int _cursorIndexOf_business = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOf_strategy = CursorUtil.getColumnIndexOrThrow(_cursor, "strategy");
      final int _cursorIndexOf_needAck = CursorUtil.getColumnIndexOrThrow(_cursor, "needAck");
      final int _cursorIndexOf_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOf_cc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOf_pushMark = CursorUtil.getColumnIndexOrThrow(_cursor, "pushMark");
      final int _cursorIndexOf_downLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadStatus");
      final int _cursorIndexOf_tempImg = CursorUtil.getColumnIndexOrThrow(_cursor, "tempImg");
      final int _cursorIndexOf_qaReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "qaReadFlag");
      final int _cursorIndexOf_revokeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeSeconds");
      final int _cursorIndexOf_leftSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "leftSeconds");
      final int _cursorIndexOf_hasStartCountDown = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStartCountDown");
      final int _cursorIndexOf_onLineState = CursorUtil.getColumnIndexOrThrow(_cursor, "onLineState");
      final int _cursorIndexOf_hasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPaid");
      final int _cursorIndexOf_expirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOf_redEnvelopeIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopeIntegral");
      // Holds at most count rows when count is positive.
      final List<ChatEntity> _result = new ArrayList<ChatEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatEntity _item;
        _item = new ChatEntity();
        _item.setId(_cursor.getLong(_cursorIndexOf_id));
        _item.setMsgId(_cursor.getString(_cursorIndexOf_msgId));
        _item.setChatWithId(_cursor.getLong(_cursorIndexOf_chatWithId));
        _item.setSendUid(_cursor.getLong(_cursorIndexOf_sendUid));
        _item.setReceiver(_cursor.getLong(_cursorIndexOf_receiver));
        _item.setCmd(_cursor.getInt(_cursorIndexOf_cmd));
        _item.setBody(__converters.toByteString(_cursor.isNull(_cursorIndexOf_body) ? null : _cursor.getBlob(_cursorIndexOf_body)));
        _item.setReceiveTime(_cursor.getLong(_cursorIndexOf_receiveTime));
        _item.setMsgVersion(_cursor.getLong(_cursorIndexOf_msgVersion));
        _item.setMsgStatus(_cursor.getInt(_cursorIndexOf_msgStatus));
        _item.setReadFlag(_cursor.getInt(_cursorIndexOf_readFlag));
        _item.setChatSendType(_cursor.getInt(_cursorIndexOf_chatSendType));
        _item.setMsgFromType(_cursor.getInt(_cursorIndexOf_msgFromType));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOf_sendStatus));
        _item.setGiftStatus(_cursor.getInt(_cursorIndexOf_giftStatus));
        _item.setMediaPath(_cursor.isNull(_cursorIndexOf_mediaPath) ? null : _cursor.getString(_cursorIndexOf_mediaPath));
        _item.setTranslateContent(_cursor.isNull(_cursorIndexOf_translateContent) ? null : _cursor.getString(_cursorIndexOf_translateContent));
        _item.setTranslateStatus(_cursor.getInt(_cursorIndexOf_translateStatus));
        _item.setBusiness(_cursor.isNull(_cursorIndexOf_business) ? null : _cursor.getString(_cursorIndexOf_business));
        _item.setStrategy(_cursor.isNull(_cursorIndexOf_strategy) ? null : _cursor.getString(_cursorIndexOf_strategy));
        _item.setNeedAck(_cursor.getInt(_cursorIndexOf_needAck) != 0);
        _item.setType(_cursor.getInt(_cursorIndexOf_type));
        _item.setCc(_cursor.getLong(_cursorIndexOf_cc));
        _item.setPushMark(_cursor.getInt(_cursorIndexOf_pushMark));
        _item.setDownLoadStatus(_cursor.getInt(_cursorIndexOf_downLoadStatus));
        _item.setTempImg(_cursor.isNull(_cursorIndexOf_tempImg) ? null : _cursor.getString(_cursorIndexOf_tempImg));
        _item.setQaReadFlag(_cursor.getInt(_cursorIndexOf_qaReadFlag));
        _item.setRevokeSeconds(_cursor.getLong(_cursorIndexOf_revokeSeconds));
        _item.setLeftSeconds(_cursor.getLong(_cursorIndexOf_leftSeconds));
        _item.setHasStartCountDown(_cursor.getInt(_cursorIndexOf_hasStartCountDown) != 0);
        _item.setOnLineState(_cursor.getInt(_cursorIndexOf_onLineState));
        _item.setHasPaid(_cursor.getInt(_cursorIndexOf_hasPaid) != 0);
        _item.setExpirationTime(_cursor.isNull(_cursorIndexOf_expirationTime) ? null : _cursor.getLong(_cursorIndexOf_expirationTime));
        _item.setRedEnvelopeIntegral(_cursor.getInt(_cursorIndexOf_redEnvelopeIntegral));
        _result.add(_item);
      }
      // Rows are newest first, the same order as the SQL.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the rows that getChatEntities pages through, without the limit: the partner's msgStatus
   * 0 rows before time. For example, 25 such rows read in pages of 10 give pages of 10, 10 and 5.
   */
  @Override
  public int countEarlier(final long uid, final long time) {
    final String _sql = "SELECT COUNT(*) FROM chatentity WHERE chatWithId = ? AND msgStatus = 0 AND receiveTime < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex++;
    _statement.bindLong(_argIndex, time);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Counts every chat row across all partners.
   */
  @Override
  public int getChatCount() {
    final String _sql = "SELECT COUNT(*) FROM chatentity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Lists no type converters that the database builder must supply; Converters is created directly
   * as a field here.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }


  /**
   * Fills each key of the map (a chatWithId) with the BriefProfileEntity of that id; keys without
   * a profile stay null.
   */
  private void __fetchRelationshipBriefProfileEntity(final LongSparseArray<BriefProfileEntity> _map) {
    // Nothing to fetch for an empty key set, for example when getMessageList found no rows.
    if (_map.isEmpty()) {
      return;
    }
    // More keys than one statement may bind (999 in Room): the keys are split into batches, each
    // batch is fetched by a recursive call, and the profiles found are put back into this map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipBriefProfileEntity(map);
        return kotlin.Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed explicitly and read by name below, so the profile table's column order
    // does not matter.
    _stringBuilder.append("SELECT `id`,`username`,`avatar`,`gender`,`vip`,`language`,`country`,`greetStatus`,`m1`,`m2`,`m3`,`l1`,`l2`,`l3`,`l4`,`age`,`distance`,`briefVoice`,`labelList` FROM `BriefProfileEntity` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key, matching the placeholders added above.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Binds the keys in map index order, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    // Opens no transaction of its own; when called from getMessageList it runs inside that
    // method's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an id column, no row can be matched to a key, so every key keeps null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Plain getColumnIndex returns -1 for a missing column, and the matching setter below is
      // then skipped, leaving that property at its default.
      final int _cursorIndexOf_id = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOf_username = CursorUtil.getColumnIndex(_cursor, "username");
      final int _cursorIndexOf_avatar = CursorUtil.getColumnIndex(_cursor, "avatar");
      final int _cursorIndexOf_gender = CursorUtil.getColumnIndex(_cursor, "gender");
      final int _cursorIndexOf_vip = CursorUtil.getColumnIndex(_cursor, "vip");
      final int _cursorIndexOf_language = CursorUtil.getColumnIndex(_cursor, "language");
      final int _cursorIndexOf_country = CursorUtil.getColumnIndex(_cursor, "country");
      final int _cursorIndexOf_greetStatus = CursorUtil.getColumnIndex(_cursor, "greetStatus");
      final int _cursorIndexOf_m1 = CursorUtil.getColumnIndex(_cursor, "m1");
      final int _cursorIndexOf_m2 = CursorUtil.getColumnIndex(_cursor, "m2");
      final int _cursorIndexOf_m3 = CursorUtil.getColumnIndex(_cursor, "m3");
      final int _cursorIndexOf_l1 = CursorUtil.getColumnIndex(_cursor, "l1");
      final int _cursorIndexOf_l2 = CursorUtil.getColumnIndex(_cursor, "l2");
      final int _cursorIndexOf_l3 = CursorUtil.getColumnIndex(_cursor, "l3");
      final int _cursorIndexOf_l4 = CursorUtil.getColumnIndex(_cursor, "l4");
      final int _cursorIndexOf_age = CursorUtil.getColumnIndex(_cursor, "age");
      final int _cursorIndexOf_distance = CursorUtil.getColumnIndex(_cursor, "distance");
      final int _cursorIndexOf_briefVoice = CursorUtil.getColumnIndex(_cursor, "briefVoice");
      final int _cursorIndexOf_labelList = CursorUtil.getColumnIndex(_cursor, "labelList");
      // Rows may come in any order; each one is placed by its id.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only ids that were requested are stored, so no unrelated profile is added to the map.
        if (_map.containsKey(_tmpKey)) {
          final BriefProfileEntity _item_1;
          _item_1 = new BriefProfileEntity();
          if (_cursorIndexOf_id != -1) {
            _item_1.setId(_cursor.getLong(_cursorIndexOf_id));
          }
          if (_cursorIndexOf_username != -1) {
            _item_1.setUsername(_cursor.isNull(_cursorIndexOf_username) ? null : _cursor.getString(_cursorIndexOf_username));
          }
          if (_cursorIndexOf_avatar != -1) {
            _item_1.setAvatar(_cursor.isNull(_cursorIndexOf_avatar) ? null : _cursor.getString(_cursorIndexOf_avatar));
          }
          if (_cursorIndexOf_gender != -1) {
            _item_1.setGender(_cursor.getInt(_cursorIndexOf_gender));
          }
          if (_cursorIndexOf_vip != -1) {
            _item_1.setVip(_cursor.getInt(_cursorIndexOf_vip));
          }
          if (_cursorIndexOf_language != -1) {
            _item_1.setLanguage(_cursor.isNull(_cursorIndexOf_language) ? null : _cursor.getString(_cursorIndexOf_language));
          }
          if (_cursorIndexOf_country != -1) {
            _item_1.setCountry(_cursor.isNull(_cursorIndexOf_country) ? null : _cursor.getString(_cursorIndexOf_country));
          }
          if (_cursorIndexOf_greetStatus != -1) {
            _item_1.setGreetStatus(_cursor.getInt(_cursorIndexOf_greetStatus));
          }
          if (_cursorIndexOf_m1 != -1) {
            _item_1.setM1(_cursor.isNull(_cursorIndexOf_m1) ? null : _cursor.getString(_cursorIndexOf_m1));
          }
          if (_cursorIndexOf_m2 != -1) {
            _item_1.setM2(_cursor.isNull(_cursorIndexOf_m2) ? null : _cursor.getString(_cursorIndexOf_m2));
          }
          if (_cursorIndexOf_m3 != -1) {
            _item_1.setM3(_cursor.isNull(_cursorIndexOf_m3) ? null : _cursor.getString(_cursorIndexOf_m3));
          }
          if (_cursorIndexOf_l1 != -1) {
            // Column l1 fills userType, l2 fills onLine and l3 fills userFrom, while l4 keeps its
            // own name.
            _item_1.setUserType(_cursor.isNull(_cursorIndexOf_l1) ? null : _cursor.getLong(_cursorIndexOf_l1));
          }
          if (_cursorIndexOf_l2 != -1) {
            _item_1.setOnLine(_cursor.isNull(_cursorIndexOf_l2) ? null : _cursor.getLong(_cursorIndexOf_l2));
          }
          if (_cursorIndexOf_l3 != -1) {
            _item_1.setUserFrom(_cursor.isNull(_cursorIndexOf_l3) ? null : _cursor.getLong(_cursorIndexOf_l3));
          }
          if (_cursorIndexOf_l4 != -1) {
            _item_1.setL4(_cursor.isNull(_cursorIndexOf_l4) ? null : _cursor.getLong(_cursorIndexOf_l4));
          }
          if (_cursorIndexOf_age != -1) {
            _item_1.setAge(_cursor.getInt(_cursorIndexOf_age));
          }
          if (_cursorIndexOf_distance != -1) {
            _item_1.setDistance(_cursor.isNull(_cursorIndexOf_distance) ? null : _cursor.getString(_cursorIndexOf_distance));
          }
          if (_cursorIndexOf_briefVoice != -1) {
            _item_1.setBriefVoice(_cursor.isNull(_cursorIndexOf_briefVoice) ? null : _cursor.getString(_cursorIndexOf_briefVoice));
          }
          if (_cursorIndexOf_labelList != -1) {
            // labelList is stored as a string and turned back into a list by the Converters; a
            // NULL column reaches the converter as null.
            _item_1.setLabelList(__converters.stringToLabelList(_cursor.isNull(_cursorIndexOf_labelList) ? null : _cursor.getString(_cursorIndexOf_labelList)));
          }
          // Replaces the null placeholder for this id. Example: with keys 7 and 9 and a profile
          // stored only for 7, the map ends as 7 mapped to that profile and 9 to null.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return when the id column is missing.
      _cursor.close();
    }
  }
}
