package com.jalberex.video.chat.business.message;

import dagger.android.DispatchingAndroidInjector;

import unnamed.ActivityInjectorHelper;
import unnamed.i02;
import unnamed.fs2;

/**
 * Injects only the Android injector into a VideoRedEnvelopeActivity. No other members are set by
 * this class.
 */
public final class VideoRedEnvelopeActivityMembersInjector implements i02<VideoRedEnvelopeActivity> {
  private final fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public VideoRedEnvelopeActivityMembersInjector(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static i02<VideoRedEnvelopeActivity> create(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new VideoRedEnvelopeActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(VideoRedEnvelopeActivity instance) {
    // The provider's get() runs on every injection, so nothing is held over between activity
    // instances here.
    ActivityInjectorHelper.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
