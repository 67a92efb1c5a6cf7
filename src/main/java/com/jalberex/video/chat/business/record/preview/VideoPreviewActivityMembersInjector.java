/*
 * Gives a video preview activity its dispatching Android injector. The injector is taken from a
 * provider stored at construction and passed to the Dagger AppCompat activity helper whenever
 * injectMembers runs.
 */
package com.jalberex.video.chat.business.record.preview;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoPreviewActivityMembersInjector implements MembersInjector<VideoPreviewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public VideoPreviewActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<VideoPreviewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new VideoPreviewActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(VideoPreviewActivity instance) {
    // If the provider throws, the helper is never reached, because this call is the only step.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
