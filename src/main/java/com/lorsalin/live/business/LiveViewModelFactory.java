/*
 * Builds LiveViewModel objects. get takes a LiveRepository from the stored provider and passes it
 * to newInstance, which calls the constructor.
 */
package com.lorsalin.live.business;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class LiveViewModelFactory implements Factory<LiveViewModel> {
  private final Provider<LiveRepository> liveRepositoryProvider;

  public LiveViewModelFactory(Provider<LiveRepository> liveRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  public static LiveViewModelFactory create(Provider<LiveRepository> liveRepositoryProvider) {
    return new LiveViewModelFactory(liveRepositoryProvider);
  }

  public static LiveViewModel newInstance(LiveRepository liveRepository) {
    return new LiveViewModel(liveRepository);
  }

  @Override
  public LiveViewModel get() {
    // A new view model is built on every call, and this factory keeps no instance of its own to
    // reuse.
    return newInstance(liveRepositoryProvider.get());
  }
}
