/*
 * Builds MessageListViewModel objects from a MessageRepository. get() reads the stored repository
 * provider and constructs a fresh view model each time, without caching. newMessageListViewModel
 * builds one from a repository passed in directly.
 */
package com.jalberex.video.chat.business.message;

import dagger.internal.Factory;
import unnamed.MessageRepository;
import javax.inject.Provider;

public final class MessageListViewModelFactory implements Factory<MessageListViewModel> {
  private final Provider<MessageRepository> repositoryProvider;

  public MessageListViewModelFactory(Provider<MessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MessageListViewModelFactory create(Provider<MessageRepository> repositoryProvider) {
    return new MessageListViewModelFactory(repositoryProvider);
  }

  public static MessageListViewModel newMessageListViewModel(MessageRepository repository) {
    return new MessageListViewModel(repository);
  }

  @Override
  public MessageListViewModel get() {
    // The repository is requested on each call; whether repeated calls share one repository object
    // is up to its provider.
    return new MessageListViewModel(repositoryProvider.get());
  }
}
