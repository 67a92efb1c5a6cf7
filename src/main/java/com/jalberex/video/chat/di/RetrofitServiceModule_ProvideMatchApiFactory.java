/*
 * Provides MatchApi instances by delegating each get call to provideMatchApi on the
 * RetrofitServiceModule held since construction. A null result is rejected rather than passed on.
 */
package com.jalberex.video.chat.di;

import dagger.internal.Factory;
import unnamed.MatchApi;
import dagger.internal.Preconditions;
import com.jalberex.video.chat.di.RetrofitServiceModule;

public final class RetrofitServiceModule_ProvideMatchApiFactory implements Factory<MatchApi> {

    private final RetrofitServiceModule module;

    public RetrofitServiceModule_ProvideMatchApiFactory(RetrofitServiceModule module) {
        this.module = module;
    }

    public static RetrofitServiceModule_ProvideMatchApiFactory create(RetrofitServiceModule module) {
        return new RetrofitServiceModule_ProvideMatchApiFactory(module);
    }

    /**
     * Static so callers holding only a module can obtain a checked value. If the module yields
     * null, NullPointerException is thrown with this message.
     */
    public static MatchApi provideChecked(RetrofitServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideMatchApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MatchApi get() {
        // Nothing is cached in this class, so repeated get calls repeat the module call.
        return provideChecked(module);
    }
}
