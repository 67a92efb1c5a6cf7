/*
 * Builds MessageViewModel objects from five providers: message, friend, same-city and match-record
 * repositories plus AppExecutors. The constructor and create only store them. get() resolves all
 * five on each call and hands them to newInstance in constructor order, so a new view model comes
 * out every time.
 */
package com.jalberex.video.chat.business.message.vm;

import com.jalberex.video.chat.business.intracity.SameCityRepository;

import unnamed.AppExecutors;
import dagger.internal.Factory;
import unnamed.FriendRepository;
import unnamed.MatchRecordRepository;
import unnamed.MessageRepository;
import javax.inject.Provider;

public final class MessageViewModelFactory implements Factory<MessageViewModel> {
  /**
   * Provider for MessageRepository. The constructor fills it from the parameter named
   * repositoryProvider.
   */
  private final Provider<MessageRepository> messageRepository;

  private final Provider<FriendRepository> friendRepository;

  private final Provider<SameCityRepository> sameCityRepository;

  private final Provider<AppExecutors> appExecutors;

  /**
   * Despite the bare name, this holds the MatchRecordRepository provider.
   */
  private final Provider<MatchRecordRepository> repo;

  public MessageViewModelFactory(Provider<MessageRepository> repositoryProvider,
      Provider<FriendRepository> friendRepositoryProvider,
      Provider<SameCityRepository> sameRespositoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<MatchRecordRepository> repoProvider) {
    this.messageRepository = repositoryProvider;
    this.friendRepository = friendRepositoryProvider;
    // The same-city provider arrives as sameRespositoryProvider and is stored under the
    // sameCityRepository name.
    this.sameCityRepository = sameRespositoryProvider;
    this.appExecutors = appExecutorsProvider;
    this.repo = repoProvider;
  }

  public static MessageViewModelFactory create(Provider<MessageRepository> repositoryProvider,
      Provider<FriendRepository> friendRepositoryProvider,
      Provider<SameCityRepository> sameRespositoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<MatchRecordRepository> repoProvider) {
    return new MessageViewModelFactory(repositoryProvider, friendRepositoryProvider, sameRespositoryProvider, appExecutorsProvider, repoProvider);
  }

  /**
   * Arguments go to the MessageViewModel constructor in this exact order. The repo parameter is a
   * MatchRecordRepository, and it comes last.
   */
  public static MessageViewModel newInstance(MessageRepository repository,
      FriendRepository friendRepository, SameCityRepository sameRespository, AppExecutors appExecutors,
      MatchRecordRepository repo) {
    return new MessageViewModel(repository, friendRepository, sameRespository, appExecutors, repo);
  }

  @Override
  public MessageViewModel get() {
    // Java evaluates these get() calls left to right before construction. If any provider throws,
    // no view model is created and the exception reaches the caller.
    return newInstance(messageRepository.get(), friendRepository.get(), sameCityRepository.get(), appExecutors.get(), repo.get());
  }
}
