/*
 * Creates SplashViewModel from a UserRepository provider for Dagger. get() builds a new view model
 * on each call, while createViewModel takes an already resolved repository.
 */
package com.jalberex.video.chat.business.splash;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.UserRepository;

public final class SplashViewModelFactory implements Factory<SplashViewModel> {
  private final Provider<UserRepository> userRepoProvider;

  public SplashViewModelFactory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static SplashViewModelFactory create(
      Provider<UserRepository> userRepoProvider) {
    return new SplashViewModelFactory(userRepoProvider);
  }

  public static SplashViewModel createViewModel(UserRepository userRepo) {
    return new SplashViewModel(userRepo);
  }

  @Override
  public SplashViewModel get() {
    // No caching: each call queries the provider and constructs a new instance.
    return new SplashViewModel(userRepoProvider.get());
  }
}
