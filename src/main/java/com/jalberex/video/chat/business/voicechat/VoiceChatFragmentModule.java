/*
 * Dagger module that declares a subcomponent for VoiceChatFragment and binds that subcomponent's
 * factory into the AndroidInjector.Factory map under the VoiceChatFragment class key, which is how
 * a DispatchingAndroidInjector finds the injector for that fragment.
 */
package com.jalberex.video.chat.business.voicechat;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = VoiceChatFragmentModule.VoiceChatFragmentSubcomponent.class)
public abstract class VoiceChatFragmentModule {
  /**
   * Prevents instantiation and subclassing.
   */
  private VoiceChatFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(VoiceChatFragment.class)
  public abstract AndroidInjector.Factory<?> bindVoiceChatFragmentInjector(
      VoiceChatFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface VoiceChatFragmentSubcomponent extends AndroidInjector<VoiceChatFragment> {
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<VoiceChatFragment> {
    }
  }
}
