/*
 * Declares a subcomponent for AutoMessageModelFragment and binds its factory into the class-keyed
 * map of injector factories. The dispatching Android injector uses that map to find the factory by
 * the fragment's class.
 */
package com.jalberex.video.chat.business.mine.princess.automessage;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = AutoMessageModelFragmentModule.AutoMessageModelFragmentSubcomponent.class)
public abstract class AutoMessageModelFragmentModule {
  private AutoMessageModelFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(AutoMessageModelFragment.class)
  public abstract AndroidInjector.Factory<?> bindAutoMessageModelFragmentInjector(
      AutoMessageModelFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AutoMessageModelFragmentSubcomponent extends AndroidInjector<AutoMessageModelFragment> {
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<AutoMessageModelFragment> {}
  }
}
