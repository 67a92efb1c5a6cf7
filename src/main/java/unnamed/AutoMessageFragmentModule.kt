/*
 * A Dagger module that makes Dagger Android generate an injector for AutoMessageModelFragment.
 */
package unnamed

import com.jalberex.video.chat.business.mine.princess.automessage.AutoMessageModelFragment
import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
abstract class AutoMessageFragmentModule {
    @ContributesAndroidInjector
    abstract fun getAutoMessageFragment(): AutoMessageModelFragment
}
