/*
 * Contributes RegisterUserInfoContainFragment to Android injection through a nested subcomponent.
 * Its factory is bound into the class-keyed map of AndroidInjector factories and is looked up by
 * the dispatching injector using the fragment's class.
 */
package com.jalberex.video.chat.business.login.register;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(
    subcomponents = RegisterUserInfoContainFragmentModule.RegisterUserInfoContainFragmentSubcomponent.class
)

public abstract class RegisterUserInfoContainFragmentModule {
  @Subcomponent
  public interface RegisterUserInfoContainFragmentSubcomponent extends AndroidInjector<RegisterUserInfoContainFragment> {
    @Subcomponent.Factory
    public interface RegisterUserInfoContainFragmentSubcomponentBuilder extends AndroidInjector.Factory<RegisterUserInfoContainFragment> {
    }
  }

  /**
   * Adds the builder as the map value with no method body; a duplicate class key in the same
   * component is rejected.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterUserInfoContainFragment.class)
  public abstract AndroidInjector.Factory<?> bindRegisterUserInfoContainFragment(
      RegisterUserInfoContainFragmentSubcomponent.RegisterUserInfoContainFragmentSubcomponentBuilder builder);

  private RegisterUserInfoContainFragmentModule() {
  }
}
