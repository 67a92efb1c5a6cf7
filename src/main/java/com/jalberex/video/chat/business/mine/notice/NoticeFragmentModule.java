/*
 * Declares a subcomponent for NoticeFragment and binds that subcomponent's factory into the
 * class-keyed map of injector factories, where the dispatching Android injector finds it by the
 * fragment's class.
 */
package com.jalberex.video.chat.business.mine.notice;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = NoticeFragmentModule.NoticeFragmentSubcomponent.class)
public abstract class NoticeFragmentModule {
  private NoticeFragmentModule() {}

  /**
   * NoticeFragment.class is the map key, so a second binding under the same key makes Dagger
   * report a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(NoticeFragment.class)
  public abstract AndroidInjector.Factory<?> bindNoticeFragmentInjector(NoticeFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NoticeFragmentSubcomponent extends AndroidInjector<NoticeFragment> {
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<NoticeFragment> {}
  }
}
