/*
 * Fills a PaymentStatusFragment with three members, all declared on its base classes. The
 * dispatching injector goes into the dialog-fragment base, and the view model factory and
 * executors are set through BaseFragmentInjector. It keeps no member of its own, so there is no
 * field setter in this class.
 */
package com.jalberex.video.chat.business.pay;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaymentStatusFragmentInjector implements MembersInjector<PaymentStatusFragment> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    /**
     * Stored as a Provider like the others and not read before injectMembers.
     */
    private final Provider<AppExecutors> appExecutors;

    public PaymentStatusFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector,
                                         Provider<ViewModelProvider.Factory> viewModelFactory,
                                         Provider<AppExecutors> appExecutors) {
        this.androidInjector = androidInjector;
        this.viewModelFactory = viewModelFactory;
        this.appExecutors = appExecutors;
    }

    public static MembersInjector<PaymentStatusFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjector,
                                                                Provider<ViewModelProvider.Factory> viewModelFactory,
                                                                Provider<AppExecutors> appExecutors) {
        // This only wraps the providers, and nothing is resolved yet.
        return new PaymentStatusFragmentInjector(androidInjector, viewModelFactory, appExecutors);
    }

    @Override
    public void injectMembers(PaymentStatusFragment instance) {
        // The dialog-fragment base is set first, then the two BaseFragmentInjector fields. Each
        // call asks every provider again, so sharing depends on binding scope, and a repeat call
        // overwrites all three fields.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    }

}
