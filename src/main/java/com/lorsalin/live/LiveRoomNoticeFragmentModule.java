/*
 * Adds LiveRoomNoticeFragment to the dagger-android injector map. The nested subcomponent factory
 * is bound under LiveRoomNoticeFragment.class, so a DispatchingAndroidInjector can create that
 * fragment's injector.
 */
package com.lorsalin.live;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(
    subcomponents = LiveRoomNoticeFragmentModule.LiveRoomNoticeFragmentSubcomponent.class
)
public abstract class LiveRoomNoticeFragmentModule {
  private LiveRoomNoticeFragmentModule() {}

  /**
   * Never called; the abstract method only declares the map entry, and Dagger rejects a second
   * entry under the same class key.
   */
  @Binds
  @IntoMap
  @ClassKey(LiveRoomNoticeFragment.class)
  public abstract AndroidInjector.Factory<?> contributeLiveRoomNoticeFragmentInjector(
      LiveRoomNoticeFragmentSubcomponent.LiveRoomNoticeFragmentSubcomponentBuilder builder);

  @Subcomponent
  public interface LiveRoomNoticeFragmentSubcomponent extends AndroidInjector<LiveRoomNoticeFragment> {
    @Subcomponent.Factory
    interface LiveRoomNoticeFragmentSubcomponentBuilder extends AndroidInjector.Factory<LiveRoomNoticeFragment> {}
  }
}
