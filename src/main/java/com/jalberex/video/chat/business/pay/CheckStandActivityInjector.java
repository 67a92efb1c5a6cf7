/*
 * Gives a CheckStandActivity its dispatching injector, which its DaggerAppCompatActivity base then
 * uses to inject the fragments it hosts.
 */
package com.jalberex.video.chat.business.pay;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CheckStandActivityInjector implements MembersInjector<CheckStandActivity> {

    /**
     * This is a Provider rather than the injector itself, so nothing is resolved when the injector
     * is built; get() runs on every injectMembers call.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

    public CheckStandActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector) {
        this.androidInjector = androidInjector;
    }

    public static MembersInjector<CheckStandActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjector) {
        return new CheckStandActivityInjector(androidInjector);
    }

    @Override
    public void injectMembers(CheckStandActivity instance) {
        // A second call replaces the field set by the first.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    }
}
