/*
 * Fills the injected fields of a LoverActivity for Dagger. The static create wraps one
 * DispatchingAndroidInjector provider, and each injectMembers call reads it and passes the value
 * to the shared DaggerAppCompatActivity setter.
 */
package com.jalberex.video.chat.business.date.lover;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoverActivityInjector implements MembersInjector<LoverActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public LoverActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<LoverActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new LoverActivityInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(LoverActivity instance) {
        // The provider is queried on each injection, not at construction time.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}
