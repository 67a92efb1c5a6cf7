/*
 * Hands out MineApi by calling provideMineApi on the RetrofitServiceModule held in the field. Each
 * get call goes back to the module and null-checks what it returns.
 */
package com.jalberex.video.chat.di;

import dagger.internal.Factory;
import unnamed.MineApi;
import dagger.internal.Preconditions;
import com.jalberex.video.chat.di.RetrofitServiceModule;

public final class RetrofitServiceModule_ProvideMineApiFactory implements Factory<MineApi> {

    private final RetrofitServiceModule module;

    public RetrofitServiceModule_ProvideMineApiFactory(RetrofitServiceModule module) {
        this.module = module;
    }

    public static RetrofitServiceModule_ProvideMineApiFactory create(RetrofitServiceModule module) {
        return new RetrofitServiceModule_ProvideMineApiFactory(module);
    }

    /**
     * Static helper that get delegates to. It throws NullPointerException with this message when
     * the module returns null.
     */
    public static MineApi provideChecked(RetrofitServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideMineApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MineApi get() {
        // No instance is stored here, so any reuse of one MineApi depends on the module.
        return provideChecked(module);
    }
}
