/*
 * Supplies BackPackViewModel objects around a MallBackpackRepository; get asks the repository
 * provider once per call and builds a new view model, and newInstance does the same from a ready
 * repository.
 */
package com.jalberex.video.chat.business.mine.backpack;

import dagger.internal.Factory;
import unnamed.MallBackpackRepository;
import javax.inject.Provider;

public final class BackPackViewModelFactory implements Factory<BackPackViewModel> {
  private final Provider<MallBackpackRepository> repository;

  public BackPackViewModelFactory(Provider<MallBackpackRepository> respositoryProvider) {
    this.repository = respositoryProvider;
  }

  public static BackPackViewModelFactory create(Provider<MallBackpackRepository> respositoryProvider) {
    return new BackPackViewModelFactory(respositoryProvider);
  }

  public static BackPackViewModel newInstance(MallBackpackRepository respository) {
    return new BackPackViewModel(respository);
  }

  /**
   * Every call yields a distinct view model, so any sharing must come from how this factory is
   * bound.
   */
  @Override
  public BackPackViewModel get() {
    return new BackPackViewModel(repository.get());
  }
}
