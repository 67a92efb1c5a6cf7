/*
 * Dagger module whose ContributesAndroidInjector method generates an Android injector for
 * ShowListFragment; the module extends PayFragmentModule.
 */
package unnamed

import com.jalberex.video.chat.business.date.list.ShowListFragment
import com.jalberex.video.chat.di.PayFragmentModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ShowListFragmentModule : PayFragmentModule(){

    @ContributesAndroidInjector
    abstract fun contributeShowListFragment(): ShowListFragment

}
