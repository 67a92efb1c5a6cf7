/*
 * Contributes RegisterBirthdayFragment to Android injection through a subcomponent whose factory
 * builds an AndroidInjector for that fragment. The factory is bound into the class-keyed factory
 * map so a dispatching injector can find it by class.
 */
package com.jalberex.video.chat.business.login.register;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(
    subcomponents = RegisterBirthdayFragmentModule.RegisterBirthdayFragmentSubcomponent.class
)

public abstract class RegisterBirthdayFragmentModule {
  @Subcomponent
  public interface RegisterBirthdayFragmentSubcomponent extends AndroidInjector<RegisterBirthdayFragment> {
    @Subcomponent.Factory
    public interface RegisterBirthdayFragmentSubcomponentBuilder extends AndroidInjector.Factory<RegisterBirthdayFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(RegisterBirthdayFragment.class)
  public abstract AndroidInjector.Factory<?> bindRegisterBirthdayFragment(
      RegisterBirthdayFragmentSubcomponent.RegisterBirthdayFragmentSubcomponentBuilder builder);

  /**
   * The private constructor stops the abstract module from being instantiated from outside; it
   * only carries binding declarations.
   */
  private RegisterBirthdayFragmentModule() {
  }
}
