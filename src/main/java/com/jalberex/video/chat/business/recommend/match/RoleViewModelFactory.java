/*
 * Creates a RoleViewModel from a single RoleRepository provider; get() resolves the repository and
 * passes it to newInstance, which constructs a new view model on every call.
 */
package com.jalberex.video.chat.business.recommend.match;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.RoleRepository;

public final class RoleViewModelFactory implements Factory<RoleViewModel> {
  private final Provider<RoleRepository> repositoryProvider;

  public RoleViewModelFactory(Provider<RoleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static RoleViewModelFactory create(Provider<RoleRepository> repositoryProvider) {
    return new RoleViewModelFactory(repositoryProvider);
  }

  public static RoleViewModel newInstance(RoleRepository repository) {
    return new RoleViewModel(repository);
  }

  @Override
  public RoleViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
