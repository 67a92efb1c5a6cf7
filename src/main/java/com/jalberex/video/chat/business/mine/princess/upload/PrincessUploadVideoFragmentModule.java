/*
 * Declares a subcomponent for PrincessUploadVideoFragment and binds its factory into the
 * class-keyed map of injector factories. The dispatching Android injector reads that map to find
 * the factory for the fragment's class.
 */
package com.jalberex.video.chat.business.mine.princess.upload;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = PrincessUploadVideoFragmentModule.PrincessUploadVideoFragmentSubcomponent.class)
public abstract class PrincessUploadVideoFragmentModule {
  private PrincessUploadVideoFragmentModule() {
  }

  /**
   * PrincessUploadVideoFragment.class is the key, so binding another factory under the same key is
   * a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(PrincessUploadVideoFragment.class)
  public abstract AndroidInjector.Factory<?> bindPrincessUploadVideoFragmentInjector(PrincessUploadVideoFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PrincessUploadVideoFragmentSubcomponent extends AndroidInjector<PrincessUploadVideoFragment> {
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<PrincessUploadVideoFragment> {
    }
  }
}
