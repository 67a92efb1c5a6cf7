/*
 * Dagger factory for VoiceChatViewModel: get() resolves a ProfileRepository and a
 * SameCityRepository from its two providers and passes them to newInstance, which calls the
 * view-model constructor with the profile repository first.
 */
package com.jalberex.video.chat.business.voicechat;

import com.jalberex.video.chat.business.intracity.SameCityRepository;
import com.jalberex.video.chat.business.profile.ProfileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoiceChatViewModelFactory implements Factory<VoiceChatViewModel> {
  private final Provider<ProfileRepository> repositoryProvider;

  private final Provider<SameCityRepository> sameRepositoryProvider;

  public VoiceChatViewModelFactory(Provider<ProfileRepository> respositoryProvider,
      Provider<SameCityRepository> sameRespositoryProvider) {
    this.repositoryProvider = respositoryProvider;
    this.sameRepositoryProvider = sameRespositoryProvider;
  }

  @Override
  public VoiceChatViewModel get() {
    // A new VoiceChatViewModel is built per call; the field named repositoryProvider is the one
    // that supplies the ProfileRepository.
    return newInstance(repositoryProvider.get(), sameRepositoryProvider.get());
  }

  public static VoiceChatViewModelFactory create(
      Provider<ProfileRepository> respositoryProvider,
      Provider<SameCityRepository> sameRespositoryProvider) {
    return new VoiceChatViewModelFactory(respositoryProvider, sameRespositoryProvider);
  }

  public static VoiceChatViewModel newInstance(ProfileRepository respository,
      SameCityRepository sameRespository) {
    // Argument order must match the constructor: profile repository, then same-city repository.
    return new VoiceChatViewModel(respository, sameRespository);
  }
}
