/*
 * Dagger module, extending PayFragmentModule, that generates Android injectors for the follow
 * fragment and the follow detail fragment so each can receive its dependencies.
 */
package unnamed

import com.jalberex.video.chat.business.mine.follow.FollowDetailFragment
import com.jalberex.video.chat.business.mine.follow.FollowFragment
import com.jalberex.video.chat.di.PayFragmentModule
import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
abstract class FollowFragmentModule: PayFragmentModule() {
    @ContributesAndroidInjector
    abstract fun getFollowFragment(): FollowFragment

    @ContributesAndroidInjector
    abstract fun getFollowDetailFragment(): FollowDetailFragment
}
