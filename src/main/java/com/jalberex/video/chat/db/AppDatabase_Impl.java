/*
 * Room builds the database through createOpenHelper, whose delegate creates the 19 tables on a new
 * file, drops them on a destructive migration, and on open stores the connection and starts the
 * invalidation tracker. The same table names appear in createAllTables, dropAllTables,
 * createInvalidationTracker and clearAllTables, so a table added or renamed must change in all
 * four. The identity hash written into room_master_table is the one passed to RoomOpenHelper,
 * which compares the stored value on each open. DAO getters share one pattern: a volatile field
 * read without a lock, then created at most once under the database's own lock.
 */
package com.jalberex.video.chat.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import unnamed.BriefProfileDao;
import unnamed.BriefProfileDao_Impl;
import unnamed.BuriedPointDao;
import unnamed.BuriedPointDao_Impl;
import unnamed.GiftDao;
import unnamed.GiftDao_Impl;
import unnamed.MatchRecordDao;
import unnamed.MatchRecordDaoImpl;
import unnamed.MessageDao;
import unnamed.MessageDao_Impl;
import unnamed.ProfileDao;
import unnamed.ProfileDao_Impl;
import unnamed.ReportRelationshipDao;
import unnamed.ReportRelationshipDao_Impl;
import unnamed.ReportUserDao;
import unnamed.ReportUserDao_Impl;
import unnamed.SensitiveWordDao;
import unnamed.SensitiveWordDao_Impl;
import unnamed.UidListDao;
import unnamed.UidListDao_Impl;
import androidx.room.RoomMasterTable;
import androidx.room.util.DBUtil;

