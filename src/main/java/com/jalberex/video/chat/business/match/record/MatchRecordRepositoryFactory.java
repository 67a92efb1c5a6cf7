/*
 * Supplies MatchRecordRepository instances from a provider of the local data source. get() reads
 * that provider once and passes the result to newInstance, which holds the only constructor call
 * in this class.
 */
package com.jalberex.video.chat.business.match.record;

import dagger.internal.Factory;
import unnamed.MatchRecordRepository;
import unnamed.MatchRecordLocalDataSource;
import javax.inject.Provider;

/**
 * Produces MatchRecordRepository, built over a local data source. That is the type
 * MatchRecordUseCaseFactory takes as its repository.
 */
public final class MatchRecordRepositoryFactory implements Factory<MatchRecordRepository> {
  private final Provider<MatchRecordLocalDataSource> localDataSourceProvider;

  public MatchRecordRepositoryFactory(Provider<MatchRecordLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public MatchRecordRepository get() {
    // A new repository is built on each call; any single-instance behaviour has to come from the
    // scope of the binding that uses this factory.
    return newInstance(localDataSourceProvider.get());
  }

  public static MatchRecordRepositoryFactory create(
      Provider<MatchRecordLocalDataSource> localDataSourceProvider) {
    return new MatchRecordRepositoryFactory(localDataSourceProvider);
  }

  public static MatchRecordRepository newInstance(MatchRecordLocalDataSource localDataSource) {
    return new MatchRecordRepository(localDataSource);
  }
}
