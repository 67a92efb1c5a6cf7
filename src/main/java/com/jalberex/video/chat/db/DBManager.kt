package com.jalberex.video.chat.db

import androidx.room.Room
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.common.UserConfig
import unnamed.BriefProfileDao
import unnamed.BuriedPointDao
import unnamed.GiftDao
import unnamed.MatchRecordDao
import unnamed.MessageDao
import unnamed.ProfileDao
import unnamed.ReportRelationshipDao
import unnamed.ReportUserDao
import unnamed.SensitiveWordDao
import unnamed.UidListDao

/**
 * Holds the database of the signed-in user and hands out its DAOs. Each uid has its own database
 * file; [switchUser] opens the one of a new uid (after login or logout).
 */
object DBManager {

    private var database: AppDatabase? = null
    private var databaseUid = -1L

    @Synchronized
    fun switchUser(uid: Long) {
        if (database != null && databaseUid == uid) return
        // the previous database stays open: UidListCache and ChatCenter keep the DAOs they took from it
        databaseUid = uid
        database = Room.databaseBuilder(BMApplication.context!!, AppDatabase::class.java, "jalberex_$uid.db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }

    /** The open database; before any switchUser, the one of the uid in UserConfig. */
    @Synchronized
    fun getDatabase(): AppDatabase {
        if (database == null) switchUser(UserConfig.getUidLong())
        return database!!
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getDao(clazz: Class<T>): T {
        val db = getDatabase()
        return when (clazz) {
            MessageDao::class.java -> db.messageDao()
            BriefProfileDao::class.java -> db.briefProfileDao()
            ProfileDao::class.java -> db.profileDao()
            MatchRecordDao::class.java -> db.matchRecordDao()
            ReportUserDao::class.java -> db.reportUserDao()
            ReportRelationshipDao::class.java -> db.reportRelationshipDao()
            UidListDao::class.java -> db.uidListDao()
            BuriedPointDao::class.java -> db.buriedPointDao()
            SensitiveWordDao::class.java -> db.sensitiveWordDao()
            GiftDao::class.java -> db.giftDao()
            else -> throw IllegalArgumentException("No DAO ${clazz.name} in the app database")
        } as T
    }

    fun <T> dao(clazz: Class<T>): T = getDao(clazz)
}
