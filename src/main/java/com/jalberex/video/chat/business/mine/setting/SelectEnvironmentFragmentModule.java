/*
 * Declares a subcomponent for SelectEnvironmentFragment and binds its factory into the class-keyed
 * map of injector factories. The dispatching Android injector uses that map to find the factory by
 * the fragment's class.
 */
package com.jalberex.video.chat.business.mine.setting;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(
    subcomponents = SelectEnvironmentFragmentModule.SelectEnvironmentFragmentSubcomponent.class)
public abstract class SelectEnvironmentFragmentModule {
  private SelectEnvironmentFragmentModule() {}

  /**
   * SelectEnvironmentFragment.class is the map key. A second binding under the same key would be a
   * duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectEnvironmentFragment.class)
  public abstract AndroidInjector.Factory<?> bindSelectEnvironmentFragmentInjector(SelectEnvironmentFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SelectEnvironmentFragmentSubcomponent extends AndroidInjector<SelectEnvironmentFragment> {
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<SelectEnvironmentFragment> {}
  }
}
