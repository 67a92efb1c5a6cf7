package com.jalberex.video.chat.business.message;

import unnamed.bj0;
import unnamed.MessageRepository;
import unnamed.fs2;

/**
 * Each get() builds a new MessageListViewModel. Nothing is cached, so two calls give two separate
 * objects.
 */
public final class MessageListViewModelFactory implements bj0<MessageListViewModel> {
  private final fs2<MessageRepository> repositoryProvider;

  public MessageListViewModelFactory(fs2<MessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MessageListViewModelFactory create(fs2<MessageRepository> repositoryProvider) {
    return new MessageListViewModelFactory(repositoryProvider);
  }

  /**
   * Builds the view model from a repository passed in directly, without going through
   * repositoryProvider.
   */
  public static MessageListViewModel newMessageListViewModel(MessageRepository repository) {
    return new MessageListViewModel(repository);
  }

  @Override
  public MessageListViewModel get() {
    return new MessageListViewModel(repositoryProvider.get());
  }
}
