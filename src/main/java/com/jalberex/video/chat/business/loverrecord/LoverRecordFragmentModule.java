package com.jalberex.video.chat.business.loverrecord;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

/**
 * Registers a per-fragment subcomponent. Its Builder factory is bound into the class-keyed
 * injector map under LoverRecordFragment, so dispatching injection can find it.
 */
@Module(subcomponents = LoverRecordFragmentModule.LoverRecordFragmentSubcomponent.class)
public abstract class LoverRecordFragmentModule {
  private LoverRecordFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(LoverRecordFragment.class)
  public abstract AndroidInjector.Factory<?> bindLoverRecordFragment(
      LoverRecordFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface LoverRecordFragmentSubcomponent extends AndroidInjector<LoverRecordFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<LoverRecordFragment> {
    }
  }
}
