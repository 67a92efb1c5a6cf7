/*
 * Fills a ShowFragment's injected fields from three providers that are held from construction.
 * injectMembers reads each provider once per call and writes the values in a fixed order. The
 * Android injector goes through the DaggerAppCompatDialogFragment helper, then the
 * ViewModelProvider.Factory and AppExecutors go through BaseFragmentInjector. create is a static
 * shortcut for the constructor, so both paths build the same injector.
 */
package com.jalberex.video.chat.business.date.show;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShowFragmentMembersInjector implements MembersInjector<ShowFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    public ShowFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                       Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                       Provider<AppExecutors> appExecutorsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    /**
     * Takes its arguments in the same order as the constructor, so a change to the parameter order
     * must be matched at every caller.
     */
    public static MembersInjector<ShowFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                       Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                       Provider<AppExecutors> appExecutorsProvider) {
        return new ShowFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
    }

    @Override
    public void injectMembers(ShowFragment instance) {
        // The Android injector is set before the base-fragment fields. Each get() call runs at
        // injection time, not when this injector is built.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    }
}
