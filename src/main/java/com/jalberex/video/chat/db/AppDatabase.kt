/*
 * Declares the Room database that AppDatabase_Impl implements: 19 entity classes that become
 * tables, schema version 1 with no exported schema file, the type converters, and ten abstract DAO
 * getters. Callers get the DAOs from an instance built by DBManager, whose builder falls back to
 * dropping and recreating every table when the version changes without a migration.
 */
package com.jalberex.video.chat.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.jalberex.video.chat.business.message.Converters
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.business.message.vo.ChatHintRecord
import com.jalberex.video.chat.business.message.vo.FollowRecordEntity
import com.jalberex.video.chat.business.message.vo.GiftTakeRecordEntity
import com.jalberex.video.chat.business.message.vo.MessageListEntity
import com.jalberex.video.chat.business.message.vo.MessageVersionEntity
import com.jalberex.video.chat.business.message.vo.MsgVersionPageInfoEntity
import com.jalberex.video.chat.business.message.vo.PhraseEntity
import com.jalberex.video.chat.business.message.vo.ReportUserEntity
import com.jalberex.video.chat.business.redpacket.vo.ReportRelationshipEntity
import com.jalberex.video.chat.vo.MatchRecordEntity
import com.oblevo.buried_db.vo.BuriedPointEntity
import com.oblevo.lib_base.sensitive.vo.SensitiveWord
import unnamed.BriefProfileDao
import unnamed.BuriedPointDao
import unnamed.GiftDao
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import unnamed.ChatFromEntity
import unnamed.ConversationEntity
import unnamed.MatchRecordDao
import unnamed.MessageDao
import unnamed.ProfileDao
import unnamed.ReportRelationshipDao
import unnamed.ReportUserDao
import unnamed.SensitiveWordDao
import unnamed.StrategyHistoryEntity
import unnamed.UidListDao
import unnamed.UidListEntity

/**
 * The app's local database, one file per signed-in user (see [DBManager]).
 */
@Database(
    entities = [ChatEntity::class, MessageListEntity::class, MessageVersionEntity::class, MsgVersionPageInfoEntity::class,
        PhraseEntity::class, ChatHintRecord::class, FollowRecordEntity::class, GiftTakeRecordEntity::class,
        ConversationEntity::class, StrategyHistoryEntity::class, ChatFromEntity::class, BriefProfileEntity::class,
        MatchRecordEntity::class, ReportUserEntity::class, ReportRelationshipEntity::class, UidListEntity::class,
        BuriedPointEntity::class, SensitiveWord::class, LiveGiftEntity::class],
    version = 1,
    exportSchema = false
)
/**
 * Registered at database level, so every entity and DAO here can use the conversions in
 * Converters; AppDatabase_Impl lists, for each DAO, the converter classes it requires.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Each getter is backed in AppDatabase_Impl by one lazily created instance cached for the life
     * of this database object. A new DAO needs a getter here, a field and getter in the Impl, and
     * a branch in DBManager.currentDao, or getDao for it throws IllegalArgumentException.
     */
    abstract fun messageDao(): MessageDao
    abstract fun briefProfileDao(): BriefProfileDao
    abstract fun profileDao(): ProfileDao
    abstract fun matchRecordDao(): MatchRecordDao
    abstract fun reportUserDao(): ReportUserDao
    abstract fun reportRelationshipDao(): ReportRelationshipDao
    abstract fun uidListDao(): UidListDao
    abstract fun buriedPointDao(): BuriedPointDao
    abstract fun sensitiveWordDao(): SensitiveWordDao
    abstract fun giftDao(): GiftDao
}
