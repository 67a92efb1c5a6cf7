/*
 * Builds VisitorRepository instances for Dagger. get fetches an AppExecutors and a VisitorService
 * from the two stored providers and hands them to newInstance, which passes them to the repository
 * constructor in that order. Each get therefore yields a new repository.
 */
package com.jalberex.video.chat.business.mine.visitor;

import unnamed.AppExecutors;
import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.VisitorRepository;
import unnamed.VisitorService;

public final class VisitorRepositoryFactory implements Factory<VisitorRepository> {

    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<VisitorService> serviceProvider;

    public VisitorRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
                                    Provider<VisitorService> serviceProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.serviceProvider = serviceProvider;
    }

    public static VisitorRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider,
                                                  Provider<VisitorService> serviceProvider) {
        return new VisitorRepositoryFactory(appExecutorsProvider, serviceProvider);
    }

    /**
     * Argument order matches VisitorRepository's constructor: executors first, service second.
     * Callers that already hold both can use this method without providers.
     */
    public static VisitorRepository newInstance(AppExecutors appExecutors, VisitorService service) {
        return new VisitorRepository(appExecutors, service);
    }


    @Override
    public VisitorRepository get() {
        return newInstance(appExecutorsProvider.get(), serviceProvider.get());
    }
}
