/*
 * Registers a subcomponent for RegisterCheckPermissionFragment and binds its factory into the
 * class-keyed map of AndroidInjector factories. When a fragment of that class asks to be injected,
 * the dispatching injector looks up this entry and builds the subcomponent.
 */
package com.jalberex.video.chat.business.login.register;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(
    subcomponents = RegisterCheckPermissionFragmentModule.RegisterCheckPermissionFragmentSubcomponent.class
)

public abstract class RegisterCheckPermissionFragmentModule {
  @Subcomponent
  public interface RegisterCheckPermissionFragmentSubcomponent extends AndroidInjector<RegisterCheckPermissionFragment> {
    @Subcomponent.Factory
    public interface RegisterCheckPermissionFragmentSubcomponentBuilder extends AndroidInjector.Factory<RegisterCheckPermissionFragment> {
    }
  }

  /**
   * The map key is the fragment class, so only one such binding may exist per component.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterCheckPermissionFragment.class)
  public abstract AndroidInjector.Factory<?> bindRegisterCheckPermissionFragment(
      RegisterCheckPermissionFragmentSubcomponent.RegisterCheckPermissionFragmentSubcomponentBuilder builder);

  private RegisterCheckPermissionFragmentModule() {
  }
}
