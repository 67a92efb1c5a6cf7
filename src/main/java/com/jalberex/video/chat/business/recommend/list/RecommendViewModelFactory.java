/*
 * Supplies RecommendViewModel instances to Dagger, built from a RecommendRepository, an
 * EditInfoRepository and a BlockRepository. create wraps the three providers, and get() resolves
 * each of them and passes them to newInstance in constructor order.
 */
package com.jalberex.video.chat.business.recommend.list;

import com.jalberex.video.chat.business.mine.editinfo.EditInfoRepository;

import unnamed.BlockRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.RecommendRepository;

public final class RecommendViewModelFactory implements Factory<RecommendViewModel> {
  private final Provider<RecommendRepository> repositoryProvider;

  private final Provider<EditInfoRepository> dataRepositoryProvider;
  private final Provider<BlockRepository> reportRepositoryProvider;

  /**
   * Arguments come in the order recommend repository, edit-info repository, block repository, and
   * get() passes them to the view model constructor in that same order.
   */
  public RecommendViewModelFactory(Provider<RecommendRepository> respositoryProvider, Provider<EditInfoRepository> dataRespositoryProvider, Provider<BlockRepository> reportRespositoryProvider) {
    this.repositoryProvider = respositoryProvider;
    this.dataRepositoryProvider = dataRespositoryProvider;
    this.reportRepositoryProvider = reportRespositoryProvider;
  }

  public static RecommendViewModelFactory create(Provider<RecommendRepository> respositoryProvider, Provider<EditInfoRepository> dataRespositoryProvider, Provider<BlockRepository> reportRespositoryProvider) {
    return new RecommendViewModelFactory(respositoryProvider, dataRespositoryProvider, reportRespositoryProvider);
  }

  public static RecommendViewModel newInstance(RecommendRepository respository, EditInfoRepository dataRespository, BlockRepository reportRepository) {
    return new RecommendViewModel(respository, dataRespository, reportRepository);
  }

  @Override
  public RecommendViewModel get() {
    // A new RecommendViewModel is constructed on every call, with whatever the three providers
    // return at that moment.
    return newInstance(repositoryProvider.get(), dataRepositoryProvider.get(), reportRepositoryProvider.get());
  }
}
