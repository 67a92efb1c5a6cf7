package com.jalberex.video.chat.di

import dagger.Module
import dagger.Provides

/**
 * Provides the Room DAOs; each comes from the app database held by [DBManager].
 */
@Module
class DbModule {

}
