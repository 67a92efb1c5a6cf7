/*
 * Second step of the record chain: a MatchRecordRepository taken from its provider becomes a
 * MatchRecordUseCase, which MatchRecordViewModelFactory then wraps in a view model.
 */
package com.jalberex.video.chat.business.match.record;

import dagger.internal.Factory;
import unnamed.MatchRecordRepository;
import javax.inject.Provider;

/**
 * Wraps a MatchRecordRepository in a MatchRecordUseCase. StatePlayUseCaseFactory takes this use case
 * type through one of its providers.
 */
public final class MatchRecordUseCaseFactory implements Factory<MatchRecordUseCase> {
  private final Provider<MatchRecordRepository> repoProvider;

  public MatchRecordUseCaseFactory(Provider<MatchRecordRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MatchRecordUseCase get() {
    // One repository value is read per call and a new use case is built around it.
    return newInstance(repoProvider.get());
  }

  public static MatchRecordUseCaseFactory create(Provider<MatchRecordRepository> repoProvider) {
    return new MatchRecordUseCaseFactory(repoProvider);
  }

  public static MatchRecordUseCase newInstance(MatchRecordRepository repo) {
    return new MatchRecordUseCase(repo);
  }
}
