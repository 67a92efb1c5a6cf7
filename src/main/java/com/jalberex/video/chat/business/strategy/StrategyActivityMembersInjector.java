/*
 * Gives StrategyActivity its DispatchingAndroidInjector: injectMembers reads it from the stored
 * provider and hands it to the DaggerAppCompatActivity injector, and create is a static
 * alternative to the constructor.
 */
package com.jalberex.video.chat.business.strategy;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class StrategyActivityMembersInjector implements MembersInjector<StrategyActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public StrategyActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<StrategyActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new StrategyActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(StrategyActivity instance) {
    // The provider is read anew on every injection, not once at construction.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
