/*
 * Fills the injected fields of a DateActivity for Dagger. The static create wraps one
 * DispatchingAndroidInjector provider in a new injector. Each injectMembers call then reads that
 * provider and passes the value to the shared DaggerAppCompatActivity setter.
 */
package com.jalberex.video.chat.business.date;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DateActivityInjector implements MembersInjector<DateActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public DateActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<DateActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new DateActivityInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(DateActivity instance) {
        // The provider is read here, at injection time, rather than in the constructor, so every
        // injected activity gets whatever the provider returns at that moment.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}
