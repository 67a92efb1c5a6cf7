/*
 * Binds the nested subcomponent factory into the dagger-android map under
 * VoiceGiftCommonFragment.class, which a DispatchingAndroidInjector consults when that fragment
 * requests injection.
 */
package com.lorsalin.live;

import com.lorsalin.voice.VoiceGiftCommonFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

/**
 * Registers VoiceGiftCommonFragment from the com.lorsalin.voice package in this graph, so it can be
 * injected alongside the live screens.
 */
@Module(
    subcomponents = VoiceGiftCommonFragmentModule.VoiceGiftCommonFragmentSubcomponent.class
)
public abstract class VoiceGiftCommonFragmentModule {
  private VoiceGiftCommonFragmentModule() {}

  /**
   * Abstract and never called; the annotations alone make the builder the map value for that key.
   */
  @Binds
  @IntoMap
  @ClassKey(VoiceGiftCommonFragment.class)
  public abstract AndroidInjector.Factory<?> contributeVoiceGiftCommonFragmentInjector(
      VoiceGiftCommonFragmentSubcomponent.VoiceGiftCommonFragmentSubcomponentBuilder builder);

  /**
   * Declares no modules, so it contributes no bindings beyond those of the parent graph.
   */
  @Subcomponent
  public interface VoiceGiftCommonFragmentSubcomponent extends AndroidInjector<VoiceGiftCommonFragment> {
    @Subcomponent.Factory
    interface VoiceGiftCommonFragmentSubcomponentBuilder extends AndroidInjector.Factory<VoiceGiftCommonFragment> {}
  }
}
