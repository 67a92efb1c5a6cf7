package com.jalberex.video.chat.di

import dagger.Module
import dagger.Provides
import unnamed.HttpClientHolder
import unnamed.LiveRoomApi
import unnamed.UserApi
import unnamed.UserPwdApi

/**
 * Provides the Retrofit service interfaces of the app; each comes from the shared Retrofit client
 * ([HttpClientHolder.getService]), whose base URL follows the app's environment setting.
 */
@Module
class RetrofitServiceModule {
    @Provides
    fun provideLiveRoomApi(): LiveRoomApi = HttpClientHolder.getService(LiveRoomApi::class.java)

    @Provides
    fun provideUserApi(): UserApi = HttpClientHolder.getService(UserApi::class.java)

    @Provides
    fun provideUserPwdApi(): UserPwdApi = HttpClientHolder.getService(UserPwdApi::class.java)

}
