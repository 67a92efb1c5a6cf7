/*
 * Builds CommonGiftViewModel objects. get resolves the stored CommonGiftRepository provider and
 * passes the result through newInstance to the view model's constructor.
 */
package com.lorsalin.live.gift;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.CommonGiftRepository;

@SuppressWarnings("all")
public final class CommonGiftViewModelFactory implements Factory<CommonGiftViewModel> {
  private final Provider<CommonGiftRepository> commonGiftRepositoryProvider;

  public CommonGiftViewModelFactory(Provider<CommonGiftRepository> commonGiftRepositoryProvider) {
    this.commonGiftRepositoryProvider = commonGiftRepositoryProvider;
  }

  public static CommonGiftViewModelFactory create(
      Provider<CommonGiftRepository> commonGiftRepositoryProvider) {
    return new CommonGiftViewModelFactory(commonGiftRepositoryProvider);
  }

  public static CommonGiftViewModel newInstance(CommonGiftRepository commonGiftRepository) {
    return new CommonGiftViewModel(commonGiftRepository);
  }

  @Override
  public CommonGiftViewModel get() {
    // A new view model is constructed on every call. This factory holds no instance of its own.
    return newInstance(commonGiftRepositoryProvider.get());
  }
}
