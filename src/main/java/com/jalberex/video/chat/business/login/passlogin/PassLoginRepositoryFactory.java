/*
 * Creates PassLoginRepository objects around a UserPwdApi, which get takes from the stored
 * provider and newInstance takes as an argument.
 */
package com.jalberex.video.chat.business.login.passlogin;

import dagger.internal.Factory;
import unnamed.PassLoginRepository;
import javax.inject.Provider;
import unnamed.UserPwdApi;

public final class PassLoginRepositoryFactory implements Factory<PassLoginRepository> {
  private final Provider<UserPwdApi> serviceProvider;

  public PassLoginRepositoryFactory(Provider<UserPwdApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static PassLoginRepositoryFactory create(Provider<UserPwdApi> serviceProvider) {
    return new PassLoginRepositoryFactory(serviceProvider);
  }

  public static PassLoginRepository newInstance(UserPwdApi service) {
    return new PassLoginRepository(service);
  }

  @Override
  public PassLoginRepository get() {
    // Each call builds a new repository and asks the provider for the API again.
    return new PassLoginRepository(serviceProvider.get());
  }
}
