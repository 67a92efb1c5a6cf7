/*
 * Fills a MatchHistoryFragment's fields from four providers kept from construction. Each
 * injectMembers call reads every provider once and writes the values in order. The Android
 * injector goes through the DaggerAppCompatDialogFragment helper, then the
 * ViewModelProvider.Factory and AppExecutors go through BaseFragmentInjector. Finally a
 * MatchHistoryViewModel is written into the fragment's model field by injectViewModel. The static
 * create method builds the same injector as the constructor.
 */
package com.jalberex.video.chat.business.history;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MatchHistoryFragmentMembersInjector implements MembersInjector<MatchHistoryFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppExecutors> appExecutorsProvider;
    /**
     * Yields a finished MatchHistoryViewModel, unlike viewModelFactoryProvider, which yields a
     * factory.
     */
    private final Provider<MatchHistoryViewModel> matchHistoryViewModelProvider;

    public MatchHistoryFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                               Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                               Provider<AppExecutors> appExecutorsProvider,
                                               Provider<MatchHistoryViewModel> modelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.matchHistoryViewModelProvider = modelProvider;
    }

    public static MembersInjector<MatchHistoryFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppExecutors> appExecutorsProvider,
            Provider<MatchHistoryViewModel> modelProvider)
    {
        return new MatchHistoryFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, modelProvider);
    }

    /**
     * Writes the model field directly, overwriting any earlier value, and performs no null check.
     * The field must be reachable from this package.
     */
    public static void injectViewModel(MatchHistoryFragment instance, MatchHistoryViewModel model) {
        instance.model = model;
    }

    @Override
    public void injectMembers(MatchHistoryFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        // Runs as the last step, after the base-fragment fields have been set.
        injectViewModel(instance, matchHistoryViewModelProvider.get());
    }
}
