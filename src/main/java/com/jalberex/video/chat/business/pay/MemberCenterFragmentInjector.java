/*
 * Injects a MemberCenterFragment with four values from four Providers. The dispatching injector
 * goes into its dialog-fragment base, the view model factory and executors go in through
 * BaseFragmentInjector, and the RechargeViewModel goes into the fragment's vm field. The
 * constructor and create only keep the providers, and each value is read when injectMembers runs.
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

public final class MemberCenterFragmentInjector implements MembersInjector<MemberCenterFragment> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<AppExecutors> appExecutors;
    /**
     * Targets vm, a field declared on MemberCenterFragment, so it is set by this class's own
     * helper.
     */
    private final Provider<RechargeViewModel> rechargeViewModel;

    public MemberCenterFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector,
                                        Provider<ViewModelProvider.Factory> viewModelFactory,
                                        Provider<AppExecutors> appExecutors,
                                        Provider<RechargeViewModel> rechargeViewModel) {
        this.androidInjector = androidInjector;
        this.viewModelFactory = viewModelFactory;
        this.appExecutors = appExecutors;
        this.rechargeViewModel = rechargeViewModel;
    }

    public static MembersInjector<MemberCenterFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjector,
                                                               Provider<ViewModelProvider.Factory> viewModelFactory,
                                                               Provider<AppExecutors> appExecutors,
                                                               Provider<RechargeViewModel> rechargeViewModel) {
        return new MemberCenterFragmentInjector(androidInjector, viewModelFactory, appExecutors, rechargeViewModel);
    }

    /**
     * Writes vm directly, which requires the field to stay accessible from this package. A null
     * instance fails with NullPointerException, and a null view model is stored unchanged.
     */
    public static void injectRechargeViewModel(MemberCenterFragment instance, RechargeViewModel rechargeViewModel) {
        instance.vm = rechargeViewModel;
    }

    @Override
    public void injectMembers(MemberCenterFragment instance) {
        // Inherited fields are set before vm. Providers are queried on every call, so objects are
        // shared only if their bindings are scoped, and injecting twice replaces all four values.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
        injectRechargeViewModel(instance, rechargeViewModel.get());
    }
}
