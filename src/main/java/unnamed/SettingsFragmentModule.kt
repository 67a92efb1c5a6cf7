/*
 * Declares Dagger Android injectors for the privacy settings fragment and the unregister fragment.
 * It extends PayFragmentModule.
 */
package unnamed

import com.jalberex.video.chat.business.mine.setting.privacy.SettingPrivacyFragment
import com.jalberex.video.chat.business.mine.setting.privacy.unregister.PrivacySettingUnregisterFragment
import com.jalberex.video.chat.di.PayFragmentModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SettingsFragmentModule : PayFragmentModule() {
    @ContributesAndroidInjector
    abstract fun bindSettingPrivacyFragment(): SettingPrivacyFragment

    @ContributesAndroidInjector
    abstract fun bindPrivacySettingUnregisterFragment(): PrivacySettingUnregisterFragment
}
