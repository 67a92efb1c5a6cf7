/*
 * Registers how AllCountryFragment gets injected: its subcomponent factory is bound into the map
 * that DispatchingAndroidInjector looks up by class.
 */
package com.jalberex.video.chat.business.recommend.morecountry;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = AllCountryModule.AllCountryFragmentSubcomponent.class)
public abstract class AllCountryModule {

  /**
   * The private constructor keeps this module from being instantiated; it only declares bindings.
   */
  private AllCountryModule() {}

  /**
   * Keyed by AllCountryFragment.class, so injecting that fragment creates a new
   * AllCountryFragmentSubcomponent through this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AllCountryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAllCountryFragmentInjector(AllCountryFragmentSubcomponent.AllCountryFragmentSubcomponentBuilder builder);

  @Subcomponent
  public interface AllCountryFragmentSubcomponent extends AndroidInjector<AllCountryFragment> {
    @Subcomponent.Factory
    interface AllCountryFragmentSubcomponentBuilder extends AndroidInjector.Factory<AllCountryFragment> {
    }
  }

}
