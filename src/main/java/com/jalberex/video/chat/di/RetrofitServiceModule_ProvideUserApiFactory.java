/*
 * Supplies UserApi by delegating every get call to provideUserApi on the RetrofitServiceModule
 * held since construction. The value is checked for null before it is returned.
 */
package com.jalberex.video.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.jalberex.video.chat.di.RetrofitServiceModule;
import unnamed.UserApi;

public final class RetrofitServiceModule_ProvideUserApiFactory implements Factory<UserApi> {

    private final RetrofitServiceModule module;

    public RetrofitServiceModule_ProvideUserApiFactory(RetrofitServiceModule module) {
        this.module = module;
    }

    public static RetrofitServiceModule_ProvideUserApiFactory create(RetrofitServiceModule module) {
        return new RetrofitServiceModule_ProvideUserApiFactory(module);
    }

    /**
     * Static so it can be called without a factory instance. It throws NullPointerException with
     * this message if the module returns null.
     */
    public static UserApi provideChecked(RetrofitServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideUserApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserApi get() {
        // Each call reaches the module again, because this class keeps no copy of the UserApi.
        return provideChecked(module);
    }
}
