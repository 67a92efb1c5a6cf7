/*
 * Lets the dispatching injector build an injector for MatchRecordFragment: the @Binds method files
 * the nested subcomponent's factory under the fragment's class in the injector map. Entries added
 * by the installed inner module belong to that subcomponent's graph.
 */
package com.jalberex.video.chat.business.match.record;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

/**
 * Same map registration for MatchRecordFragment, keyed by its class. Its subcomponent also
 * installs MatchRecordInnerFragmentModule.
 */
@Module(subcomponents = MatchRecordFragmentModule.MatchRecordFragmentSubcomponent.class)
public abstract class MatchRecordFragmentModule {
  /**
   * The private constructor prevents instantiation, since the module is only read for its
   * annotations.
   */
  private MatchRecordFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(MatchRecordFragment.class)
  public abstract AndroidInjector.Factory<?> bindMatchRecordFragmentInjectorFactory(
      MatchRecordFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = MatchRecordInnerFragmentModule.class
  )
  public interface MatchRecordFragmentSubcomponent extends AndroidInjector<MatchRecordFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<MatchRecordFragment> {
    }
  }
}
