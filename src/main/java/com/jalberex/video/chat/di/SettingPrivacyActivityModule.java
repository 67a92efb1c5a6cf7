/*
 * Registers SettingPrivacyActivity in the class-keyed injector map. Its entry is the factory of a
 * subcomponent that includes SettingsFragmentModule.
 */
package com.jalberex.video.chat.di;

import com.jalberex.video.chat.business.mine.setting.privacy.SettingPrivacyActivity;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import unnamed.SettingsFragmentModule;
import dagger.Subcomponent;

@Module(subcomponents = SettingPrivacyActivityModule.SettingPrivacyActivitySubcomponent.class)
public abstract class SettingPrivacyActivityModule {

    private SettingPrivacyActivityModule() {}

    /**
     * The module listed here is SettingsFragmentModule, which is a different module from the
     * SettingFragmentModule used for SettingActivity. Bindings are not shared between the two
     * subcomponents.
     */
    @Subcomponent(modules = {
            SettingsFragmentModule.class
    })
    public interface SettingPrivacyActivitySubcomponent extends AndroidInjector<SettingPrivacyActivity> {

        @Subcomponent.Factory
        interface SettingPrivacyActivitySubcomponentBuilder extends AndroidInjector.Factory<SettingPrivacyActivity> {
        }
    }

    /**
     * The key and the subcomponent's type argument both name SettingPrivacyActivity.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingPrivacyActivity.class)
    public abstract AndroidInjector.Factory<?>
    bindSettingPrivacyActivityInjectorFactory(SettingPrivacyActivitySubcomponent.SettingPrivacyActivitySubcomponentBuilder builder);

}
