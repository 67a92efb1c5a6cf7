/*
 * Gives a MemberCenterActivity the dispatching injector that its DaggerAppCompatActivity base
 * returns when the fragments it hosts request injection.
 */
package com.jalberex.video.chat.business.pay;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MemberCenterActivityInjector implements MembersInjector<MemberCenterActivity> {

    /**
     * Holding a Provider defers lookup of the injector until injectMembers, rather than doing it
     * at construction.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

    public MemberCenterActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector) {
        this.androidInjector = androidInjector;
    }

    public static MembersInjector<MemberCenterActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjector) {
        return new MemberCenterActivityInjector(androidInjector);
    }

    @Override
    public void injectMembers(MemberCenterActivity instance) {
        // Each call reads the provider again and overwrites the injector field set by any earlier
        // call.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    }
}
