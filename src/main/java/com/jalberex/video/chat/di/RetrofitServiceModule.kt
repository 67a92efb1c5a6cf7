package com.jalberex.video.chat.di

import dagger.Module
import dagger.Provides
import unnamed.HttpClientHolder
import unnamed.MatchApi
import unnamed.MessageApi
import unnamed.MineApi
import unnamed.PayApi
import unnamed.UserMediaApi
import unnamed.VideoApi

/**
 * Provides the Retrofit service interfaces of the app; each comes from the shared Retrofit client
 * ([HttpClientHolder.getService]), whose base URL follows the app's environment setting.
 */
@Module
class RetrofitServiceModule {
    @Provides
    fun provideMatchApi(): MatchApi = HttpClientHolder.getService(MatchApi::class.java)

    @Provides
    fun provideMessageApi(): MessageApi = HttpClientHolder.getService(MessageApi::class.java)

    @Provides
    fun provideMineApi(): MineApi = HttpClientHolder.getService(MineApi::class.java)

    @Provides
    fun providePayApi(): PayApi = HttpClientHolder.getService(PayApi::class.java)

    @Provides
    fun provideUserMediaApi(): UserMediaApi = HttpClientHolder.getService(UserMediaApi::class.java)

    @Provides
    fun provideVideoApi(): VideoApi = HttpClientHolder.getService(VideoApi::class.java)

}
