/*
 * Supplies MessageApi to the graph. Each get call runs provideMessageApi on the
 * RetrofitServiceModule given at construction and refuses a null result.
 */
package com.jalberex.video.chat.di;

import dagger.internal.Factory;
import unnamed.MessageApi;
import dagger.internal.Preconditions;
import com.jalberex.video.chat.di.RetrofitServiceModule;

public final class RetrofitServiceModule_ProvideMessageApiFactory implements Factory<MessageApi> {

    private final RetrofitServiceModule module;

    public RetrofitServiceModule_ProvideMessageApiFactory(RetrofitServiceModule module) {
        this.module = module;
    }

    /**
     * Creates the factory around the module without calling it. The module method runs only when
     * get is invoked.
     */
    public static RetrofitServiceModule_ProvideMessageApiFactory create(RetrofitServiceModule module) {
        return new RetrofitServiceModule_ProvideMessageApiFactory(module);
    }

    public static MessageApi provideChecked(RetrofitServiceModule instance) {
        // If provideMessageApi returns null, this throws NullPointerException with this message,
        // so a null never reaches an injection site.
        return Preconditions.checkNotNull(instance.provideMessageApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MessageApi get() {
        return provideChecked(module);
    }
}
