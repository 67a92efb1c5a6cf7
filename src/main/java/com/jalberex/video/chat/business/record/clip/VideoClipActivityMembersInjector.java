/*
 * Injects a video clip activity by taking a dispatching Android injector from the stored provider
 * at injection time and handing it, with the activity, to the Dagger helper for AppCompat
 * activities.
 */
package com.jalberex.video.chat.business.record.clip;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoClipActivityMembersInjector implements MembersInjector<VideoClipActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public VideoClipActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<VideoClipActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new VideoClipActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(VideoClipActivity instance) {
    // The provider is read on each call, so each injected instance gets whatever the provider
    // yields at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
