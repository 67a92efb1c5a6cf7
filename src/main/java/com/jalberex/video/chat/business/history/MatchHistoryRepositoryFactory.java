/*
 * Supplies HistoryRepository objects. get pulls an AppExecutors and a FriendMatchApi from the
 * providers given at construction and passes them to newInstance. newInstance calls the
 * HistoryRepository constructor with the executors first and the service second. It can also be
 * called directly with existing objects.
 */
package com.jalberex.video.chat.business.history;

import unnamed.AppExecutors;
import dagger.internal.Factory;
import unnamed.FriendMatchApi;
import unnamed.HistoryRepository;
import javax.inject.Provider;

public final class MatchHistoryRepositoryFactory implements Factory<HistoryRepository> {
    private final Provider<AppExecutors> appExecutorsProvider;
    /**
     * Provides the FriendMatchApi that becomes the repository's service argument.
     */
    private final Provider<FriendMatchApi> serviceProvider;

    public MatchHistoryRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
                                         Provider<FriendMatchApi> serviceProvider) {

        this.appExecutorsProvider = appExecutorsProvider;
        this.serviceProvider = serviceProvider;
    }

    public static MatchHistoryRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider,
                                                       Provider<FriendMatchApi> serviceProvider){
        return new MatchHistoryRepositoryFactory(appExecutorsProvider, serviceProvider);
    }

    public static HistoryRepository newInstance(AppExecutors appExecutors, FriendMatchApi service){
        return new HistoryRepository(appExecutors, service);
    }

    @Override
    public HistoryRepository get() {
        return newInstance(appExecutorsProvider.get(), serviceProvider.get());
    }
}
