/*
 * Builds FollowUseCase objects from a FollowRepository provider. get resolves the provider and
 * newInstance passes the repository to the constructor.
 */
package com.lorsalin.live.follow;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.FollowRepository;
import unnamed.FollowUseCase;

@SuppressWarnings("all")
public final class FollowUseCaseFactory implements Factory<FollowUseCase> {
  private final Provider<FollowRepository> followRepositoryProvider;

  public FollowUseCaseFactory(Provider<FollowRepository> followRepositoryProvider) {
    this.followRepositoryProvider = followRepositoryProvider;
  }

  public static FollowUseCaseFactory create(Provider<FollowRepository> followRepositoryProvider) {
    return new FollowUseCaseFactory(followRepositoryProvider);
  }

  public static FollowUseCase newInstance(FollowRepository followRepository) {
    return new FollowUseCase(followRepository);
  }

  @Override
  public FollowUseCase get() {
    // Returns a new FollowUseCase on every call. It wraps whatever repository the provider yields
    // at that moment.
    return newInstance(followRepositoryProvider.get());
  }
}
