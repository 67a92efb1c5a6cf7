/*
 * Supplies MatchHistoryViewModel objects built from a HistoryRepository and a FriendRepository.
 * get reads both providers on each call and passes the results to newInstance, which forwards them
 * to the view model constructor in that order. The HistoryRepository type is the same one
 * MatchHistoryRepositoryFactory builds.
 */
package com.jalberex.video.chat.business.history;

import dagger.internal.Factory;
import unnamed.FriendRepository;
import unnamed.HistoryRepository;
import javax.inject.Provider;

public final class MatchHistoryViewModelFactory implements Factory<MatchHistoryViewModel> {
    private final Provider<HistoryRepository> repositoryProvider;
    private final Provider<FriendRepository> friendRepProvider;

    public MatchHistoryViewModelFactory(Provider<HistoryRepository> repositoryProvider,
                                        Provider<FriendRepository> friendRepProvider) {
        this.repositoryProvider = repositoryProvider;
        this.friendRepProvider = friendRepProvider;
    }

    public static MatchHistoryViewModelFactory create(Provider<HistoryRepository> repositoryProvider,
                                                      Provider<FriendRepository> friendRepProvider) {
        return new MatchHistoryViewModelFactory(repositoryProvider, friendRepProvider);
    }

    public static MatchHistoryViewModel newInstance(HistoryRepository repository, FriendRepository friendRep) {
        return new MatchHistoryViewModel(repository, friendRep);
    }

    @Override
    public MatchHistoryViewModel get() {
        // The history repository is resolved before the friend repository, which matches the
        // constructor order.
        return newInstance(repositoryProvider.get(), friendRepProvider.get());
    }
}
