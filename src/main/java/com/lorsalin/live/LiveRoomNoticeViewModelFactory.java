/*
 * Supplies LiveRoomNoticeViewModel instances. Each one is made with the no-argument constructor,
 * and its repository field is then set through the static helper in
 * LiveRoomNoticeViewModelInjector.
 */
package com.lorsalin.live;

import dagger.internal.Factory;
import unnamed.MessageRepository;
import javax.inject.Provider;

public final class LiveRoomNoticeViewModelFactory implements Factory<LiveRoomNoticeViewModel> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public LiveRoomNoticeViewModelFactory(
      Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  public static LiveRoomNoticeViewModelFactory create(
      Provider<MessageRepository> messageRepositoryProvider) {
    return new LiveRoomNoticeViewModelFactory(messageRepositoryProvider);
  }

  /**
   * Returns a view model whose messageRepository is not yet set; a caller of this method must
   * inject it itself.
   */
  public static LiveRoomNoticeViewModel newInstance() {
    return new LiveRoomNoticeViewModel();
  }

  @Override
  public LiveRoomNoticeViewModel get() {
    // Every get() builds a fresh view model and calls the repository provider once for it.
    LiveRoomNoticeViewModel instance = newInstance();
    LiveRoomNoticeViewModelInjector.injectMessageRepository(instance, messageRepositoryProvider.get());
    return instance;
  }
}
