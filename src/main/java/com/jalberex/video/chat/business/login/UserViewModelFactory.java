/*
 * Produces UserViewModel objects, each built around a UserRepository that comes either from the
 * stored provider or is passed straight to newInstance.
 */
package com.jalberex.video.chat.business.login;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.UserRepository;

public final class UserViewModelFactory implements Factory<UserViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserViewModelFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static UserViewModelFactory create(Provider<UserRepository> userRepositoryProvider) {
    return new UserViewModelFactory(userRepositoryProvider);
  }

  public static UserViewModel newInstance(UserRepository userRepository) {
    return new UserViewModel(userRepository);
  }

  @Override
  public UserViewModel get() {
    // No caching here: two calls give two view models, and each asks the provider for its
    // repository.
    return new UserViewModel(userRepositoryProvider.get());
  }
}
