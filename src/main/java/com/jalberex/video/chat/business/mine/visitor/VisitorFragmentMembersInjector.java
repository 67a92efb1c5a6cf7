/*
 * Fills a VisitorFragment from four stored providers. The first three set the dispatching Android
 * injector, a ViewModelProvider.Factory and an AppExecutors, in that order. The fourth yields a
 * VisitorViewModel written directly into the fragment's vm field. All providers are read only
 * inside injectMembers, once for each fragment injected.
 */
package com.jalberex.video.chat.business.mine.visitor;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VisitorFragmentMembersInjector implements MembersInjector<VisitorFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppExecutors> appExecutorsProvider;
    /**
     * Yields the VisitorViewModel assigned straight to the fragment. It is separate from the
     * ViewModelProvider.Factory injected alongside it.
     */
    private final Provider<VisitorViewModel> viewModelProvider;

    public VisitorFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                          Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                          Provider<AppExecutors> appExecutorsProvider,
                                          Provider<VisitorViewModel> vm
    ) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.viewModelProvider = vm;
    }

    /**
     * Arguments follow the constructor's order, with the view model provider last.
     */
    public static MembersInjector<VisitorFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                          Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                          Provider<AppExecutors> appExecutorsProvider,

                                                          Provider<VisitorViewModel> vm) {
        return new VisitorFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider,
                                                        vm);
    }


    /**
     * Assigns the fragment's vm field directly, so that field must be reachable from this package.
     * Public and static, it also lets code holding a view model set it without a provider; a null
     * argument leaves vm null.
     */
    public static void injectViewModel(VisitorFragment instance, VisitorViewModel viewModel) {
        instance.vm = viewModel;
    }

    @Override
    public void injectMembers(VisitorFragment visitorFragment) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(visitorFragment, androidInjectorProvider.get());
        BaseFragmentInjector.injectViewModelFactory(visitorFragment, viewModelFactoryProvider.get());
        BaseFragmentInjector.injectAppExecutors(visitorFragment, appExecutorsProvider.get());

        // The view model is fetched and set only after the three base members are in place.
        injectViewModel(visitorFragment, viewModelProvider.get());
    }
}
