/*
 * Builds MainRepository instances for Dagger from an executors provider and a service provider.
 */
package com.jalberex.video.chat.business.main;

import unnamed.AppExecutors;
import dagger.internal.Factory;
import unnamed.MainService;
import javax.inject.Provider;

public final class MainRepositoryFactory implements Factory<MainRepository> {
    private final Provider<AppExecutors> appExecutors;
    private final Provider<MainService> service;

    public MainRepositoryFactory(Provider<AppExecutors> appExecutors, Provider<MainService> service) {
        this.appExecutors = appExecutors;
        this.service = service;
    }

    public static MainRepositoryFactory create(Provider<AppExecutors> appExecutors, Provider<MainService>service) {
        return new MainRepositoryFactory(appExecutors, service);
    }
    /**
     * Takes values that are already resolved; the argument order must match the repository
     * constructor, with executors first and then service.
     */
    public static MainRepository newInstance(AppExecutors appExecutors, MainService service) {
        return new MainRepository(appExecutors, service);
    }

    @Override
    public MainRepository get() {
        // Creates a new repository on every call; nothing is cached here, so any sharing has to
        // come from a scope around this factory.
        return newInstance(appExecutors.get(), service.get());
    }
}
