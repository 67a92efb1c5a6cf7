/*
 * Dagger module that inherits PayFragmentModule's bindings and generates an Android injector for
 * UserLocationFragment.
 */
package unnamed

import com.jalberex.video.chat.business.main.UserLocationFragment
import com.jalberex.video.chat.di.PayFragmentModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LocationFragmentModule : PayFragmentModule() {

    @ContributesAndroidInjector
    abstract fun userLocationFragment(): UserLocationFragment
}
