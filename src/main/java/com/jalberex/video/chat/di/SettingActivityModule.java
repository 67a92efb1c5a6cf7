/*
 * Sets up injection for SettingActivity. A subcomponent including SettingFragmentModule is created
 * per activity by the factory that this module binds into the injector map under
 * SettingActivity.class.
 */
package com.jalberex.video.chat.di;

import com.jalberex.video.chat.business.mine.setting.SettingActivity;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import com.jalberex.video.chat.business.mine.setting.SettingFragmentModule;
import dagger.Subcomponent;

@Module(subcomponents = SettingActivityModule.SettingActivitySubcomponent.class)
public abstract class SettingActivityModule {

    private SettingActivityModule() {}

    /**
     * SettingFragmentModule is installed here and nowhere else in this module. Its bindings
     * therefore resolve only under a SettingActivity subcomponent.
     */
    @Subcomponent(modules = {
            SettingFragmentModule.class
    })
    public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {

        @Subcomponent.Factory
        interface SettingActivitySubcomponentBuilder extends AndroidInjector.Factory<SettingActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(SettingActivity.class)
    public abstract AndroidInjector.Factory<?>
    bindSettingActivityInjectorFactory(SettingActivitySubcomponent.SettingActivitySubcomponentBuilder builder);

}
