/*
 * Dagger module that has dagger-android generate an injector subcomponent for EditNameFragment,
 * inheriting PayFragmentModule's bindings.
 */
package unnamed

import com.jalberex.video.chat.business.mine.editinfo.editname.EditNameFragment
import com.jalberex.video.chat.di.PayFragmentModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EditNameFragmentModule : PayFragmentModule() {
    @ContributesAndroidInjector
    abstract fun bindEditNameFragment(): EditNameFragment

}
