/*
 * Registers how SelectLoginRegisterFragment instances get injected: a subcomponent typed to that
 * fragment, whose factory is bound into a map of injector factories keyed by the fragment class.
 */
package com.jalberex.video.chat.business.login;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = SelectLoginRegisterFragmentModule.SelectLoginRegisterFragmentSubcomponent.class)
public abstract class SelectLoginRegisterFragmentModule {
  private SelectLoginRegisterFragmentModule() {}
  /**
   * The ClassKey entry lets a dispatching injector find this factory by the fragment's runtime
   * class; Dagger rejects a second binding under the same key.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectLoginRegisterFragment.class)
  public abstract AndroidInjector.Factory<?> bindSelectLoginRegisterFragmentInjector(
      SelectLoginRegisterFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SelectLoginRegisterFragmentSubcomponent extends AndroidInjector<SelectLoginRegisterFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<SelectLoginRegisterFragment>{ }
  }
}
