/*
 * Supplies a VipDialogActivity with the dispatching injector that its DaggerAppCompatActivity base
 * uses for the fragments it hosts.
 */
package com.jalberex.video.chat.business.pay;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VipDialogActivityInjector implements MembersInjector<VipDialogActivity> {

    /**
     * The Provider is kept so the injector is fetched per injection, not at construction.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

    public VipDialogActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector) {
        this.androidInjector = androidInjector;
    }

    public static MembersInjector<VipDialogActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjector) {
        return new VipDialogActivityInjector(androidInjector);
    }

    @Override
    public void injectMembers(VipDialogActivity instance) {
        // A repeated call overwrites the injector field with a new get() result.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    }
}
