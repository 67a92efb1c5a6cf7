/*
 * Sets up an AutoMessageModelActivity under Dagger. One stored provider of the dispatching Android
 * injector is read on every injectMembers call, and the value goes to the activity's base-class
 * injector.
 */
package com.jalberex.video.chat.business.mine.princess.automessage;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AutoMessageModelActivityMembersInjector implements MembersInjector<AutoMessageModelActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AutoMessageModelActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AutoMessageModelActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AutoMessageModelActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(AutoMessageModelActivity instance) {
    // Calling get() on each injection leaves sharing up to the binding's scope; this class caches
    // nothing between activity instances.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
