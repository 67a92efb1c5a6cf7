/*
 * Builds DateRepository instances for Dagger from three providers: the executors, DateService and
 * DynamicInfoService. get() pulls one value from each provider and constructs a new repository.
 * The static newRepository does the same from ready objects, so code that already holds the
 * dependencies needs no providers.
 */
package com.jalberex.video.chat.business.date;

import unnamed.AppExecutors;
import unnamed.DateService;
import unnamed.DynamicInfoService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DateRepositoryFactory implements Factory<DateRepository> {
    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<DateService> serviceProvider;

    private final Provider<DynamicInfoService> dynamicInfoServiceProvider;

    /**
     * Providers are only stored here; nothing is resolved until get() is called.
     */
    public DateRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
                                 Provider<DateService> serviceProvider, Provider<DynamicInfoService> dynamicInfoServiceProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.serviceProvider = serviceProvider;
        this.dynamicInfoServiceProvider = dynamicInfoServiceProvider;
    }

    public static DateRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider,
                                               Provider<DateService> serviceProvider, Provider<DynamicInfoService> dynamicInfoServiceProvider) {
        return new DateRepositoryFactory(appExecutorsProvider, serviceProvider, dynamicInfoServiceProvider);
    }

    /**
     * Argument order matches the DateRepository constructor exactly: executors, then service, then
     * the dynamic-info service.
     */
    public static DateRepository newRepository(
            AppExecutors appExecutors, DateService service, DynamicInfoService dynamicInfoService) {
        return new DateRepository(appExecutors, service, dynamicInfoService);
    }

    @Override
    public DateRepository get() {
        // Nothing is cached, so every call builds a new DateRepository. The providers are queried
        // in constructor argument order.
        return new DateRepository(appExecutorsProvider.get(), serviceProvider.get(), dynamicInfoServiceProvider.get());
    }
}
