/*
 * Supplies ReportViewModel objects that need both a FriendRepository and a BlockRepository. The
 * two providers are stored as they are. get() resolves both on every call and passes them to
 * newInstance.
 */
package com.jalberex.video.chat.business.message.vm;

import unnamed.BlockRepository;
import dagger.internal.Factory;
import unnamed.FriendRepository;
import javax.inject.Provider;

public final class ReportViewModelFactory implements Factory<ReportViewModel> {
  private final Provider<FriendRepository> friendRepository;

  /**
   * Holds the BlockRepository provider, not a second friend repository.
   */
  private final Provider<BlockRepository> repository;

  public ReportViewModelFactory(Provider<FriendRepository> friendRepositoryProvider,
      Provider<BlockRepository> repositoryProvider) {
    this.friendRepository = friendRepositoryProvider;
    this.repository = repositoryProvider;
  }

  public static ReportViewModelFactory create(Provider<FriendRepository> friendRepositoryProvider,
      Provider<BlockRepository> repositoryProvider) {
    return new ReportViewModelFactory(friendRepositoryProvider, repositoryProvider);
  }

  public static ReportViewModel newInstance(FriendRepository friendRepository,
      BlockRepository repository) {
    // The friend repository goes first and the block repository second, the order the
    // ReportViewModel constructor takes them.
    return new ReportViewModel(friendRepository, repository);
  }

  @Override
  public ReportViewModel get() {
    return newInstance(friendRepository.get(), repository.get());
  }
}
