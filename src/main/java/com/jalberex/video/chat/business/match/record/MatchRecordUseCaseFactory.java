package com.jalberex.video.chat.business.match.record;

import dagger.internal.Factory;
import unnamed.MatchRecordDao2;
import javax.inject.Provider;

/**
 * Wraps a MatchRecordDao2 in a MatchRecordUseCase. StatePlayUseCaseFactory takes this use case
 * type through one of its providers.
 */
public final class MatchRecordUseCaseFactory implements Factory<MatchRecordUseCase> {
  private final Provider<MatchRecordDao2> repoProvider;

  public MatchRecordUseCaseFactory(Provider<MatchRecordDao2> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MatchRecordUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static MatchRecordUseCaseFactory create(Provider<MatchRecordDao2> repoProvider) {
    return new MatchRecordUseCaseFactory(repoProvider);
  }

  public static MatchRecordUseCase newInstance(MatchRecordDao2 repo) {
    return new MatchRecordUseCase(repo);
  }
}
