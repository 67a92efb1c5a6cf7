/*
 * Supplies the Dagger members injector for VoicePreviewActivity, which sets only the activity's
 * dispatching Android injector.
 */
package com.jalberex.video.chat.business.record.voice.preview;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VoicePreviewActivityInjector implements MembersInjector<VoicePreviewActivity> {
  /**
   * Queried inside each injectMembers call rather than at construction, so each activity instance
   * gets the provider's current value.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public VoicePreviewActivityInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static factory with the same effect as the constructor, for callers that build injectors
   * through factory methods.
   */
  public static MembersInjector<VoicePreviewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new VoicePreviewActivityInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(VoicePreviewActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
