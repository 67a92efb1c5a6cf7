package com.jalberex.video.chat.business.match.record;

import dagger.internal.Factory;
import unnamed.MatchRecordDao2;
import unnamed.MatchRecordLocalDataSource;
import javax.inject.Provider;

/**
 * Despite its name, this factory produces MatchRecordDao2, built over a local data source. That is
 * the type MatchRecordUseCaseFactory takes as its repository.
 */
public final class MatchRecordRepositoryFactory implements Factory<MatchRecordDao2> {
  private final Provider<MatchRecordLocalDataSource> localDataSourceProvider;

  public MatchRecordRepositoryFactory(Provider<MatchRecordLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public MatchRecordDao2 get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static MatchRecordRepositoryFactory create(
      Provider<MatchRecordLocalDataSource> localDataSourceProvider) {
    return new MatchRecordRepositoryFactory(localDataSourceProvider);
  }

  public static MatchRecordDao2 newInstance(MatchRecordLocalDataSource localDataSource) {
    return new MatchRecordDao2(localDataSource);
  }
}
