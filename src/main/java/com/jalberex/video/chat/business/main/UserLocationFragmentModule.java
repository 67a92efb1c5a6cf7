package com.jalberex.video.chat.business.main;

import dagger.android.AndroidInjector;

import unnamed.Binds;
import unnamed.ClassKey;
import unnamed.IntoMap;
import unnamed.Module;
import unnamed.Subcomponent;

/**
 * Binds UserLocationFragment's factory under its exact class key. The abstract method is only a
 * declaration and is never called.
 */
@Module(subcomponents = UserLocationFragmentModule.UserLocationFragmentSubcomponent.class)
public abstract class UserLocationFragmentModule {
  private UserLocationFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(UserLocationFragment.class)
  public abstract AndroidInjector.Factory<?> bindUserLocationFragment(
      UserLocationFragmentSubcomponent.Builder2 builder);

  @Subcomponent
  public interface UserLocationFragmentSubcomponent extends AndroidInjector<UserLocationFragment> {
    @Subcomponent.Factory
    interface Builder2 extends AndroidInjector.Factory<UserLocationFragment> {
    }
  }
}
