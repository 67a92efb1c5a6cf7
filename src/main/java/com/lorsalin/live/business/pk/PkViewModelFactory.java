/*
 * Builds PkUseCase objects from a FollowUseCase provider and a PkLiveRepository provider. The
 * class and its create method carry the name PkViewModelFactory. get resolves both providers, and
 * newInstance passes them to the PkUseCase constructor with the follow use case first.
 */
package com.lorsalin.live.business.pk;

import dagger.internal.Factory;
import unnamed.PkLiveRepository;
import javax.inject.Provider;
import unnamed.FollowUseCase;

@SuppressWarnings("all")
public final class PkViewModelFactory implements Factory<PkUseCase> {
  private final Provider<FollowUseCase> followUseCaseProvider;

  private final Provider<PkLiveRepository> pkLiveRepositoryProvider;

  public PkViewModelFactory(Provider<FollowUseCase> followUseCaseProvider,
      Provider<PkLiveRepository> pkLiveRepositoryProvider) {
    this.followUseCaseProvider = followUseCaseProvider;
    this.pkLiveRepositoryProvider = pkLiveRepositoryProvider;
  }

  public static PkViewModelFactory create(Provider<FollowUseCase> followUseCaseProvider,
      Provider<PkLiveRepository> pkLiveRepositoryProvider) {
    return new PkViewModelFactory(followUseCaseProvider, pkLiveRepositoryProvider);
  }

  public static PkUseCase newInstance(FollowUseCase followUseCase, PkLiveRepository pkLiveRepository) {
    return new PkUseCase(followUseCase, pkLiveRepository);
  }

  @Override
  public PkUseCase get() {
    // Each call creates a new PkUseCase. Both providers are queried again every time, so nothing
    // from an earlier call is reused here.
    return newInstance(followUseCaseProvider.get(), pkLiveRepositoryProvider.get());
  }
}
