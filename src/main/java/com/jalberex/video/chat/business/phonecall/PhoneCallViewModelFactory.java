/*
 * Produces PhoneCallViewModel for Dagger. get() resolves a PhoneCallRepository and a
 * MessageRepository from its providers and passes them to newInstance, which calls the view
 * model's constructor with the phone-call repository first.
 */
package com.jalberex.video.chat.business.phonecall;

import dagger.internal.Factory;
import unnamed.MessageRepository;
import unnamed.PhoneCallRepository;
import javax.inject.Provider;

public final class PhoneCallViewModelFactory implements Factory<PhoneCallViewModel> {
  private final Provider<PhoneCallRepository> repositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public PhoneCallViewModelFactory(Provider<PhoneCallRepository> repositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  /**
   * Nothing is cached here: each get() builds a new view model and queries both providers afresh.
   */
  @Override
  public PhoneCallViewModel get() {
    return newInstance(repositoryProvider.get(), messageRepositoryProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is resolved until get() is called, so creating the factory
   * does not construct either repository.
   */
  public static PhoneCallViewModelFactory create(
      Provider<PhoneCallRepository> repositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new PhoneCallViewModelFactory(repositoryProvider, messageRepositoryProvider);
  }

  /**
   * Argument order must match the PhoneCallViewModel constructor: phone-call repository, then
   * message repository.
   */
  public static PhoneCallViewModel newInstance(PhoneCallRepository repository,
      MessageRepository messageRepository) {
    return new PhoneCallViewModel(repository, messageRepository);
  }
}
