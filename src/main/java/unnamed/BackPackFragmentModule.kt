/*
 * Dagger module that inherits PayFragmentModule's bindings and has Dagger generate an Android
 * injector for BackPackFragment.
 */
package unnamed

import com.jalberex.video.chat.business.mine.backpack.BackPackFragment
import com.jalberex.video.chat.di.PayFragmentModule
import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
abstract class BackPackFragmentModule : PayFragmentModule() {

    @ContributesAndroidInjector
    abstract fun provideBackPackFragment(): BackPackFragment

}
