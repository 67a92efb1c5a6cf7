/*
 * Builds UserRepository instances from an executors provider and a UserApi provider. get resolves
 * both providers, while newInstance takes values the caller already holds.
 */
package com.jalberex.video.chat.business.login;

import unnamed.AppExecutors;
import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.UserApi;
import unnamed.UserRepository;

public final class UserRepositoryFactory implements Factory<UserRepository> {
    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<UserApi> userServiceProvider;

    public UserRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
            Provider<UserApi> userServiceProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.userServiceProvider = userServiceProvider;
    }

    public static UserRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider,
            Provider<UserApi> userServiceProvider) {
        return new UserRepositoryFactory(appExecutorsProvider, userServiceProvider);
    }

    /**
     * Static path for callers that already hold both dependencies; it skips the providers
     * entirely.
     */
    public static UserRepository newInstance(AppExecutors appExecutors, UserApi userService) {
        return new UserRepository(appExecutors, userService);
    }

    @Override
    public UserRepository get() {
        // Each call constructs a fresh UserRepository and reads both providers again, so reuse of
        // one instance has to come from whatever wraps this factory.
        return new UserRepository(appExecutorsProvider.get(), userServiceProvider.get());
    }
}
