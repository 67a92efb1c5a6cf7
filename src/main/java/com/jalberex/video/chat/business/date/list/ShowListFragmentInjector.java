/*
 * Sets the injected fields of a ShowListFragment. The constructor, or create, stores four
 * providers without resolving them. injectMembers then reads each provider once, in a fixed order:
 * the Android injector through the dialog-fragment setter, the view-model factory and executors
 * through BaseFragmentInjector, and finally the ShowListViewModel, written directly to the
 * fragment's vm field. No value is kept between calls.
 */
package com.jalberex.video.chat.business.date.list;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShowListFragmentInjector implements MembersInjector<ShowListFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppExecutors> appExecutorsProvider;
    /**
     * Unlike the other three, this provider feeds a field declared on ShowListFragment itself
     * rather than one set through a shared setter.
     */
    private final Provider<ShowListViewModel> showListViewModelProvider;

    public ShowListFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider,
                                    Provider<ShowListViewModel> vmProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.showListViewModelProvider = vmProvider;
    }

    public static MembersInjector<ShowListFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                       Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider,
                                                           Provider<ShowListViewModel> vmProvider) {
        return new ShowListFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
    }

    @Override
    public void injectMembers(ShowListFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        // The view model is assigned last, after the fields handled by the shared setters.
        injectViewModel(instance, showListViewModelProvider.get());
    }

    /**
     * Static, so it can be called without an injector instance. It writes vm directly, so the
     * field must stay visible to this class in the same package.
     */
    public static void injectViewModel(ShowListFragment instance, ShowListViewModel vm) {
        instance.vm = vm;
    }
}
