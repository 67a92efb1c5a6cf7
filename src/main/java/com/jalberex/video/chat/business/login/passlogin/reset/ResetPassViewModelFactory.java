/*
 * Creates ResetPassViewModel objects: get() takes a UserPwdApi from the stored provider and hands
 * it to newInstance, which calls the constructor, so every get() returns a new view model.
 */
package com.jalberex.video.chat.business.login.passlogin.reset;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.UserPwdApi;

public final class ResetPassViewModelFactory implements Factory<ResetPassViewModel> {
  private final Provider<UserPwdApi> passLoginService;

  public ResetPassViewModelFactory(Provider<UserPwdApi> passLoginService) {
    this.passLoginService = passLoginService;
  }

  public static ResetPassViewModelFactory create(Provider<UserPwdApi> passLoginService) {
    return new ResetPassViewModelFactory(passLoginService);
  }

  /**
   * Can also be called directly when a UserPwdApi is already at hand, bypassing the provider.
   */
  public static ResetPassViewModel newInstance(UserPwdApi passLoginService) {
    return new ResetPassViewModel(passLoginService);
  }

  @Override
  public ResetPassViewModel get() {
    return newInstance(passLoginService.get());
  }
}
