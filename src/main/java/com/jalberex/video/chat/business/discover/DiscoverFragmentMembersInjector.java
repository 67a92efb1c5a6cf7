/*
 * Fills a DiscoverFragment's fields from four providers held from construction. injectMembers runs
 * four steps in order. First the Android injector goes through the DaggerAppCompatDialogFragment
 * helper. Next the ViewModelProvider.Factory and AppExecutors go through BaseFragmentInjector.
 * Last, a DiscoverViewModel is written straight into the fragment's vm field by injectViewModel.
 * Each provider is read once per injectMembers call.
 */
package com.jalberex.video.chat.business.discover;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.discover.logic.DiscoverViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiscoverFragmentMembersInjector implements MembersInjector<DiscoverFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    /**
     * Unlike viewModelFactoryProvider, this provider yields a finished DiscoverViewModel rather
     * than a factory, and its value ends up in the fragment's vm field.
     */
    private final Provider<DiscoverViewModel> discoverViewModelProvider;

    public DiscoverFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                           Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                           Provider<AppExecutors> appExecutorsProvider,
                                           Provider<DiscoverViewModel> vmProvider) {

        this.androidInjectorProvider    = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appExecutorsProvider       = appExecutorsProvider;
        this.discoverViewModelProvider    = vmProvider;
    }

    public static MembersInjector<DiscoverFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                           Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                           Provider<AppExecutors> appExecutorsProvider,
                                                           Provider<DiscoverViewModel> vmProvider) {
        return new DiscoverFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider,
                appExecutorsProvider, vmProvider);
    }

    /**
     * Assigns the field directly, so vm must be visible from this package. It performs no null
     * check and replaces any view model already stored there.
     */
    public static void injectViewModel(DiscoverFragment instance, DiscoverViewModel vm) {
        instance.vm = vm;
    }

    @Override
    public void injectMembers(DiscoverFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        // Runs last, after the factory and executors have been set on the fragment.
        injectViewModel(instance, discoverViewModelProvider.get());
    }
}
