/*
 * Fills the four injected members of a CheckStandFragment, each drawn from its own Provider. The
 * dispatching injector goes to its dialog-fragment base, the view model factory and executors go
 * to the fields set through BaseFragmentInjector, and the RechargeViewModel goes into the
 * fragment's own vm field. The constructor and create only store the providers, and every value is
 * fetched later, in injectMembers.
 */
package com.jalberex.video.chat.business.pay;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.recharge.RechargeViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CheckStandFragmentInjector implements MembersInjector<CheckStandFragment> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<AppExecutors> appExecutors;
    /**
     * Unlike the other three, this value lands in a field declared on CheckStandFragment itself,
     * so it needs its own setter below.
     */
    private final Provider<RechargeViewModel> rechargeViewModel;

    public CheckStandFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector,
                                      Provider<ViewModelProvider.Factory> viewModelFactory,
                                      Provider<AppExecutors> appExecutors,
                                      Provider<RechargeViewModel> rechargeViewModel) {
        this.androidInjector = androidInjector;
        this.viewModelFactory = viewModelFactory;
        this.appExecutors = appExecutors;
        this.rechargeViewModel = rechargeViewModel;
    }

    public static MembersInjector<CheckStandFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjector,
                                                             Provider<ViewModelProvider.Factory> viewModelFactory,
                                                             Provider<AppExecutors> appExecutors,
                                                             Provider<RechargeViewModel> rechargeViewModel) {
        return new CheckStandFragmentInjector(androidInjector, viewModelFactory, appExecutors, rechargeViewModel);
    }

    /**
     * Writes the field directly, so vm must stay visible to this package. A null instance throws
     * NullPointerException, while a null view model is stored as given.
     */
    public static void injectRechargeViewModel(CheckStandFragment instance, RechargeViewModel rechargeViewModel) {
        instance.vm = rechargeViewModel;
    }

    @Override
    public void injectMembers(CheckStandFragment instance) {
        // Base-class fields are set first and the subclass field last. Each provider is asked
        // again on every call, so whether the fragment shares an object with others depends on how
        // that binding is scoped. Calling this again overwrites all four fields.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
        injectRechargeViewModel(instance, rechargeViewModel.get());
    }
}
