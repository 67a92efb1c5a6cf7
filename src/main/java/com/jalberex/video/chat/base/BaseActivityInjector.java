/*
 * Dagger members injector for BaseActivity: injectMembers takes a DispatchingAndroidInjector from
 * the stored provider at call time and writes it into the activity through the
 * DaggerAppCompatActivity helper.
 */
package com.jalberex.video.chat.base;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivityInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseActivityInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The provider is read on each call, so its binding's scope decides whether activities share
    // one injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
