/*
 * Binds the nested subcomponent factory into the dagger-android map under
 * RechargeDialogFragment.class; a DispatchingAndroidInjector uses that entry to build the injector
 * when such a fragment asks to be injected.
 */
package com.lorsalin.live;

import com.jalberex.video.chat.business.recharge.RechargeDialogFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

/**
 * Listing the subcomponent lets the enclosing graph build an injector for RechargeDialogFragment
 * from the com.jalberex.video.chat.business.recharge package.
 */
@Module(
    subcomponents = RechargeDialogFragmentModule.RechargeDialogFragmentSubcomponent.class
)
public abstract class RechargeDialogFragmentModule {
  /**
   * Private and never used; only the abstract binding is read.
   */
  private RechargeDialogFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(RechargeDialogFragment.class)
  public abstract AndroidInjector.Factory<?> contributeRechargeDialogFragmentInjector(
      RechargeDialogFragmentSubcomponent.RechargeDialogFragmentSubcomponentBuilder builder);

  /**
   * Lists no modules, so any members of RechargeDialogFragment are served from the enclosing
   * graph.
   */
  @Subcomponent
  public interface RechargeDialogFragmentSubcomponent extends AndroidInjector<RechargeDialogFragment> {
    @Subcomponent.Factory
    interface RechargeDialogFragmentSubcomponentBuilder extends AndroidInjector.Factory<RechargeDialogFragment> {}
  }
}
