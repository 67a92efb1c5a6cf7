/*
 * Declares a subcomponent whose factory creates an AndroidInjector for RegisterSuccessFragment.
 * That factory is bound into the class-keyed map the dispatching injector consults when such a
 * fragment asks to be injected.
 */
package com.jalberex.video.chat.business.login.register;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(
    subcomponents = RegisterSuccessFragmentModule.RegisterSuccessFragmentSubcomponent.class
)

public abstract class RegisterSuccessFragmentModule {
  @Subcomponent
  public interface RegisterSuccessFragmentSubcomponent extends AndroidInjector<RegisterSuccessFragment> {
    @Subcomponent.Factory
    public interface RegisterSuccessFragmentSubcomponentBuilder extends AndroidInjector.Factory<RegisterSuccessFragment> {
    }
  }

  /**
   * The key is the fragment's exact class, so the entry is found only for instances of that class.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterSuccessFragment.class)
  public abstract AndroidInjector.Factory<?> bindRegisterSuccessFragment(
      RegisterSuccessFragmentSubcomponent.RegisterSuccessFragmentSubcomponentBuilder builder);

  private RegisterSuccessFragmentModule() {
  }
}
