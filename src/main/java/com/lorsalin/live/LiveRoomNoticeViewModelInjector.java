/*
 * Sets the messageRepository field on an existing LiveRoomNoticeViewModel. The static helper is
 * also called by LiveRoomNoticeViewModelFactory after construction, so both ways of injecting
 * write the field through the same code.
 */
package com.lorsalin.live;

import dagger.MembersInjector;
import unnamed.MessageRepository;
import javax.inject.Provider;

public final class LiveRoomNoticeViewModelInjector implements MembersInjector<LiveRoomNoticeViewModel> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public LiveRoomNoticeViewModelInjector(Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  public static MembersInjector<LiveRoomNoticeViewModel> create(
      Provider<MessageRepository> messageRepositoryProvider) {
    return new LiveRoomNoticeViewModelInjector(messageRepositoryProvider);
  }

  /**
   * Writes the field directly, so messageRepository must stay visible within this package and must
   * not be final.
   */
  public static void injectMessageRepository(LiveRoomNoticeViewModel instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }

  @Override
  public void injectMembers(LiveRoomNoticeViewModel instance) {
    // Resolves the provider again on every call, so injecting the same view model twice assigns
    // whatever the provider returns the second time.
    injectMessageRepository(instance, messageRepositoryProvider.get());
  }
}
