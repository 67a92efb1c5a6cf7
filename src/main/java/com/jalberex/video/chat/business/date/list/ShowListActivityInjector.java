/*
 * Fills the injected fields of a ShowListActivity for Dagger. The static create wraps one
 * DispatchingAndroidInjector provider, and each injectMembers call reads that provider and passes
 * the result to the shared DaggerAppCompatActivity setter.
 */
package com.jalberex.video.chat.business.date.list;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShowListActivityInjector implements MembersInjector<ShowListActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public ShowListActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<ShowListActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new ShowListActivityInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(ShowListActivity instance) {
        // Reading the provider here means every injection asks it again, rather than reusing a
        // value captured at construction.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}
