/*
 * Binds a subcomponent factory for RegisterNameFragment into the class-keyed AndroidInjector
 * factory map. A dispatching injector can then look up and create an injector for that fragment
 * class.
 */
package com.jalberex.video.chat.business.login.register;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(
    subcomponents = RegisterNameFragmentModule.RegisterNameFragmentSubcomponent.class
)

public abstract class RegisterNameFragmentModule {
  @Subcomponent
  public interface RegisterNameFragmentSubcomponent extends AndroidInjector<RegisterNameFragment> {
    @Subcomponent.Factory
    public interface RegisterNameFragmentSubcomponentBuilder extends AndroidInjector.Factory<RegisterNameFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(RegisterNameFragment.class)
  public abstract AndroidInjector.Factory<?> bindRegisterNameFragment(
      RegisterNameFragmentSubcomponent.RegisterNameFragmentSubcomponentBuilder builder);

  /**
   * Private constructor; the abstract class holds only declarations.
   */
  private RegisterNameFragmentModule() {
  }
}
