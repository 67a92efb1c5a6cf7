/*
 * Gives RegisterInterestFragment its own subcomponent and puts that subcomponent's factory into
 * the class-keyed map of AndroidInjector factories. The dispatching injector can then build an
 * injector for this fragment class on demand.
 */
package com.jalberex.video.chat.business.login.register;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(
    subcomponents = RegisterInterestFragmentModule.RegisterInterestFragmentSubcomponent.class
)

public abstract class RegisterInterestFragmentModule {
  @Subcomponent
  public interface RegisterInterestFragmentSubcomponent extends AndroidInjector<RegisterInterestFragment> {
    @Subcomponent.Factory
    public interface RegisterInterestFragmentSubcomponentBuilder extends AndroidInjector.Factory<RegisterInterestFragment> {
    }
  }

  /**
   * One entry per class key; Dagger rejects a second binding under RegisterInterestFragment.class
   * in the same component.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterInterestFragment.class)
  public abstract AndroidInjector.Factory<?> bindRegisterInterestFragment(
      RegisterInterestFragmentSubcomponent.RegisterInterestFragmentSubcomponentBuilder builder);

  private RegisterInterestFragmentModule() {
  }
}
