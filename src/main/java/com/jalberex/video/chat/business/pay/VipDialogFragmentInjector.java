/*
 * Populates a VipDialogFragment from four Providers in a fixed order. The dispatching injector
 * goes onto its dialog-fragment base, the view model factory and executors go through
 * BaseFragmentInjector, and the RechargeViewModel goes into the fragment's vm field. Nothing is
 * fetched by the constructor or create; values are read only inside injectMembers.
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

public final class VipDialogFragmentInjector implements MembersInjector<VipDialogFragment> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<AppExecutors> appExecutors;
    /**
     * This is the one dependency stored in a field of VipDialogFragment itself.
     */
    private final Provider<RechargeViewModel> rechargeViewModel;

    public VipDialogFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector,
                                     Provider<ViewModelProvider.Factory> viewModelFactory,
                                     Provider<AppExecutors> appExecutors,
                                     Provider<RechargeViewModel> rechargeViewModel) {
        this.androidInjector = androidInjector;
        this.viewModelFactory = viewModelFactory;
        this.appExecutors = appExecutors;
        this.rechargeViewModel = rechargeViewModel;
    }

    public static MembersInjector<VipDialogFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjector,
                                                            Provider<ViewModelProvider.Factory> viewModelFactory,
                                                            Provider<AppExecutors> appExecutors,
                                                            Provider<RechargeViewModel> rechargeViewModel) {
        return new VipDialogFragmentInjector(androidInjector, viewModelFactory, appExecutors, rechargeViewModel);
    }

    /**
     * The assignment needs a non-null instance and a vm field visible to this package; a null view
     * model is written unchanged.
     */
    public static void injectRechargeViewModel(VipDialogFragment instance, RechargeViewModel rechargeViewModel) {
        instance.vm = rechargeViewModel;
    }

    @Override
    public void injectMembers(VipDialogFragment instance) {
        // The three base-class fields are set before vm. Every provider is consulted on each call,
        // so scoping decides whether objects are shared, and repeated injection overwrites all
        // four fields.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
        injectRechargeViewModel(instance, rechargeViewModel.get());
    }
}
