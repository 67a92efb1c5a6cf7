package unnamed

import com.jalberex.video.chat.business.login.bindphone.BindPhoneFragmentModule
import com.jalberex.video.chat.business.main.GameMoreDialogModule
import com.jalberex.video.chat.business.main.UserLocationFragmentModule
import com.jalberex.video.chat.business.main.UserLocationFragmentModule2
import com.jalberex.video.chat.di.VipIntroductionFragmentModule
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

/**
 * The dagger-android part of AppComponent: every activity/fragment subcomponent module, plus the screens that no
 * module binds (as @ContributesAndroidInjector). AppComponentImpl wires the same set by hand.
 */
@Module(includes = [AndroidSupportInjectionModule::class,
    BindPhoneFragmentModule::class,
    GameMoreDialogModule::class,
    UserLocationFragmentModule::class,
    UserLocationFragmentModule2::class,
    VipIntroductionFragmentModule::class
])
abstract class AppInjectionModule {

}
