/*
 * Sets the injected fields of a LoverFragment. The constructor, or create, stores four providers.
 * injectMembers reads each provider once, in order: the Android injector through the
 * dialog-fragment setter, the view-model factory and executors through BaseFragmentInjector, and
 * the LoverViewModel last, written straight to the fragment's vm field. Each injection queries
 * every provider afresh, and nothing is cached.
 */
package com.jalberex.video.chat.business.date.lover;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoverFragmentInjector implements MembersInjector<LoverFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppExecutors> appExecutorsProvider;
    /**
     * This provider supplies a field declared on LoverFragment itself; the other three go through
     * shared setters.
     */
    private final Provider<LoverViewModel> loverViewModelProvider;

    public LoverFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                 Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider,
                                 Provider<LoverViewModel> vmProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.loverViewModelProvider = vmProvider;
    }

    public static MembersInjector<LoverFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                        Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider,
                                                        Provider<LoverViewModel> vmProvider) {
        return new LoverFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
    }

    @Override
    public void injectMembers(LoverFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        // The view model is assigned after the shared-setter fields, so at this point the fragment
        // already holds its factory and executors.
        injectViewModel(instance, loverViewModelProvider.get());
    }

    /**
     * Static, so it can be called without an injector instance. It assigns vm directly, so that
     * field must remain accessible from this package.
     */
    public static void injectViewModel(LoverFragment instance, LoverViewModel vm) {
        instance.vm = vm;
    }
}
