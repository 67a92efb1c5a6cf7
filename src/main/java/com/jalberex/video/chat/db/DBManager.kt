package com.jalberex.video.chat.db

import androidx.room.Room
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.message.im.ChatCenter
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
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

/**
 * Holds the database of the signed-in user and hands out its DAOs. Each uid has its own database
 * file; [switchUser] opens the one of a new uid (after login or logout).
 */
object DBManager {

    private var database: AppDatabase? = null
    private var databaseUid = -1L

    /** Opens the database of this uid; on a switch from another account's, the messages and badges are read again from it. */
    fun switchUser(uid: Long) {
        if (open(uid)) ChatCenter.switchAccount()
    }

    @Synchronized
    private fun open(uid: Long): Boolean {
        if (database != null && databaseUid == uid) return false
        val switching = database != null
        // the previous database stays open: a call begun on it through a DAO may still be running
        databaseUid = uid
        database = Room.databaseBuilder(BMApplication.context!!, AppDatabase::class.java, "jalberex_$uid.db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
        return switching
    }

    /** The open database; before any switchUser, the one of the uid in UserConfig. */
    @Synchronized
    fun getDatabase(): AppDatabase {
        if (database == null) switchUser(UserConfig.getUidLong())
        return database!!
    }

    /** A DAO that follows the signed-in user: each call goes to the DAO of the database open at that moment. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getDao(clazz: Class<T>): T = Proxy.newProxyInstance(clazz.classLoader, arrayOf(clazz)) { _, method, args ->
        try { method.invoke(currentDao(clazz), *(args ?: emptyArray())) } catch (e: InvocationTargetException) { throw e.targetException }
    } as T

    @Suppress("UNCHECKED_CAST")
    private fun <T> currentDao(clazz: Class<T>): T {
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
