/*
 * Dagger module extending PayFragmentModule; each @ContributesAndroidInjector method makes
 * dagger-android generate a subcomponent that injects one fragment type, so DateFragment,
 * LoverFragment and ShowFragment can receive their dependencies.
 */
package unnamed

import com.jalberex.video.chat.business.date.DateFragment
import com.jalberex.video.chat.business.date.lover.LoverFragment
import com.jalberex.video.chat.business.date.show.ShowFragment
import com.jalberex.video.chat.di.PayFragmentModule
import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
abstract class DateFragmentsModule : PayFragmentModule() {

    @ContributesAndroidInjector
    abstract fun dateFragment(): DateFragment

    @ContributesAndroidInjector
    abstract fun loverFragment(): LoverFragment

    @ContributesAndroidInjector
    abstract fun showFragment(): ShowFragment
}
