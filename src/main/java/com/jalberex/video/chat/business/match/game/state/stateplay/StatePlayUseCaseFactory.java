/*
 * Assembles a StatePlayUseCase from eleven inputs: the user id, the match response, the chat
 * entity for the match, the strategy config, a mutable ticket-balance LiveData and the profile
 * LiveData. The rest are two repositories, a MatchRecordUseCase, the match state manager and the
 * executors. The constructor and create only store providers, and nothing is built until get(),
 * which reads every provider once and passes the values in constructor order to newInstance. The
 * static newInstance lets callers build the use case from plain values without providers.
 */
package com.jalberex.video.chat.business.match.game.state.stateplay;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belderia.pepper.proto.JalberexSysStrategyConfig;
import com.belderia.pepper.proto.Match;
import com.jalberex.video.chat.business.match.game.state.MatchStateManager;
import com.jalberex.video.chat.business.match.record.MatchRecordUseCase;
import com.jalberex.video.chat.business.message.vo.ChatEntity;
import com.jalberex.video.chat.business.profile.vo.ProfileResEntity;

import unnamed.AppExecutors;
import dagger.internal.Factory;
import unnamed.PhoneCallRepository;
import javax.inject.Provider;
import unnamed.Resource;
import unnamed.MatchRepository;

public final class StatePlayUseCaseFactory implements Factory<StatePlayUseCase> {
  /**
   * Boxed here but unboxed to the primitive long when passed to newInstance, so a provider that
   * returns null makes get() throw a NullPointerException.
   */
  private final Provider<Long> userIdProvider;

  private final Provider<Match.MatchRes> matchResProvider;

  private final Provider<ChatEntity> imMatchDataProvider;

  private final Provider<JalberexSysStrategyConfig.JalberexSysStrategyConfigRes> matchConfigProvider;

  /**
   * Passed through exactly as the provider returns it, and the factory makes no copy, so whether
   * other holders see the values the use case posts depends on that provider's binding.
   */
  private final Provider<MutableLiveData<Integer>> ticketBalanceProvider;

  private final Provider<LiveData<Resource<ProfileResEntity>>> userProfileDataProvider;

  private final Provider<MatchRepository> repoProvider;

  private final Provider<PhoneCallRepository> phoneCallRepositoryProvider;

  /**
   * MatchRecordUseCaseFactory produces this type, so this provider may resolve through that
   * factory and, further back, through MatchRecordRepositoryFactory.
   */
  private final Provider<MatchRecordUseCase> matchRecordUseCaseProvider;

  /**
   * The same MatchStateManager type that StateUseCaseFactory injects; whether both use cases get
   * one shared instance depends on how this provider is bound.
   */
  private final Provider<MatchStateManager> stateDispatcherProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public StatePlayUseCaseFactory(Provider<Long> userIdProvider,
      Provider<Match.MatchRes> matchResProvider, Provider<ChatEntity> imMatchDataProvider,
      Provider<JalberexSysStrategyConfig.JalberexSysStrategyConfigRes> matchConfigProvider,
      Provider<MutableLiveData<Integer>> ticketBalanceProvider,
      Provider<LiveData<Resource<ProfileResEntity>>> userProfileDataProvider,
      Provider<MatchRepository> repoProvider,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider,
      Provider<MatchRecordUseCase> matchRecordUseCaseProvider,
      Provider<MatchStateManager> stateDispatcherProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.userIdProvider = userIdProvider;
    this.matchResProvider = matchResProvider;
    this.imMatchDataProvider = imMatchDataProvider;
    this.matchConfigProvider = matchConfigProvider;
    this.ticketBalanceProvider = ticketBalanceProvider;
    this.userProfileDataProvider = userProfileDataProvider;
    this.repoProvider = repoProvider;
    this.phoneCallRepositoryProvider = phoneCallRepositoryProvider;
    this.matchRecordUseCaseProvider = matchRecordUseCaseProvider;
    this.stateDispatcherProvider = stateDispatcherProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public StatePlayUseCase get() {
    // Every provider is read on each call, so unscoped bindings give each new StatePlayUseCase its
    // own fresh dependencies; the userId unboxing described above happens on this line.
    return newInstance(userIdProvider.get(), matchResProvider.get(), imMatchDataProvider.get(), matchConfigProvider.get(), ticketBalanceProvider.get(), userProfileDataProvider.get(), repoProvider.get(), phoneCallRepositoryProvider.get(), matchRecordUseCaseProvider.get(), stateDispatcherProvider.get(), appExecutorsProvider.get());
  }

  public static StatePlayUseCaseFactory create(Provider<Long> userIdProvider,
      Provider<Match.MatchRes> matchResProvider, Provider<ChatEntity> imMatchDataProvider,
      Provider<JalberexSysStrategyConfig.JalberexSysStrategyConfigRes> matchConfigProvider,
      Provider<MutableLiveData<Integer>> ticketBalanceProvider,
      Provider<LiveData<Resource<ProfileResEntity>>> userProfileDataProvider,
      Provider<MatchRepository> repoProvider,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider,
      Provider<MatchRecordUseCase> matchRecordUseCaseProvider,
      Provider<MatchStateManager> stateDispatcherProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new StatePlayUseCaseFactory(userIdProvider, matchResProvider, imMatchDataProvider, matchConfigProvider, ticketBalanceProvider, userProfileDataProvider, repoProvider, phoneCallRepositoryProvider, matchRecordUseCaseProvider, stateDispatcherProvider, appExecutorsProvider);
  }

  /**
   * Takes userId as a primitive long, so callers that bypass get() cannot pass null for it.
   */
  public static StatePlayUseCase newInstance(long userId, Match.MatchRes matchRes,
      ChatEntity imMatchData, JalberexSysStrategyConfig.JalberexSysStrategyConfigRes matchConfig,
      MutableLiveData<Integer> ticketBalance,
      LiveData<Resource<ProfileResEntity>> userProfileData, MatchRepository repo,
      PhoneCallRepository phoneCallRepository, MatchRecordUseCase matchRecordUseCase,
      MatchStateManager stateDispatcher, AppExecutors appExecutors) {
    return new StatePlayUseCase(userId, matchRes, imMatchData, matchConfig, ticketBalance, userProfileData, repo, phoneCallRepository, matchRecordUseCase, stateDispatcher, appExecutors);
  }
}
