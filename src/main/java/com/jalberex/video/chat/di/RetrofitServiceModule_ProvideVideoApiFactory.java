/*
 * Provides VideoApi to the graph. Each get call runs provideVideoApi on the RetrofitServiceModule
 * given at construction, and a null result is rejected.
 */
package com.jalberex.video.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.jalberex.video.chat.di.RetrofitServiceModule;
import unnamed.VideoApi;

public final class RetrofitServiceModule_ProvideVideoApiFactory implements Factory<VideoApi> {

    private final RetrofitServiceModule module;

    public RetrofitServiceModule_ProvideVideoApiFactory(RetrofitServiceModule module) {
        this.module = module;
    }

    /**
     * Wraps the module in a new factory without calling it, so creating the factory has no side
     * effects on the module.
     */
    public static RetrofitServiceModule_ProvideVideoApiFactory create(RetrofitServiceModule module) {
        return new RetrofitServiceModule_ProvideVideoApiFactory(module);
    }

    public static VideoApi provideChecked(RetrofitServiceModule instance) {
        // If provideVideoApi returns null, NullPointerException is thrown with this message rather
        // than the null being injected.
        return Preconditions.checkNotNull(instance.provideVideoApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VideoApi get() {
        return provideChecked(module);
    }
}
