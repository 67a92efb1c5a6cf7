/*
 * Supplies a ShowActivity with its Android injector. The constructor and create both just store a
 * provider. Each injectMembers call pulls one DispatchingAndroidInjector from that provider and
 * hands it to the DaggerAppCompatActivity injection helper.
 */
package com.jalberex.video.chat.business.date.show;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShowActivityMembersInjector implements MembersInjector<ShowActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public ShowActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<ShowActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new ShowActivityMembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(ShowActivity instance) {
        // The provider is read here and nowhere else, so no injector is obtained until an activity
        // is actually injected.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}
