/*
 * Declares a subcomponent for PhoneRegisterLoginFragment and binds its factory into Dagger's
 * class-keyed map of AndroidInjector factories. A dispatching Android injector looks up that map
 * by the fragment's class.
 */
package com.jalberex.video.chat.business.login.phone;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(
    subcomponents = PhoneRegisterLoginModule.PhoneRegisterLoginFragmentSubcomponent.class
)

public abstract class PhoneRegisterLoginModule {
  @Subcomponent
  public interface PhoneRegisterLoginFragmentSubcomponent extends AndroidInjector<PhoneRegisterLoginFragment> {
    @Subcomponent.Factory
    public interface PhoneRegisterLoginFragmentSubcomponentBuilder extends AndroidInjector.Factory<PhoneRegisterLoginFragment> {
    }
  }

  /**
   * Adds one map entry keyed by PhoneRegisterLoginFragment.class; Dagger rejects a second entry
   * with the same key in one component.
   */
  @Binds
  @IntoMap
  @ClassKey(PhoneRegisterLoginFragment.class)
  public abstract AndroidInjector.Factory<?> bindPhoneRegisterLoginFragment(
      PhoneRegisterLoginFragmentSubcomponent.PhoneRegisterLoginFragmentSubcomponentBuilder builder);

  private PhoneRegisterLoginModule() {
  }
}
