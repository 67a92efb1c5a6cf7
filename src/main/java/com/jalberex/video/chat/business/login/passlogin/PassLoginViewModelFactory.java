/*
 * Constructs PassLoginViewModel from four collaborators: the user repository, the password-login
 * repository, an event-posting use case and a system-config use case. Providers for all four are
 * stored at construction. get resolves each once per call and passes them by position to the view
 * model's constructor, and newInstance does the same with values the caller already holds.
 */
package com.jalberex.video.chat.business.login.passlogin;

import dagger.internal.Factory;
import unnamed.PassLoginRepository;
import unnamed.PostFirebaseAdjustEventUseCase;
import javax.inject.Provider;
import unnamed.UpdateSystemConfigUseCase;
import unnamed.UserRepository;

public final class PassLoginViewModelFactory implements Factory<PassLoginViewModel> {
  private final Provider<UserRepository> userRepoProvider;

  private final Provider<PassLoginRepository> passLoginRepositoryProvider;

  private final Provider<PostFirebaseAdjustEventUseCase> postFirebaseAdjustEventUseCaseProvider;

  private final Provider<UpdateSystemConfigUseCase> updateSystemConfigUseCaseProvider;

  public PassLoginViewModelFactory(Provider<UserRepository> userRepoProvider,
      Provider<PassLoginRepository> passLoginRepositoryProvider,
      Provider<PostFirebaseAdjustEventUseCase> postFirebaseAdjustEventUseCaseProvider,
      Provider<UpdateSystemConfigUseCase> updateSystemConfigUseCaseProvider) {
    this.userRepoProvider = userRepoProvider;
    this.passLoginRepositoryProvider = passLoginRepositoryProvider;
    this.postFirebaseAdjustEventUseCaseProvider = postFirebaseAdjustEventUseCaseProvider;
    this.updateSystemConfigUseCaseProvider = updateSystemConfigUseCaseProvider;
  }

  public static PassLoginViewModelFactory create(Provider<UserRepository> userRepoProvider,
      Provider<PassLoginRepository> passLoginRepositoryProvider,
      Provider<PostFirebaseAdjustEventUseCase> postFirebaseAdjustEventUseCaseProvider,
      Provider<UpdateSystemConfigUseCase> updateSystemConfigUseCaseProvider) {
    return new PassLoginViewModelFactory(userRepoProvider, passLoginRepositoryProvider, postFirebaseAdjustEventUseCaseProvider, updateSystemConfigUseCaseProvider);
  }

  public static PassLoginViewModel newInstance(UserRepository userRepo,
      PassLoginRepository passLoginRepository,
      PostFirebaseAdjustEventUseCase postFirebaseAdjustEventUseCase,
      UpdateSystemConfigUseCase updateSystemConfigUseCase) {
    return new PassLoginViewModel(userRepo, passLoginRepository, postFirebaseAdjustEventUseCase, updateSystemConfigUseCase);
  }

  @Override
  public PassLoginViewModel get() {
    // Argument order must match the view model's constructor: user repository, password-login
    // repository, event use case, then config use case. All four types differ, so a reordering
    // fails to compile instead of passing silently.
    return new PassLoginViewModel(userRepoProvider.get(), passLoginRepositoryProvider.get(), postFirebaseAdjustEventUseCaseProvider.get(), updateSystemConfigUseCaseProvider.get());
  }
}
