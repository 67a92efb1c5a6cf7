/*
 * Supplies MallApi to the graph by calling provideMallApi on the RetrofitServiceModule passed in
 * at construction. Each get call asks the module again, and the result is null-checked.
 */
package com.jalberex.video.chat.di;

import dagger.internal.Factory;
import unnamed.MallApi;
import dagger.internal.Preconditions;
import com.jalberex.video.chat.di.RetrofitServiceModule;

public final class RetrofitServiceModule_ProvideMallApiFactory implements Factory<MallApi> {

    private final RetrofitServiceModule module;

    public RetrofitServiceModule_ProvideMallApiFactory(RetrofitServiceModule module) {
        this.module = module;
    }

    /**
     * This static entry point is used when wiring the component. It only wraps the module and
     * calls nothing until get runs.
     */
    public static RetrofitServiceModule_ProvideMallApiFactory create(RetrofitServiceModule module) {
        return new RetrofitServiceModule_ProvideMallApiFactory(module);
    }

    public static MallApi provideChecked(RetrofitServiceModule instance) {
        // A null from provideMallApi throws NullPointerException carrying this message instead of
        // being injected.
        return Preconditions.checkNotNull(instance.provideMallApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MallApi get() {
        return provideChecked(module);
    }
}
