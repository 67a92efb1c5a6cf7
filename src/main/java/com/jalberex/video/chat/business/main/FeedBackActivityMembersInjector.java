/*
 * Sets the single injected field of FeedBackActivity: the DispatchingAndroidInjector it inherits
 * through DaggerAppCompatActivity, taken from the provider held since construction.
 */
package com.jalberex.video.chat.business.main;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedBackActivityMembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public FeedBackActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<FeedBackActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new FeedBackActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    // The provider is resolved here rather than earlier, so each injected activity gets whatever
    // instance the binding supplies at the moment of injection.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
