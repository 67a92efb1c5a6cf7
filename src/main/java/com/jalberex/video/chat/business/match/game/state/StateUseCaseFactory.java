/*
 * Builds a StateUseCase from a match repository and a match state manager. The constructor and
 * create only store the two providers; get() reads each provider once and hands the values to
 * newInstance, so whether instances are shared is decided by the providers supplied, not by this
 * factory.
 */
package com.jalberex.video.chat.business.match.game.state;

import dagger.internal.Factory;
import unnamed.MatchRepository;
import javax.inject.Provider;
import unnamed.StateUseCase;

public final class StateUseCaseFactory implements Factory<StateUseCase> {
  private final Provider<MatchRepository> repoProvider;

  private final Provider<MatchStateManager> stateDispatcherProvider;

  public StateUseCaseFactory(Provider<MatchRepository> repoProvider,
      Provider<MatchStateManager> stateDispatcherProvider) {
    this.repoProvider = repoProvider;
    this.stateDispatcherProvider = stateDispatcherProvider;
  }

  @Override
  public StateUseCase get() {
    // Each call builds a new StateUseCase, with the providers read in the same order as the
    // constructor's parameters.
    return newInstance(repoProvider.get(), stateDispatcherProvider.get());
  }

  public static StateUseCaseFactory create(Provider<MatchRepository> repoProvider,
      Provider<MatchStateManager> stateDispatcherProvider) {
    return new StateUseCaseFactory(repoProvider, stateDispatcherProvider);
  }

  public static StateUseCase newInstance(MatchRepository repo, MatchStateManager stateDispatcher) {
    return new StateUseCase(repo, stateDispatcher);
  }
}
