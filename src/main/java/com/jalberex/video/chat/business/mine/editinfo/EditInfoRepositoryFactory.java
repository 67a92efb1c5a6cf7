/*
 * Supplies EditInfoRepository objects built from an AppExecutors, an EditInfoService and a
 * ProfileService. get resolves all three providers and constructs a new repository on every call,
 * while newInstance builds one from values already in hand; create only wraps the constructor.
 * Arguments go to EditInfoRepository in the order executors, edit-info service, profile service in
 * both paths.
 */
package com.jalberex.video.chat.business.mine.editinfo;

import unnamed.AppExecutors;
import unnamed.EditInfoService;
import dagger.internal.Factory;
import unnamed.ProfileService;
import javax.inject.Provider;

public final class EditInfoRepositoryFactory implements Factory<EditInfoRepository> {
  private final Provider<AppExecutors> appExecutors;

  private final Provider<EditInfoService> service;

  private final Provider<ProfileService> profileService;

  public EditInfoRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<EditInfoService> serviceProvider, Provider<ProfileService> profileServiceProvider) {
    this.appExecutors = appExecutorsProvider;
    this.service = serviceProvider;
    this.profileService = profileServiceProvider;
  }

  public static EditInfoRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<EditInfoService> serviceProvider, Provider<ProfileService> profileServiceProvider) {
    return new EditInfoRepositoryFactory(appExecutorsProvider, serviceProvider, profileServiceProvider);
  }

  public static EditInfoRepository newInstance(AppExecutors appExecutors, EditInfoService service,
      ProfileService profileService) {
    return new EditInfoRepository(appExecutors, service, profileService);
  }

  /**
   * No caching: each call gives a new repository, with each dependency as fresh or shared as its
   * provider's binding makes it.
   */
  @Override
  public EditInfoRepository get() {
    return new EditInfoRepository(appExecutors.get(), service.get(), profileService.get());
  }
}