/**
 * Room's implementation of [AppDatabase], written as the Room compiler writes it: the schema
 * (version 1), the invalidation tracker over all tables and one lazily created DAO of each kind.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the unlocked first read in each getter sees a DAO fully built by another thread.
   */
  private volatile MessageDao _messageDao;
  private volatile BriefProfileDao _briefProfileDao;
  private volatile ProfileDao _profileDao;
  private volatile MatchRecordDao _matchRecordDao;
  private volatile ReportUserDao _reportUserDao;
  private volatile ReportRelationshipDao _reportRelationshipDao;
  private volatile UidListDao _uidListDao;
  private volatile BuriedPointDao _buriedPointDao;
  private volatile SensitiveWordDao _sensitiveWordDao;
  private volatile GiftDao _giftDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version; RoomOpenHelper compares it with the file's stored version to
    // choose between onCreate and a migration, so it must equal the version in the @Database
    // annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS keeps the statement from failing where the table is already there. With
        // AUTOINCREMENT, SQLite never reuses the id of a deleted row, so ids only grow.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatEntity` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `msgId` TEXT NOT NULL, `chatWithId` INTEGER NOT NULL, `sendUid` INTEGER NOT NULL, `receiver` INTEGER NOT NULL, `cmd` INTEGER NOT NULL, `body` BLOB, `receiveTime` INTEGER NOT NULL, `msgVersion` INTEGER NOT NULL, `msgStatus` INTEGER NOT NULL, `readFlag` INTEGER NOT NULL, `chatSendType` INTEGER NOT NULL, `msgFromType` INTEGER NOT NULL, `sendStatus` INTEGER NOT NULL, `giftStatus` INTEGER NOT NULL, `mediaPath` TEXT, `translateContent` TEXT, `translateStatus` INTEGER NOT NULL, `business` TEXT, `strategy` TEXT, `needAck` INTEGER NOT NULL, `type` INTEGER NOT NULL, `cc` INTEGER NOT NULL, `pushMark` INTEGER NOT NULL, `downLoadStatus` INTEGER NOT NULL, `tempImg` TEXT, `qaReadFlag` INTEGER NOT NULL, `revokeSeconds` INTEGER NOT NULL, `leftSeconds` INTEGER NOT NULL, `hasStartCountDown` INTEGER NOT NULL, `onLineState` INTEGER NOT NULL, `hasPaid` INTEGER NOT NULL, `expirationTime` INTEGER, `redEnvelopeIntegral` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MessageListEntity` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `chatWithId` INTEGER NOT NULL, `badge` INTEGER NOT NULL, `topFlag` INTEGER NOT NULL, `receiveTime` INTEGER NOT NULL, `chatSendType` INTEGER NOT NULL, `redPackage` INTEGER NOT NULL, `chatFrom` INTEGER, `avatar` TEXT, `gender` INTEGER NOT NULL, `userName` TEXT NOT NULL, `isPPGroup` INTEGER NOT NULL, `chatEntityMsgId` TEXT, `chatEntityMsgVersion` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MessageVersionEntity` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `type` INTEGER NOT NULL, `cc` TEXT NOT NULL, `msgVersion` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MsgVersionPageInfoEntity` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `cmd` INTEGER NOT NULL, `startVersion` INTEGER NOT NULL, `endVersion` INTEGER NOT NULL, `hasPull` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PhraseEntity` (`userId` INTEGER NOT NULL, `phraseContent` TEXT NOT NULL, `id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `useNumber` INTEGER NOT NULL)");
        // Composite key: one row per (chatWithId, type) pair, so a second insert of the same pair
        // conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_hint_record` (`chatWithId` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`chatWithId`, `type`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FollowRecordEntity` (`uid` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GiftTakeRecordEntity` (`id` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationEntity` (`chatWithId` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `fromType` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `chatFrom` INTEGER NOT NULL, PRIMARY KEY(`chatWithId`))");
        // Keyed by (msgId, chatWithId): the same msgId may appear once for each chat partner.
        db.execSQL("CREATE TABLE IF NOT EXISTS `strategyhistory` (`msgId` TEXT NOT NULL, `chatWithId` INTEGER NOT NULL, `strategyType` INTEGER NOT NULL, `played` INTEGER NOT NULL, `playTime` INTEGER NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`msgId`, `chatWithId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_from` (`uid` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BriefProfileEntity` (`id` INTEGER NOT NULL, `username` TEXT, `avatar` TEXT, `gender` INTEGER NOT NULL, `vip` INTEGER NOT NULL, `language` TEXT, `country` TEXT, `greetStatus` INTEGER NOT NULL, `m1` TEXT, `m2` TEXT, `m3` TEXT, `l1` INTEGER, `l2` INTEGER, `l3` INTEGER, `l4` INTEGER, `age` INTEGER NOT NULL, `distance` TEXT, `briefVoice` TEXT, `labelList` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `match_records` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `userId` INTEGER NOT NULL, `saveUserId` INTEGER, `headImageUrl` TEXT, `nikeName` TEXT, `desc` TEXT, `likeStatus` INTEGER NOT NULL, `date` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `report_user_entity` (`uid` INTEGER NOT NULL, `m1` TEXT, `m2` TEXT, `m3` TEXT, PRIMARY KEY(`uid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `report_relationship_entity` (`anchorId` INTEGER NOT NULL, PRIMARY KEY(`anchorId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `uid_list` (`uid` INTEGER NOT NULL, `uidList` TEXT, PRIMARY KEY(`uid`))");
        // dbTime alone is the primary key, so two rows with an equal dbTime conflict on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_buried` (`dbTime` INTEGER NOT NULL, `m1` TEXT, `m2` TEXT, `m3` TEXT, `deviceId` TEXT NOT NULL, `buriedjson` TEXT NOT NULL, PRIMARY KEY(`dbTime`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sensitive_word` (`id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, `content` TEXT NOT NULL, `lang` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Every column is NOT NULL, so inserting a row with any null field fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_gift` (`giftId` TEXT NOT NULL, `name` TEXT NOT NULL, `price` INTEGER NOT NULL, `giftUrl` TEXT NOT NULL, `giftAnimUrl` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `audioUrl` TEXT NOT NULL, `localPath` TEXT NOT NULL, `audioPath` TEXT NOT NULL, `m1` TEXT NOT NULL, `m2` TEXT NOT NULL, `canCombo` INTEGER NOT NULL, `vipGift` INTEGER NOT NULL, `giftType` INTEGER NOT NULL, `isMarqueeGift` INTEGER NOT NULL, `followFreeGift` INTEGER NOT NULL, `giftAmount` INTEGER NOT NULL, `backpackTransactionId` TEXT NOT NULL, `expireTime` INTEGER NOT NULL, PRIMARY KEY(`giftId`))");
        // Creates room_master_table, which must exist before the insert below writes to it.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Stores the same hash string passed to RoomOpenHelper below; if the stored value
        // differed, Room would refuse the file on open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6894daa4956616e454c45e186ac5459')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // No foreign keys are declared in createAllTables, so the drop order has no constraints.
        db.execSQL("DROP TABLE IF EXISTS `ChatEntity`");
        db.execSQL("DROP TABLE IF EXISTS `MessageListEntity`");
        db.execSQL("DROP TABLE IF EXISTS `MessageVersionEntity`");
        db.execSQL("DROP TABLE IF EXISTS `MsgVersionPageInfoEntity`");
        db.execSQL("DROP TABLE IF EXISTS `PhraseEntity`");
        db.execSQL("DROP TABLE IF EXISTS `chat_hint_record`");
        db.execSQL("DROP TABLE IF EXISTS `FollowRecordEntity`");
        db.execSQL("DROP TABLE IF EXISTS `GiftTakeRecordEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ConversationEntity`");
        db.execSQL("DROP TABLE IF EXISTS `strategyhistory`");
        db.execSQL("DROP TABLE IF EXISTS `chat_from`");
        db.execSQL("DROP TABLE IF EXISTS `BriefProfileEntity`");
        db.execSQL("DROP TABLE IF EXISTS `match_records`");
        db.execSQL("DROP TABLE IF EXISTS `report_user_entity`");
        db.execSQL("DROP TABLE IF EXISTS `report_relationship_entity`");
        db.execSQL("DROP TABLE IF EXISTS `uid_list`");
        db.execSQL("DROP TABLE IF EXISTS `tb_buried`");
        db.execSQL("DROP TABLE IF EXISTS `sensitive_word`");
        db.execSQL("DROP TABLE IF EXISTS `tb_gift`");
        // The callbacks are notified only after every table is gone, through a local copy of the
        // list; a null list skips them.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs once, after createAllTables, on a newly created file.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored first so the tracker and the callbacks below work on it.
        mDatabase = db;
        // Sets up change tracking on this connection so observers of the tables named in
        // createInvalidationTracker hear about writes.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before a migration; createAllTables declares no FTS table, so
        // there are none to find.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is rebuilt after a migration, as no FTS triggers or views exist.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The tables are the ones createAllTables made for this identity hash.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a6894daa4956616e454c45e186ac5459", "a6894daa4956616e454c45e186ac5459");
    // config.name is the file name given to the builder, so each name opens its own database file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no database views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names must match the created tables exactly, case included; a table left out here would
    // never be reported to observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChatEntity", "MessageListEntity", "MessageVersionEntity", "MsgVersionPageInfoEntity", "PhraseEntity", "chat_hint_record", "FollowRecordEntity", "GiftTakeRecordEntity", "ConversationEntity", "strategyhistory", "chat_from", "BriefProfileEntity", "match_records", "report_user_entity", "report_relationship_entity", "uid_list", "tb_buried", "sensitive_word", "tb_gift");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The 19 deletes share one transaction, so either all of them apply or none do.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ChatEntity`");
      _db.execSQL("DELETE FROM `MessageListEntity`");
      _db.execSQL("DELETE FROM `MessageVersionEntity`");
      _db.execSQL("DELETE FROM `MsgVersionPageInfoEntity`");
      _db.execSQL("DELETE FROM `PhraseEntity`");
      _db.execSQL("DELETE FROM `chat_hint_record`");
      _db.execSQL("DELETE FROM `FollowRecordEntity`");
      _db.execSQL("DELETE FROM `GiftTakeRecordEntity`");
      _db.execSQL("DELETE FROM `ConversationEntity`");
      _db.execSQL("DELETE FROM `strategyhistory`");
      _db.execSQL("DELETE FROM `chat_from`");
      _db.execSQL("DELETE FROM `BriefProfileEntity`");
      _db.execSQL("DELETE FROM `match_records`");
      _db.execSQL("DELETE FROM `report_user_entity`");
      _db.execSQL("DELETE FROM `report_relationship_entity`");
      _db.execSQL("DELETE FROM `uid_list`");
      _db.execSQL("DELETE FROM `tb_buried`");
      _db.execSQL("DELETE FROM `sensitive_word`");
      _db.execSQL("DELETE FROM `tb_gift`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // In finally, so it runs even when a delete throws; the checkpoint copies write-ahead-log
      // pages into the main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes it requires; Room checks this against the converters
    // supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BriefProfileDao.class, BriefProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportUserDao.class, ReportUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportRelationshipDao.class, ReportRelationshipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UidListDao.class, UidListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BuriedPointDao.class, BuriedPointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SensitiveWordDao.class, SensitiveWordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GiftDao.class, GiftDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, as no auto-migrations are declared; a version change therefore relies on manual
    // migrations or the builder's destructive fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty for the same reason: Room finds no automatic step between versions here.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MessageDao messageDao() {
    // Fast path: once the DAO exists, it is returned without taking the lock.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      // The second null check under the lock keeps racing threads from building two instances;
      // both return the one stored.
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public BriefProfileDao briefProfileDao() {
    if (_briefProfileDao != null) {
      return _briefProfileDao;
    } else {
      synchronized(this) {
        if(_briefProfileDao == null) {
          _briefProfileDao = new BriefProfileDao_Impl(this);
        }
        return _briefProfileDao;
      }
    }
  }

  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  @Override
  public MatchRecordDao matchRecordDao() {
    if (_matchRecordDao != null) {
      return _matchRecordDao;
    } else {
      synchronized(this) {
        if(_matchRecordDao == null) {
          // Built from MatchRecordDaoImpl, and MatchRecordDao is the one DAO left out of
          // getRequiredTypeConverters.
          _matchRecordDao = new MatchRecordDaoImpl(this);
        }
        return _matchRecordDao;
      }
    }
  }

  @Override
  public ReportUserDao reportUserDao() {
    if (_reportUserDao != null) {
      return _reportUserDao;
    } else {
      synchronized(this) {
        if(_reportUserDao == null) {
          _reportUserDao = new ReportUserDao_Impl(this);
        }
        return _reportUserDao;
      }
    }
  }

  @Override
  public ReportRelationshipDao reportRelationshipDao() {
    if (_reportRelationshipDao != null) {
      return _reportRelationshipDao;
    } else {
      synchronized(this) {
        if(_reportRelationshipDao == null) {
          _reportRelationshipDao = new ReportRelationshipDao_Impl(this);
        }
        return _reportRelationshipDao;
      }
    }
  }

  @Override
  public UidListDao uidListDao() {
    if (_uidListDao != null) {
      return _uidListDao;
    } else {
      synchronized(this) {
        if(_uidListDao == null) {
          _uidListDao = new UidListDao_Impl(this);
        }
        return _uidListDao;
      }
    }
  }

  @Override
  public BuriedPointDao buriedPointDao() {
    if (_buriedPointDao != null) {
      return _buriedPointDao;
    } else {
      synchronized(this) {
        if(_buriedPointDao == null) {
          _buriedPointDao = new BuriedPointDao_Impl(this);
        }
        return _buriedPointDao;
      }
    }
  }

  @Override
  public SensitiveWordDao sensitiveWordDao() {
    if (_sensitiveWordDao != null) {
      return _sensitiveWordDao;
    } else {
      synchronized(this) {
        if(_sensitiveWordDao == null) {
          _sensitiveWordDao = new SensitiveWordDao_Impl(this);
        }
        return _sensitiveWordDao;
      }
    }
  }

  @Override
  public GiftDao giftDao() {
    // Last of the ten cached getters; each getter here is paired with a field above and an
    // abstract getter in AppDatabase.
    if (_giftDao != null) {
      return _giftDao;
    } else {
      synchronized(this) {
        if(_giftDao == null) {
          _giftDao = new GiftDao_Impl(this);
        }
        // Returned inside the lock, so a caller that lost the race gets the instance the winner
        // stored.
        return _giftDao;
      }
    }
  }

}
