/*
 * Supplies FriendViewModel objects, each wrapping a FriendRepository taken from the stored
 * provider. Every get() call asks the provider for a repository and builds a new view model
 * through newInstance.
 */
package com.jalberex.video.chat.business.message.friend;

import dagger.internal.Factory;
import unnamed.FriendRepository;
import javax.inject.Provider;

public final class FriendViewModelFactory implements Factory<FriendViewModel> {
  private final Provider<FriendRepository> repository;

  public FriendViewModelFactory(Provider<FriendRepository> repositoryProvider) {
    this.repository = repositoryProvider;
  }

  public static FriendViewModelFactory create(Provider<FriendRepository> repositoryProvider) {
    return new FriendViewModelFactory(repositoryProvider);
  }

  public static FriendViewModel newInstance(FriendRepository repository) {
    return new FriendViewModel(repository);
  }

  @Override
  public FriendViewModel get() {
    return newInstance(repository.get());
  }
}
