/*
 * Adds MatchRecordInnerFragment to the class-keyed map of AndroidInjector factories, bound to a
 * nested subcomponent that installs no modules of its own. Because MatchRecordFragmentModule's
 * subcomponent installs this module, the entry is bound within that subcomponent's graph.
 */
package com.jalberex.video.chat.business.match.record;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = MatchRecordInnerFragmentModule.MatchRecordInnerFragmentSubcomponent.class)
public abstract class MatchRecordInnerFragmentModule {
  private MatchRecordInnerFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(MatchRecordInnerFragment.class)
  public abstract AndroidInjector.Factory<?> bindMatchRecordInnerFragmentInjectorFactory(
      MatchRecordInnerFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MatchRecordInnerFragmentSubcomponent extends AndroidInjector<MatchRecordInnerFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<MatchRecordInnerFragment> {
    }
  }
}
