/*
 * Dagger members injector whose target is MainProcessApplication: injectMembers writes a
 * DispatchingAndroidInjector, taken from the provider at call time, into the application through
 * the DaggerApplication helper.
 */
package com.jalberex.video.chat.base;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.android.DaggerApplication_MembersInjector;

public final class BaseServiceInjector implements MembersInjector<MainProcessApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseServiceInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MainProcessApplication> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseServiceInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MainProcessApplication instance) {
    // The application hands out this injector when Android components later ask it for their
    // injector factories.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
