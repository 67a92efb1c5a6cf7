/*
 * Provides PayApi to the graph by running providePayApi on the RetrofitServiceModule passed at
 * construction. Each get call repeats that call and checks it for null.
 */
package com.jalberex.video.chat.di;

import dagger.internal.Factory;
import unnamed.PayApi;
import dagger.internal.Preconditions;
import com.jalberex.video.chat.di.RetrofitServiceModule;

public final class RetrofitServiceModule_ProvidePayApiFactory implements Factory<PayApi> {

    private final RetrofitServiceModule module;

    public RetrofitServiceModule_ProvidePayApiFactory(RetrofitServiceModule module) {
        this.module = module;
    }

    /**
     * Static factory method that only stores the module. No PayApi is built until get is called.
     */
    public static RetrofitServiceModule_ProvidePayApiFactory create(RetrofitServiceModule module) {
        return new RetrofitServiceModule_ProvidePayApiFactory(module);
    }

    public static PayApi provideChecked(RetrofitServiceModule instance) {
        // A null from providePayApi becomes a NullPointerException with this message instead of an
        // injected null.
        return Preconditions.checkNotNull(instance.providePayApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PayApi get() {
        return provideChecked(module);
    }
}
