/*
 * Registers injection for PrivacySettingUnregisterFragment. A subcomponent's factory is bound into
 * the dagger.android map under the fragment's class, and a DispatchingAndroidInjector finds it
 * there when the fragment is injected.
 */
package com.jalberex.video.chat.business.mine.setting.privacy.unregister;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = PrivacySettingUnregisterModule.PrivacySettingUnregisterSubcomponent.class)
public abstract class PrivacySettingUnregisterModule {
    /**
     * Holds only abstract bindings, so the private constructor keeps the module from being
     * instantiated.
     */
    private PrivacySettingUnregisterModule() {}

    /**
     * Map keys must be unique across the component. If a second module also bound
     * PrivacySettingUnregisterFragment.class, Dagger would reject the duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(PrivacySettingUnregisterFragment.class)
    public abstract AndroidInjector.Factory<?> bindPrivacySettingUnregisterFragmentInjectorFactory(PrivacySettingUnregisterSubcomponent.PrivacySettingUnregisterSubcomponentBuilder builder);

    /**
     * The empty builder interface is enough, because AndroidInjector.Factory supplies its methods.
     */
    @Subcomponent
    public interface PrivacySettingUnregisterSubcomponent extends AndroidInjector<PrivacySettingUnregisterFragment> {
        @Subcomponent.Factory
        interface PrivacySettingUnregisterSubcomponentBuilder extends AndroidInjector.Factory<PrivacySettingUnregisterFragment> {
        }
    }
}
