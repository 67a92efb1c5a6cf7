/*
 * Registers TelephoneFragment with dagger.android. Its fields are filled by a dedicated
 * subcomponent whose factory is stored under TelephoneFragment.class in the injector map.
 */
package com.jalberex.video.chat.business.phonecall;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = TelephoneFragmentModule.TelephoneFragmentSubcomponent.class)
public abstract class TelephoneFragmentModule {
    /**
     * Private and abstract: the module exists only to carry binding declarations.
     */
    private TelephoneFragmentModule() {}

    @Binds
  @IntoMap
  @ClassKey(TelephoneFragment.class)
  public abstract AndroidInjector.Factory<?> contributeTelephoneFragmentInjector(
      TelephoneFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface TelephoneFragmentSubcomponent extends AndroidInjector<TelephoneFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<TelephoneFragment> {}
    }
}
