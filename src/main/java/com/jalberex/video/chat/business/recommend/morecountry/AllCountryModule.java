package com.jalberex.video.chat.business.recommend.morecountry;

import dagger.android.AndroidInjector;

import unnamed.Binds;
import unnamed.ClassKey;
import unnamed.IntoMap;
import unnamed.Module;
import unnamed.Subcomponent;

/**
 * Adds the fragment's injector factory to a map keyed by AllCountryFragment.class, so an injector
 * can be looked up by the fragment's class.
 */
@Module(subcomponents = AllCountryModule.AllCountryFragmentSubcomponent.class)
public abstract class AllCountryModule {

  /**
   * The private constructor blocks instances; this class only declares bindings.
   */
  private AllCountryModule() {}

  @Binds
  @IntoMap
  @ClassKey(AllCountryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAllCountryFragmentInjector(AllCountryFragmentSubcomponent.AllCountryFragmentSubcomponentBuilder builder);

  @Subcomponent
  public interface AllCountryFragmentSubcomponent extends AndroidInjector<AllCountryFragment> {
    @Subcomponent.Builder2
    interface AllCountryFragmentSubcomponentBuilder extends AndroidInjector.Factory<AllCountryFragment> {
    }
  }

}
