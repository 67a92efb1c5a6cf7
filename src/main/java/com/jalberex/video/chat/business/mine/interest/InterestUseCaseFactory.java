/*
 * Produces InterestUseCase objects from a ProfileRepository and an EditInfoRepository, read from
 * their providers when get() is called.
 */
package com.jalberex.video.chat.business.mine.interest;

import com.jalberex.video.chat.business.mine.editinfo.EditInfoRepository;
import com.jalberex.video.chat.business.profile.ProfileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InterestUseCaseFactory implements Factory<InterestUseCase> {
  private final Provider<ProfileRepository> getRepoProvider;

  private final Provider<EditInfoRepository> editRepoProvider;

  public InterestUseCaseFactory(Provider<ProfileRepository> getRepoProvider,
      Provider<EditInfoRepository> editRepoProvider) {
    this.getRepoProvider = getRepoProvider;
    this.editRepoProvider = editRepoProvider;
  }

  public static InterestUseCaseFactory create(Provider<ProfileRepository> getRepoProvider,
      Provider<EditInfoRepository> editRepoProvider) {
    return new InterestUseCaseFactory(getRepoProvider, editRepoProvider);
  }

  /**
   * The ProfileRepository argument comes first and the EditInfoRepository second. Swapping the
   * providers in create would not compile, since their types differ.
   */
  public static InterestUseCase newInstance(ProfileRepository getRepo,
      EditInfoRepository editRepo) {
    return new InterestUseCase(getRepo, editRepo);
  }

  @Override
  public InterestUseCase get() {
    // A new use case is built per call, but the two repositories may still be shared if their own
    // bindings are scoped.
    return newInstance(getRepoProvider.get(), editRepoProvider.get());
  }
}
