/*
 * Injects a CheckStandNewStyleFragment in four steps. First it sets the dispatching injector on
 * its dialog-fragment base, then the view model factory and executors through
 * BaseFragmentInjector's helpers, and last the RechargeViewModel into the fragment's vm field. The
 * four Providers are captured at construction and not read until injectMembers runs.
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

public final class CheckStandNewStyleFragmentInjector implements MembersInjector<CheckStandNewStyleFragment> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<AppExecutors> appExecutors;
    /**
     * Feeds the one member declared on CheckStandNewStyleFragment itself rather than on a base
     * class.
     */
    private final Provider<RechargeViewModel> rechargeViewModel;

    public CheckStandNewStyleFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector,
                                              Provider<ViewModelProvider.Factory> viewModelFactory,
                                              Provider<AppExecutors> appExecutors,
                                              Provider<RechargeViewModel> rechargeViewModel) {
        this.androidInjector = androidInjector;
        this.viewModelFactory = viewModelFactory;
        this.appExecutors = appExecutors;
        this.rechargeViewModel = rechargeViewModel;
    }

    public static MembersInjector<CheckStandNewStyleFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjector,
                                                                     Provider<ViewModelProvider.Factory> viewModelFactory,
                                                                     Provider<AppExecutors> appExecutors,
                                                                     Provider<RechargeViewModel> rechargeViewModel) {
        return new CheckStandNewStyleFragmentInjector(androidInjector, viewModelFactory, appExecutors, rechargeViewModel);
    }

    /**
     * This is a plain field store: the instance must not be null, and vm has to stay reachable
     * from this package for the assignment to compile.
     */
    public static void injectRechargeViewModel(CheckStandNewStyleFragment instance, RechargeViewModel rechargeViewModel) {
        instance.vm = rechargeViewModel;
    }

    @Override
    public void injectMembers(CheckStandNewStyleFragment instance) {
        // The order is base class first, then subclass, so the vm field is written only after the
        // inherited fields. Every call goes back to each provider, so repeated injection can hand
        // over new objects unless a binding is scoped, and it replaces whatever the fields held.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
        injectRechargeViewModel(instance, rechargeViewModel.get());
    }
}
