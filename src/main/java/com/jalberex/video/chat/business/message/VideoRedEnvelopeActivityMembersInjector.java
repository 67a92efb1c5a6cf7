/*
 * Gives a VideoRedEnvelopeActivity its injector. The constructor only stores the provider. Each
 * injectMembers call reads one dispatching injector from it and passes it to the
 * DaggerAppCompatActivity routine, which assigns the activity's injector field.
 */
package com.jalberex.video.chat.business.message;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoRedEnvelopeActivityMembersInjector implements MembersInjector<VideoRedEnvelopeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public VideoRedEnvelopeActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<VideoRedEnvelopeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new VideoRedEnvelopeActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(VideoRedEnvelopeActivity instance) {
    // The provider is read here rather than in the constructor, so each injection uses whatever
    // the provider returns at that point.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
