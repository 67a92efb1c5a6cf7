/*
 * Supplies BriefProfileViewModel objects built around a BriefProfileRepository. The provider is
 * kept unresolved until get(), which fetches a repository and builds the view model through
 * newInstance.
 */
package com.jalberex.video.chat.business.message.vm;

import unnamed.BriefProfileRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BriefProfileViewModelFactory implements Factory<BriefProfileViewModel> {
  private final Provider<BriefProfileRepository> repository;

  public BriefProfileViewModelFactory(Provider<BriefProfileRepository> repositoryProvider) {
    this.repository = repositoryProvider;
  }

  public static BriefProfileViewModelFactory create(
      Provider<BriefProfileRepository> repositoryProvider) {
    return new BriefProfileViewModelFactory(repositoryProvider);
  }

  public static BriefProfileViewModel newInstance(BriefProfileRepository repository) {
    return new BriefProfileViewModel(repository);
  }

  @Override
  public BriefProfileViewModel get() {
    // A new view model is built on each call, while the repository may be shared if its provider
    // is scoped.
    return newInstance(repository.get());
  }
}
