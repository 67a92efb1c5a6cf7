/*
 * Declares a subcomponent for SettingFragment and binds its factory into the class-keyed map of
 * injector factories, which the dispatching Android injector reads to find the factory for the
 * fragment's class.
 */
package com.jalberex.video.chat.business.mine.setting;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = SettingFragmentModule.SettingFragmentSubcomponent.class)
public abstract class SettingFragmentModule {
  private SettingFragmentModule() {}

  /**
   * SettingFragment.class is the key, so a second binding under it is a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingFragment.class)
  public abstract AndroidInjector.Factory<?> bindSettingFragmentInjector(SettingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SettingFragmentSubcomponent extends AndroidInjector<SettingFragment> {
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<SettingFragment> {}
  }
}
