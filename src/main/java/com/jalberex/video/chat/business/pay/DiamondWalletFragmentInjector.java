/*
 * Sets the four injected members of a DiamondWalletFragment. The dispatching injector goes onto
 * its dialog-fragment base, the view model factory and executors go through BaseFragmentInjector,
 * and the RechargeViewModel goes into the fragment's rechargeVM field. The providers are only
 * stored by the constructor and create, and nothing is fetched until injectMembers.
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

public final class DiamondWalletFragmentInjector implements MembersInjector<DiamondWalletFragment> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<AppExecutors> appExecutors;
    /**
     * The only dependency here that is written to a field declared on DiamondWalletFragment
     * itself.
     */
    private final Provider<RechargeViewModel> rechargeViewModel;

    public DiamondWalletFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector,
                                         Provider<ViewModelProvider.Factory> viewModelFactory,
                                         Provider<AppExecutors> appExecutors,
                                         Provider<RechargeViewModel> rechargeViewModel) {
        this.androidInjector = androidInjector;
        this.viewModelFactory = viewModelFactory;
        this.appExecutors = appExecutors;
        this.rechargeViewModel = rechargeViewModel;
    }

    public static MembersInjector<DiamondWalletFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjector,
                                                                Provider<ViewModelProvider.Factory> viewModelFactory,
                                                                Provider<AppExecutors> appExecutors,
                                                                Provider<RechargeViewModel> rechargeViewModel) {
        return new DiamondWalletFragmentInjector(androidInjector, viewModelFactory, appExecutors, rechargeViewModel);
    }

    /**
     * Assigns the field without checks, so the instance must be non-null and rechargeVM must
     * remain visible to this package; a null view model ends up in the field.
     */
    public static void injectRechargeViewModel(DiamondWalletFragment instance, RechargeViewModel rechargeViewModel) {
        instance.rechargeVM = rechargeViewModel;
    }

    @Override
    public void injectMembers(DiamondWalletFragment instance) {
        // Base-class members come first and rechargeVM last. Every call pulls fresh values from
        // the providers, so scoping decides whether the fragment gets a shared object, and
        // re-injection overwrites every field.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
        injectRechargeViewModel(instance, rechargeViewModel.get());
    }
}
