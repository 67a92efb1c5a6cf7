/*
 * Supplies the Dagger members injector for VoiceRecordActivity, setting only the dispatching
 * Android injector that the support activity base expects.
 */
package com.jalberex.video.chat.business.record.voice.record;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VoiceRecordActivityInjector implements MembersInjector<VoiceRecordActivity> {
  /**
   * Queried once per injectMembers call, not at construction, so each activity receives whatever
   * the provider returns at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public VoiceRecordActivityInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static factory equal to the constructor, for callers that build injectors through factory
   * methods.
   */
  public static MembersInjector<VoiceRecordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new VoiceRecordActivityInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(VoiceRecordActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
