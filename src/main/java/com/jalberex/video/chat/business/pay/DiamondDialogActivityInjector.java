/*
 * Supplies a DiamondDialogActivity with the dispatching injector that its DaggerAppCompatActivity
 * base uses to inject the fragments it hosts.
 */
package com.jalberex.video.chat.business.pay;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiamondDialogActivityInjector implements MembersInjector<DiamondDialogActivity> {

    /**
     * Kept as a Provider, so the injector is looked up only when injectMembers runs, not when this
     * object is built.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

    public DiamondDialogActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector) {
        this.androidInjector = androidInjector;
    }

    public static MembersInjector<DiamondDialogActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjector) {
        return new DiamondDialogActivityInjector(androidInjector);
    }

    @Override
    public void injectMembers(DiamondDialogActivity instance) {
        // Repeated calls overwrite the injector field with whatever the provider returns at that
        // moment.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    }
}
