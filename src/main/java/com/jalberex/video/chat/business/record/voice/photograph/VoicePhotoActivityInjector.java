/*
 * Supplies the Dagger members injector for VoicePhotoActivity, which sets only the activity's
 * dispatching Android injector.
 */
package com.jalberex.video.chat.business.record.voice.photograph;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VoicePhotoActivityInjector implements MembersInjector<VoicePhotoActivity> {
  /**
   * Resolved inside every injectMembers call rather than once at construction, so each injection
   * gets whatever the provider hands out at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public VoicePhotoActivityInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static entry point equal to the constructor, for code that builds injectors through factory
   * methods.
   */
  public static MembersInjector<VoicePhotoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new VoicePhotoActivityInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(VoicePhotoActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
