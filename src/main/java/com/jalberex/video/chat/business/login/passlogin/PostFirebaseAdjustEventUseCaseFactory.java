/*
 * Creates PostFirebaseAdjustEventUseCase instances, each holding a UserApi that get takes from the
 * provider and newInstance takes as an argument.
 */
package com.jalberex.video.chat.business.login.passlogin;

import dagger.internal.Factory;
import unnamed.PostFirebaseAdjustEventUseCase;
import javax.inject.Provider;
import unnamed.UserApi;

public final class PostFirebaseAdjustEventUseCaseFactory implements Factory<PostFirebaseAdjustEventUseCase> {
  private final Provider<UserApi> serviceProvider;

  public PostFirebaseAdjustEventUseCaseFactory(Provider<UserApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static PostFirebaseAdjustEventUseCaseFactory create(Provider<UserApi> serviceProvider) {
    return new PostFirebaseAdjustEventUseCaseFactory(serviceProvider);
  }

  public static PostFirebaseAdjustEventUseCase newInstance(UserApi service) {
    return new PostFirebaseAdjustEventUseCase(service);
  }

  @Override
  public PostFirebaseAdjustEventUseCase get() {
    // Unscoped as written: every call yields a new use case, and the password-login view model
    // factory receives whatever its provider hands out.
    return new PostFirebaseAdjustEventUseCase(serviceProvider.get());
  }
}
