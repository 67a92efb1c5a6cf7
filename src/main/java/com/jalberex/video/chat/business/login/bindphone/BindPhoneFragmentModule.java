/*
 * Declares a subcomponent that injects BindPhoneFragment and binds its factory into the
 * class-keyed map of injector factories.
 */
package com.jalberex.video.chat.business.login.bindphone;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = BindPhoneFragmentModule.BindPhoneFragmentSubcomponent.class)
public abstract class BindPhoneFragmentModule {
  private BindPhoneFragmentModule() {}
  /**
   * Binds rather than provides: the subcomponent's Builder already is an AndroidInjector.Factory,
   * so it is stored unchanged under BindPhoneFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(BindPhoneFragment.class)
  public abstract AndroidInjector.Factory<?> bindBindPhoneFragmentInjector(
      BindPhoneFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BindPhoneFragmentSubcomponent extends AndroidInjector<BindPhoneFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<BindPhoneFragment>{ }
  }
}
