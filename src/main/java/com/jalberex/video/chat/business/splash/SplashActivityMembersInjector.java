/*
 * Injects SplashActivity: injectMembers pulls a DispatchingAndroidInjector from the stored
 * provider and passes it to the DaggerAppCompatActivity injector, and create is a static
 * equivalent of the constructor.
 */
package com.jalberex.video.chat.business.splash;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SplashActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SplashActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider is resolved per call rather than at construction, so building this injector
    // needs no instance yet.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
