package com.jalberex.video.chat.business.record.clip;

import dagger.android.DispatchingAndroidInjector;

import unnamed.ActivityInjectionHelper;
import unnamed.MembersInjector;
import unnamed.Provider;

/**
 * Supplies VideoClipActivity with a dispatching injector. Only the provider is stored, so nothing
 * is built until injectMembers runs.
 */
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
    // get() is called on every injection, so whether activities share one injector depends on the
    // provider's scope.
    ActivityInjectionHelper.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
