package unnamed

import com.jalberex.video.chat.di.DbModule
import com.jalberex.video.chat.di.RetrofitServiceModule
import dagger.Module

/**
 * App-wide bindings of AppComponent: the Retrofit services and the Room DAOs.
 */
@Module(includes = [RetrofitServiceModule::class, DbModule::class])
class AppModule
