/*
 * Creates the record publish view model around a repository drawn from a provider on each get
 * call.
 */
package com.jalberex.video.chat.business.record.publish;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.RecordPublishRepository;

public final class RecordPublishViewModelFactory implements Factory<RecordPublishViewModel> {
  private final Provider<RecordPublishRepository> repositoryProvider;

  public RecordPublishViewModelFactory(Provider<RecordPublishRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static RecordPublishViewModelFactory create(Provider<RecordPublishRepository> repositoryProvider) {
    return new RecordPublishViewModelFactory(repositoryProvider);
  }

  /**
   * get delegates here after resolving the provider, so each call builds a new view model around
   * whatever repository the provider returns at that moment.
   */
  public static RecordPublishViewModel newInstance(RecordPublishRepository repository) {
    return new RecordPublishViewModel(repository);
  }

  @Override
  public RecordPublishViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
