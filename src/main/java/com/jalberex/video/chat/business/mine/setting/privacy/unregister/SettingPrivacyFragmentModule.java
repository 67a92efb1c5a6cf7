/*
 * Registers injection for SettingPrivacyFragment, which it imports from the privacy package even
 * though this module sits in the unregister package. The subcomponent's factory goes into the
 * dagger.android map under SettingPrivacyFragment's class, where a DispatchingAndroidInjector
 * looks it up.
 */
package com.jalberex.video.chat.business.mine.setting.privacy.unregister;

import com.jalberex.video.chat.business.mine.setting.privacy.SettingPrivacyFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = SettingPrivacyFragmentModule.SettingPrivacyFragmentSubcomponent.class)
public abstract class SettingPrivacyFragmentModule {
    /**
     * Only abstract bindings live here, so the module is never instantiated.
     */
    private SettingPrivacyFragmentModule() {}

    /**
     * This map entry decides which subcomponent injects SettingPrivacyFragment. The class key must
     * be unique across the component.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingPrivacyFragment.class)
    public abstract AndroidInjector.Factory<?> bindSettingPrivacyFragmentInjectorFactory(SettingPrivacyFragmentSubcomponent.SettingPrivacyFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface SettingPrivacyFragmentSubcomponent extends AndroidInjector<SettingPrivacyFragment> {
        @Subcomponent.Factory
        interface SettingPrivacyFragmentSubcomponentBuilder extends AndroidInjector.Factory<SettingPrivacyFragment> {
        }
    }
}
