/*
 * Dagger factory for ChatRepository: get() resolves an AppExecutors and a VideoChatService from
 * the two stored providers and passes them to newInstance, which calls the ChatRepository
 * constructor directly; create() is the static way to build the factory itself.
 */
package com.jalberex.video.chat.business.videochat;

import unnamed.AppExecutors;
import unnamed.ChatRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.VideoChatService;

public final class ChatRepositoryFactory implements Factory<ChatRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<VideoChatService> serviceProvider;

  public ChatRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<VideoChatService> serviceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ChatRepository get() {
    // Each call builds a new ChatRepository; the executors provider is read before the service
    // provider.
    return newInstance(appExecutorsProvider.get(), serviceProvider.get());
  }

  public static ChatRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<VideoChatService> serviceProvider) {
    return new ChatRepositoryFactory(appExecutorsProvider, serviceProvider);
  }

  public static ChatRepository newInstance(AppExecutors appExecutors, VideoChatService service) {
    return new ChatRepository(appExecutors, service);
  }
}
