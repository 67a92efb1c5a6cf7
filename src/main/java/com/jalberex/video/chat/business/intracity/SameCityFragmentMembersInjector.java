/*
 * Fills a SameCityFragment's fields from four providers held from construction. Each injectMembers
 * call reads every provider once and writes the values in order. The Android injector goes through
 * the DaggerAppCompatDialogFragment helper, then the ViewModelProvider.Factory and AppExecutors go
 * through BaseFragmentInjector. Finally a SameCityViewModel is stored in the fragment's viewModel
 * field by injectViewModel. create builds the same injector as the constructor.
 */
package com.jalberex.video.chat.business.intracity;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SameCityFragmentMembersInjector implements MembersInjector<SameCityFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    /**
     * Yields a ready SameCityViewModel rather than a factory, and its value goes into the
     * fragment's viewModel field, not into the base class.
     */
    private final Provider<SameCityViewModel> sameCityViewModelProvider;

    public SameCityFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                           Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                           Provider<AppExecutors> appExecutorsProvider,
                                           Provider<SameCityViewModel> vmProvider) {

        this.androidInjectorProvider    = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appExecutorsProvider       = appExecutorsProvider;
        this.sameCityViewModelProvider    = vmProvider;
    }

    public static MembersInjector<SameCityFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                           Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                           Provider<AppExecutors> appExecutorsProvider,
                                                           Provider<SameCityViewModel> vmProvider) {
        return new SameCityFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider,
                appExecutorsProvider, vmProvider);
    }

    /**
     * Assigns viewModel directly, so the field must be visible from this package. It performs no
     * null check and replaces whatever was stored before.
     */
    public static void injectViewModel(SameCityFragment instance, SameCityViewModel vm) {
        instance.viewModel = vm;
    }

    @Override
    public void injectMembers(SameCityFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        // Runs last, so the base-fragment factory and executors are already set when the view
        // model arrives.
        injectViewModel(instance, sameCityViewModelProvider.get());
    }
}
