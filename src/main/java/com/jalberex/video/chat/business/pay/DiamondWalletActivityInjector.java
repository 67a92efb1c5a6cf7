/*
 * Injects a DiamondWalletActivity with the dispatching injector its DaggerAppCompatActivity base
 * hands to its fragments when they ask to be injected.
 */
package com.jalberex.video.chat.business.pay;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiamondWalletActivityInjector implements MembersInjector<DiamondWalletActivity> {

    /**
     * The provider is only stored here and is read again on each injectMembers call, so the
     * injector is not resolved early.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

    public DiamondWalletActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector) {
        this.androidInjector = androidInjector;
    }

    public static MembersInjector<DiamondWalletActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjector) {
        return new DiamondWalletActivityInjector(androidInjector);
    }

    @Override
    public void injectMembers(DiamondWalletActivity instance) {
        // Running this twice just replaces the injector field with a fresh get() result.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    }
}
