package com.jalberex.video.chat.di

import com.jalberex.video.chat.db.DBManager
import dagger.Module
import dagger.Provides
import unnamed.MatchRecordDao
import unnamed.MessageDao
import unnamed.ProfileDao

/**
 * Provides the Room DAOs; each comes from the app database held by [DBManager].
 */
@Module
class DbModule {
    @Provides
    fun provideMatchRecordDao(): MatchRecordDao = DBManager.getDao(MatchRecordDao::class.java)

    @Provides
    fun provideMessageDao(): MessageDao = DBManager.getDao(MessageDao::class.java)

    @Provides
    fun provideProfileDao(): ProfileDao = DBManager.getDao(ProfileDao::class.java)

}
