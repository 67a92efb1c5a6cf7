/*
 * A Dagger module that adds the two select-country fragments to the pay fragment module, so that
 * each gets its own generated Android injector.
 */
package unnamed

import com.jalberex.video.chat.business.login.selectcountry.SelectCountryFragment
import com.jalberex.video.chat.business.login.selectcountry.SelectCountryGuideFragment
import com.jalberex.video.chat.di.PayFragmentModule
import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
abstract class SelectCountryBindings : PayFragmentModule() {
    /**
     * A fragment listed here can be injected with AndroidInjection.
     */
    @ContributesAndroidInjector
    abstract fun selectCountryFragment(): SelectCountryFragment

    @ContributesAndroidInjector
    abstract fun selectCountryGuideFragment(): SelectCountryGuideFragment
}
