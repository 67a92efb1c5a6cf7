/*
 * Dagger module that inherits PayFragmentModule's bindings and has Dagger generate an Android
 * injector for SelectCountryPhoneAreaCodeFragment.
 */
package unnamed

import com.jalberex.video.chat.business.selectcountry.SelectCountryPhoneAreaCodeFragment
import com.jalberex.video.chat.di.PayFragmentModule
import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
abstract class SelectCountryFragmentModule : PayFragmentModule() {

    @ContributesAndroidInjector
    abstract fun provideSelectCountryFragment(): SelectCountryPhoneAreaCodeFragment

}
