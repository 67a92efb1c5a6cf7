/*
 * Binds a subcomponent factory for RegisterUserInfoFragment into the class-keyed AndroidInjector
 * factory map. The dispatching injector can then create an injector for that fragment class when
 * one is requested.
 */
package com.jalberex.video.chat.business.login.register;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(
    subcomponents = RegisterUserInfoFragmentModule.RegisterUserInfoFragmentSubcomponent.class
)

public abstract class RegisterUserInfoFragmentModule {
  /**
   * The subcomponent lists no modules of its own, so the injector it builds relies on bindings
   * reachable from its parent component.
   */
  @Subcomponent
  public interface RegisterUserInfoFragmentSubcomponent extends AndroidInjector<RegisterUserInfoFragment> {
    @Subcomponent.Factory
    public interface RegisterUserInfoFragmentSubcomponentBuilder extends AndroidInjector.Factory<RegisterUserInfoFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(RegisterUserInfoFragment.class)
  public abstract AndroidInjector.Factory<?> bindRegisterUserInfoFragment(
      RegisterUserInfoFragmentSubcomponent.RegisterUserInfoFragmentSubcomponentBuilder builder);

  private RegisterUserInfoFragmentModule() {
  }
}
