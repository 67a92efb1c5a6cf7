/*
 * Registers UserLocationFragment, a class in this same package, by binding its subcomponent
 * factory under its class key for dispatching injection.
 */
package com.jalberex.video.chat.business.main;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = UserLocationFragmentModule.UserLocationFragmentSubcomponent.class)
public abstract class UserLocationFragmentModule {
  private UserLocationFragmentModule() {
  }

  /**
   * Returning AndroidInjector.Factory<?> lets this entry sit in one map alongside the factories
   * for other fragment and dialog types.
   */
  @Binds
  @IntoMap
  @ClassKey(UserLocationFragment.class)
  public abstract AndroidInjector.Factory<?> bindUserLocationFragment(
      UserLocationFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface UserLocationFragmentSubcomponent extends AndroidInjector<UserLocationFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<UserLocationFragment> {
    }
  }
}
