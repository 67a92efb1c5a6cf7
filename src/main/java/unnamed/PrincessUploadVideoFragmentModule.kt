/*
 * Dagger module whose ContributesAndroidInjector method has Dagger generate an Android injector
 * for PrincessUploadVideoFragment.
 */
package unnamed

import com.jalberex.video.chat.business.mine.princess.upload.PrincessUploadVideoFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PrincessUploadVideoFragmentModule {

    @ContributesAndroidInjector
    abstract fun bindUploadVideoFragment(): PrincessUploadVideoFragment
}
