/*
 * Injects a ShowLiveActivity with only the dispatching injector held by its
 * DaggerAppCompatActivity base. Fragments hosted by the activity can then find their own injector
 * factories through it.
 */
package com.lorsalin.live;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShowLiveActivityInjector implements MembersInjector<ShowLiveActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  public ShowLiveActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjector = androidInjectorProvider;
  }

  public static MembersInjector<ShowLiveActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ShowLiveActivityInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ShowLiveActivity instance) {
    // The activity needs no other injected members, so this single assignment completes its
    // injection.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjector.get());
  }
}
