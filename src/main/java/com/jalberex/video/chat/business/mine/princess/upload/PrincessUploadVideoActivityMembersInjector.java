/*
 * Sets up a PrincessUploadVideoActivity under Dagger. The single stored provider of the
 * dispatching Android injector is read on every injectMembers call, and the value is handed to the
 * activity's base-class injector.
 */
package com.jalberex.video.chat.business.mine.princess.upload;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PrincessUploadVideoActivityMembersInjector implements MembersInjector<PrincessUploadVideoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public PrincessUploadVideoActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<PrincessUploadVideoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new PrincessUploadVideoActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(PrincessUploadVideoActivity instance) {
    // Because the provider is read here rather than in the constructor, each activity gets
    // whatever the binding yields at injection time.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
