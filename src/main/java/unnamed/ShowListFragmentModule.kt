package unnamed

import com.jalberex.video.chat.business.date.list.ShowListFragment
import com.jalberex.video.chat.di.PayFragmentModule
import dagger.android.ContributesAndroidInjector

@f32
abstract class ShowListFragmentModule : PayFragmentModule(){

    /**
     * Dagger generates a subcomponent so ShowListFragment can receive injection.
     */
    @ContributesAndroidInjector
    abstract fun contributeShowListFragment(): ShowListFragment

}
