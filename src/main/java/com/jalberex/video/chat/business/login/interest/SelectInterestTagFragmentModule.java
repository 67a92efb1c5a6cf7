/*
 * Wires a subcomponent for SelectInterestTagFragment and enters its factory into the class-keyed
 * injector map, so a dispatching injector can inject that fragment.
 */
package com.jalberex.video.chat.business.login.interest;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = SelectInterestTagFragmentModule.SelectInterestTagFragmentSubcomponent.class)
public abstract class SelectInterestTagFragmentModule {
  private SelectInterestTagFragmentModule() {}
  /**
   * Binds the subcomponent's Builder into the factory map under this fragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectInterestTagFragment.class)
  public abstract AndroidInjector.Factory<?> bindSelectInterestTagFragmentInjector(
      SelectInterestTagFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent's only job is to inject one SelectInterestTagFragment; its nested factory
   * interface is what the map binding above exposes.
   */
  @Subcomponent
  public interface SelectInterestTagFragmentSubcomponent extends AndroidInjector<SelectInterestTagFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<SelectInterestTagFragment>{ }
  }
}
