/*
 * Supplies the Dagger members injector for PhotoPreviewActivity, setting only the dispatching
 * Android injector that the support activity base expects.
 */
package com.jalberex.video.chat.business.record.voice.photograph.preview;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PhotoPreviewActivityInjector implements MembersInjector<PhotoPreviewActivity> {
  /**
   * Not read at construction; get() runs once per injectMembers call, so each activity instance
   * receives the provider's current value.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public PhotoPreviewActivityInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static factory that does the same as the constructor, for callers that build injectors through
   * factory methods.
   */
  public static MembersInjector<PhotoPreviewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new PhotoPreviewActivityInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(PhotoPreviewActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
