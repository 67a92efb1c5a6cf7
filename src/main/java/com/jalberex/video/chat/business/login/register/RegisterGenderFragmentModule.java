/*
 * Adds RegisterGenderFragment to Android injection through a subcomponent and binds that
 * subcomponent's factory into the class-keyed AndroidInjector factory map. The dispatching
 * injector finds the factory there by the fragment's class.
 */
package com.jalberex.video.chat.business.login.register;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(
    subcomponents = RegisterGenderFragmentModule.RegisterGenderFragmentSubcomponent.class
)

public abstract class RegisterGenderFragmentModule {
  @Subcomponent
  public interface RegisterGenderFragmentSubcomponent extends AndroidInjector<RegisterGenderFragment> {
    @Subcomponent.Factory
    public interface RegisterGenderFragmentSubcomponentBuilder extends AndroidInjector.Factory<RegisterGenderFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(RegisterGenderFragment.class)
  public abstract AndroidInjector.Factory<?> bindRegisterGenderFragment(
      RegisterGenderFragmentSubcomponent.RegisterGenderFragmentSubcomponentBuilder builder);

  private RegisterGenderFragmentModule() {
  }
}
