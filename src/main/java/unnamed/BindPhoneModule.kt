/*
 * Dagger module extending PayFragmentModule that generates an Android injector, so
 * BindPhoneFragment can receive injected dependencies.
 */
package unnamed

import com.jalberex.video.chat.business.login.bindphone.BindPhoneFragment
import com.jalberex.video.chat.di.PayFragmentModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BindPhoneModule : PayFragmentModule() {
    @ContributesAndroidInjector
    abstract fun bindPhoneFragment(): BindPhoneFragment
}
