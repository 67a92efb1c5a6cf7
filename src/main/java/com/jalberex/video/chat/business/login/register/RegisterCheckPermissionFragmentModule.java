package com.jalberex.video.chat.business.login.register;

import dagger.android.AndroidInjector;

import unnamed.Binds;
import unnamed.ClassKey;
import unnamed.IntoMap;
import unnamed.Module;
import unnamed.Subcomponent;

/**
 * Binds the RegisterCheckPermissionFragment subcomponent factory into the class-keyed injector
 * map. The subcomponent must supply the view model factory and executors that the fragment's
 * injector reads.
 */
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

  @Binds
  @IntoMap
  @ClassKey(RegisterCheckPermissionFragment.class)
  public abstract AndroidInjector.Factory<?> bindRegisterCheckPermissionFragment(
      RegisterCheckPermissionFragmentSubcomponent.RegisterCheckPermissionFragmentSubcomponentBuilder builder);

  private RegisterCheckPermissionFragmentModule() {
  }
}
