package unnamed

import androidx.compose.runtime.internal.StabilityInferred
import com.jalberex.video.chat.business.selectcountry.SelectCountryPhoneAreaCodeFragment
import com.jalberex.video.chat.di.PayFragmentModule
import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
@StabilityInferred(parameters = 0)
abstract class SelectCountryFragmentModule : PayFragmentModule() {

    /**
     * Lets dagger-android generate a subcomponent that injects SelectCountryPhoneAreaCodeFragment
     * when it attaches.
     */
    @ContributesAndroidInjector
    abstract fun provideSelectCountryFragment(): SelectCountryPhoneAreaCodeFragment

}
