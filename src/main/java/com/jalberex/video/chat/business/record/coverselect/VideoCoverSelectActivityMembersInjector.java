/*
 * Supplies a cover selection activity with its dispatching Android injector. The provider is
 * stored at construction, and each injectMembers call takes a value from it and passes it with the
 * activity to the Dagger AppCompat activity helper.
 */
package com.jalberex.video.chat.business.record.coverselect;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoCoverSelectActivityMembersInjector implements MembersInjector<VideoCoverSelectActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public VideoCoverSelectActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * create only wraps the constructor, giving callers a factory-style entry point with the same
   * result.
   */
  public static MembersInjector<VideoCoverSelectActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new VideoCoverSelectActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(VideoCoverSelectActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
