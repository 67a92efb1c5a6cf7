/*
 * Injects a LiveEndActivity with just the dispatching Android injector; no field declared on
 * LiveEndActivity itself is assigned here.
 */
package com.lorsalin.live;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveEndActivity_MembersInjector implements MembersInjector<com.lorsalin.live.LiveEndActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public LiveEndActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<com.lorsalin.live.LiveEndActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new LiveEndActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(com.lorsalin.live.LiveEndActivity instance) {
    // Passing the instance to the DaggerAppCompatActivity setter compiles only because
    // LiveEndActivity is usable as that type; the provider is read again on each call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
