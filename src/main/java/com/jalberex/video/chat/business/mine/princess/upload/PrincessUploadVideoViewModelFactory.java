/*
 * Builds PrincessUploadVideoViewModel objects for Dagger. It holds a provider of MineRespository,
 * and each get() reads that provider and passes the repository to the view model's constructor.
 */
package com.jalberex.video.chat.business.mine.princess.upload;

import com.jalberex.video.chat.business.mine.MineRespository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrincessUploadVideoViewModelFactory implements Factory<PrincessUploadVideoViewModel> {
  private final Provider<MineRespository> repositoryProvider;

  public PrincessUploadVideoViewModelFactory(Provider<MineRespository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static PrincessUploadVideoViewModelFactory create(Provider<MineRespository> repositoryProvider) {
    return new PrincessUploadVideoViewModelFactory(repositoryProvider);
  }

  /**
   * Calls the constructor directly, so every call returns a new view model. Callers that do not go
   * through a provider can use this as well.
   */
  public static PrincessUploadVideoViewModel newInstance(MineRespository repository) {
    return new PrincessUploadVideoViewModel(repository);
  }

  @Override
  public PrincessUploadVideoViewModel get() {
    // No caching is done here, so two get() calls give two separate view models, possibly sharing
    // one repository if that binding is scoped.
    return newInstance(repositoryProvider.get());
  }
}
