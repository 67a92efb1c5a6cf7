/*
 * Builds UpdateSystemConfigUseCase objects from a UserApi, either through get with the stored
 * provider or through newInstance with a given service.
 */
package com.jalberex.video.chat.business.login.passlogin;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.UpdateSystemConfigUseCase;
import unnamed.UserApi;

public final class UpdateSystemConfigUseCaseFactory implements Factory<UpdateSystemConfigUseCase> {
  private final Provider<UserApi> serviceProvider;

  public UpdateSystemConfigUseCaseFactory(Provider<UserApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static UpdateSystemConfigUseCaseFactory create(Provider<UserApi> serviceProvider) {
    return new UpdateSystemConfigUseCaseFactory(serviceProvider);
  }

  public static UpdateSystemConfigUseCase newInstance(UserApi service) {
    return new UpdateSystemConfigUseCase(service);
  }

  @Override
  public UpdateSystemConfigUseCase get() {
    // This factory has the same UserApi dependency as the event use case factory, and whether both
    // receive one shared API object depends on how that provider is bound.
    return new UpdateSystemConfigUseCase(serviceProvider.get());
  }
}
