/*
 * Binds EditInterestFragment's injector factory into the class-keyed map used by
 * DispatchingAndroidInjector, and declares the subcomponent that factory creates.
 */
package com.jalberex.video.chat.business.mine.interest;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

/**
 * Listing the subcomponent here makes it a child of whatever component includes this module.
 * Without that inclusion the map entry never exists, and the dispatcher has no factory for the
 * fragment.
 */
@Module(subcomponents = EditInterestModule.EditInterestSubcomponent.class)
public abstract class EditInterestModule {
  private EditInterestModule() {}

  // Registers the subcomponent's factory as the injector factory for EditInterestFragment.
  @Binds
  @IntoMap
  @ClassKey(EditInterestFragment.class)
  public abstract AndroidInjector.Factory<?> bindEditInterestFragmentInjectorFactory(
          EditInterestSubcomponent.EditInterestSubcomponentBuilder builder);

  // Subcomponent that injects EditInterestFragment instances.
  @Subcomponent
  public interface EditInterestSubcomponent extends AndroidInjector<EditInterestFragment> {
    @Subcomponent.Factory
    public interface EditInterestSubcomponentBuilder extends AndroidInjector.Factory<EditInterestFragment> {}
  } 
}
