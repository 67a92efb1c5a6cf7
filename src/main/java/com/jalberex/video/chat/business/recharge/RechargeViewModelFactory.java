/*
 * Wraps a RechargeRepository provider so that each get() builds a fresh RechargeViewModel around
 * whatever repository that provider returns at that moment.
 */
package com.jalberex.video.chat.business.recharge;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RechargeViewModelFactory implements Factory<RechargeViewModel> {
  private final Provider<RechargeRepository> repositoryProvider;

  public RechargeViewModelFactory(Provider<RechargeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static RechargeViewModelFactory create(
      Provider<RechargeRepository> repositoryProvider) {
    return new RechargeViewModelFactory(repositoryProvider);
  }

  /**
   * Gives callers that already hold a repository a way to build the view model, passing the
   * repository unchanged to the constructor.
   */
  public static RechargeViewModel newInstance(RechargeRepository repository) {
    return new RechargeViewModel(repository);
  }

  @Override
  public RechargeViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
