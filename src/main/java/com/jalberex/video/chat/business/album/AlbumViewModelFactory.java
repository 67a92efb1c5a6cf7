/*
 * Dagger factory for AlbumViewModel: get builds a new view model on each call from the repository
 * its provider returns at that moment.
 */
package com.jalberex.video.chat.business.album;

import com.jalberex.video.chat.business.mine.MineRespository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlbumViewModelFactory implements Factory<AlbumViewModel> {
  private final Provider<MineRespository> repositoryProvider;

  public AlbumViewModelFactory(Provider<MineRespository> respositoryProvider) {
    this.repositoryProvider = respositoryProvider;
  }

  public static AlbumViewModelFactory create(Provider<MineRespository> respositoryProvider) {
    return new AlbumViewModelFactory(respositoryProvider);
  }

  /**
   * Builds an AlbumViewModel directly from a repository the caller already holds, with no provider
   * involved.
   */
  public static AlbumViewModel newInstance(MineRespository repository) {
    return new AlbumViewModel(repository);
  }

  @Override
  public AlbumViewModel get() {
    return new AlbumViewModel(repositoryProvider.get());
  }
}
