/*
 * Populates a DiamondDialogFragment from four Providers. The dispatching injector goes into its
 * dialog-fragment base, the view model factory and executors are set through BaseFragmentInjector,
 * and the RechargeViewModel goes into the fragment's rechargeVM field. Construction and create
 * only keep the providers, and values are fetched only during injectMembers.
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

public final class DiamondDialogFragmentInjector implements MembersInjector<DiamondDialogFragment> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<AppExecutors> appExecutors;
    /**
     * Its target is rechargeVM, a field of DiamondDialogFragment itself, not a base-class field.
     */
    private final Provider<RechargeViewModel> rechargeViewModel;

    public DiamondDialogFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector,
                                         Provider<ViewModelProvider.Factory> viewModelFactory,
                                         Provider<AppExecutors> appExecutors,
                                         Provider<RechargeViewModel> rechargeViewModel) {
        this.androidInjector = androidInjector;
        this.viewModelFactory = viewModelFactory;
        this.appExecutors = appExecutors;
        this.rechargeViewModel = rechargeViewModel;
    }

    public static MembersInjector<DiamondDialogFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjector,
                                                                Provider<ViewModelProvider.Factory> viewModelFactory,
                                                                Provider<AppExecutors> appExecutors,
                                                                Provider<RechargeViewModel> rechargeViewModel) {
        return new DiamondDialogFragmentInjector(androidInjector, viewModelFactory, appExecutors, rechargeViewModel);
    }

    /**
     * A direct assignment: rechargeVM must stay accessible within this package, a null fragment
     * throws NullPointerException, and a null view model is simply stored.
     */
    public static void injectRechargeViewModel(DiamondDialogFragment instance, RechargeViewModel rechargeViewModel) {
        instance.rechargeVM = rechargeViewModel;
    }

    @Override
    public void injectMembers(DiamondDialogFragment instance) {
        // Inherited fields are filled before the fragment's own field. Each provider is asked
        // again on every call, so sharing across fragments depends on each binding's scope. A
        // second injection overwrites all four fields.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
        injectRechargeViewModel(instance, rechargeViewModel.get());
    }
}
