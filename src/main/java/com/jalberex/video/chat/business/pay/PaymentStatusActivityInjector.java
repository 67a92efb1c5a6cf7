/*
 * Hands a PaymentStatusActivity the dispatching injector that its DaggerAppCompatActivity base
 * later gives to its fragments.
 */
package com.jalberex.video.chat.business.pay;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaymentStatusActivityInjector implements MembersInjector<PaymentStatusActivity> {

    /**
     * Only the Provider is stored, so the injector is resolved on each injectMembers call rather
     * than when this object is created.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

    public PaymentStatusActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector) {
        this.androidInjector = androidInjector;
    }

    public static MembersInjector<PaymentStatusActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector) {
        return new PaymentStatusActivityInjector(androidInjector);
    }

    @Override
    public void injectMembers(PaymentStatusActivity instance) {
        // Calling this again swaps in whatever the provider currently returns.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    }

}
