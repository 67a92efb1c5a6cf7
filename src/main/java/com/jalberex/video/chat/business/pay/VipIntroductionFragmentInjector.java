/*
 * Injects a VipIntroductionFragment with three members, all inherited. The dispatching injector
 * goes into its dialog-fragment base, and the view model factory and executors are set through
 * BaseFragmentInjector. The fragment needs no RechargeViewModel here, so this class has no setter
 * of its own.
 */
package com.jalberex.video.chat.business.pay;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VipIntroductionFragmentInjector implements MembersInjector<VipIntroductionFragment> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    /**
     * Read only when injectMembers runs, like the other two providers.
     */
    private final Provider<AppExecutors> appExecutors;

    public VipIntroductionFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector,
                                           Provider<ViewModelProvider.Factory> viewModelFactory,
                                           Provider<AppExecutors> appExecutors) {
        this.androidInjector = androidInjector;
        this.viewModelFactory = viewModelFactory;
        this.appExecutors = appExecutors;
    }

    public static MembersInjector<VipIntroductionFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjector,
                                                                  Provider<ViewModelProvider.Factory> viewModelFactory,
                                                                  Provider<AppExecutors> appExecutors) {
        // This stores the three providers and resolves none of them.
        return new VipIntroductionFragmentInjector(androidInjector, viewModelFactory, appExecutors);
    }

    @Override
    public void injectMembers(VipIntroductionFragment instance) {
        // The dialog-fragment base is set before the BaseFragmentInjector fields. Each provider is
        // asked anew on every call, and a second call overwrites all three fields.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    }
}
