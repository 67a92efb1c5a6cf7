package com.lorsalin.live;

import dagger.android.DispatchingAndroidInjector;

import unnamed.ActivityInjection;
import unnamed.MembersInjector;
import unnamed.Provider;

/**
 * Sets only the android injector on ShowLiveActivity. The activity receives no view model factory
 * or executors from this class.
 */
public final class ShowLiveActivityInjector implements MembersInjector<ShowLiveActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  public ShowLiveActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjector = androidInjectorProvider;
  }

  public static MembersInjector<ShowLiveActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ShowLiveActivityInjector(androidInjectorProvider);
  }

  /**
   * The provider is queried again on every injection.
   */
  @Override
  public void injectMembers(ShowLiveActivity instance) {
    ActivityInjection.injectAndroidInjector(instance, this.androidInjector.get());
  }
}
