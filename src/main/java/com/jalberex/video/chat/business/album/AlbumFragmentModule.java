/*
 * Registers AlbumFragment with Dagger's Android injection: the subcomponent factory is bound into
 * a map keyed by the AlbumFragment class, so a DispatchingAndroidInjector can find it from the
 * fragment's class.
 */
package com.jalberex.video.chat.business.album;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;

@Module(
    subcomponents = AlbumFragmentModule.AlbumFragmentSubcomponent.class
)
public abstract class AlbumFragmentModule {
  /**
   * Private constructor: the module is never instantiated; Dagger only reads its annotations.
   */
  private AlbumFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(AlbumFragment.class)
  public abstract AndroidInjector.Factory<?> bindFragmentInjectorFactory(AlbumFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AlbumFragmentSubcomponent extends AndroidInjector<AlbumFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<AlbumFragment> {
    }
  }
}
