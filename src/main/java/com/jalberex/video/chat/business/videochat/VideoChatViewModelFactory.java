/*
 * Dagger factory for VideoChatViewModel. It stores providers for the chat, profile, friend and
 * phone-call repositories, and get() resolves all four and passes them to newInstance, which calls
 * the view-model constructor in that same order. create() builds the factory from the providers.
 * newInstance can be called on its own when the repositories are already at hand.
 */
package com.jalberex.video.chat.business.videochat;

import com.jalberex.video.chat.business.profile.ProfileRepository;

import unnamed.ChatRepository;
import dagger.internal.Factory;
import unnamed.FriendRepository;
import unnamed.PhoneCallRepository;
import javax.inject.Provider;

public final class VideoChatViewModelFactory implements Factory<VideoChatViewModel> {
  private final Provider<ChatRepository> repositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<FriendRepository> friendRepositoryProvider;

  private final Provider<PhoneCallRepository> phoneCallRepositoryProvider;

  public VideoChatViewModelFactory(Provider<ChatRepository> respositoryProvider,
      Provider<ProfileRepository> profileRespositoryProvider,
      Provider<FriendRepository> friendRespositoryProvider,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider) {
    this.repositoryProvider = respositoryProvider;
    this.profileRepositoryProvider = profileRespositoryProvider;
    this.friendRepositoryProvider = friendRespositoryProvider;
    this.phoneCallRepositoryProvider = phoneCallRepositoryProvider;
  }

  @Override
  public VideoChatViewModel get() {
    // A new view model is constructed on every call; the providers are read left to right, so the
    // chat repository is obtained first and the phone-call repository last.
    return newInstance(repositoryProvider.get(), profileRepositoryProvider.get(), friendRepositoryProvider.get(), phoneCallRepositoryProvider.get());
  }

  public static VideoChatViewModelFactory create(Provider<ChatRepository> respositoryProvider,
      Provider<ProfileRepository> profileRespositoryProvider,
      Provider<FriendRepository> friendRespositoryProvider,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider) {
    return new VideoChatViewModelFactory(respositoryProvider, profileRespositoryProvider, friendRespositoryProvider, phoneCallRepositoryProvider);
  }

  public static VideoChatViewModel newInstance(ChatRepository respository,
      ProfileRepository profileRespository, FriendRepository friendRespository,
      PhoneCallRepository phoneCallRepository) {
    // Argument order must match the VideoChatViewModel constructor exactly, with the chat
    // repository first.
    return new VideoChatViewModel(respository, profileRespository, friendRespository, phoneCallRepository);
  }
}
