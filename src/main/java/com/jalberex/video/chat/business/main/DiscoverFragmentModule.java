package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.discover.DiscoverFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

/**
 * Binds DiscoverFragment's Builder under its class key. Without this entry, injecting a
 * DiscoverFragment through the dispatching injector fails at runtime, not at compile time.
 */
@Module(subcomponents = DiscoverFragmentModule.DiscoverFragmentSubcomponent.class)
public abstract class DiscoverFragmentModule {
  private DiscoverFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(DiscoverFragment.class)
  public abstract AndroidInjector.Factory<?> bindDiscoverFragment(
      DiscoverFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DiscoverFragmentSubcomponent extends AndroidInjector<DiscoverFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<DiscoverFragment> {
    }
  }
}
