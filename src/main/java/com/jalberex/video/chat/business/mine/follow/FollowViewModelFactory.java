/*
 * Creates FollowViewModel objects from a FollowRepository and a SameCityRepository, resolving both
 * providers inside get().
 */
package com.jalberex.video.chat.business.mine.follow;

import com.jalberex.video.chat.business.intracity.SameCityRepository;

import dagger.internal.Factory;
import unnamed.FollowRepository;
import javax.inject.Provider;

public final class FollowViewModelFactory implements Factory<FollowViewModel> {
  private final Provider<FollowRepository> repositoryProvider;

  private final Provider<SameCityRepository> sameRespositoryProvider;

  public FollowViewModelFactory(Provider<FollowRepository> repositoryProvider,
      Provider<SameCityRepository> sameRespositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sameRespositoryProvider = sameRespositoryProvider;
  }

  public static FollowViewModelFactory create(Provider<FollowRepository> repositoryProvider,
      Provider<SameCityRepository> sameRespositoryProvider) {
    return new FollowViewModelFactory(repositoryProvider, sameRespositoryProvider);
  }

  /**
   * Passes the follow repository first and the same-city repository second to the FollowViewModel
   * constructor.
   */
  public static FollowViewModel newInstance(FollowRepository repository,
      SameCityRepository sameRespository) {
    return new FollowViewModel(repository, sameRespository);
  }

  @Override
  public FollowViewModel get() {
    // Both providers are read on each call, so each new view model gets whatever repository
    // instances those bindings return, shared or new depending on their scope.
    return newInstance(repositoryProvider.get(), sameRespositoryProvider.get());
  }
}
