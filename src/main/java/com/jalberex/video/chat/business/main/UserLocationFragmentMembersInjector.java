/*
 * Fills a UserLocationFragment's injected fields from three providers: the dispatching Android
 * injector via Dagger's dialog-fragment helper, then the view-model factory and the executors via
 * BaseFragmentInjector. Nothing is resolved until injectMembers runs.
 */
package com.jalberex.video.chat.business.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserLocationFragmentMembersInjector implements MembersInjector<UserLocationFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<AppExecutors> appExecutors;

    /**
     * Stores providers only; building this injector does not create any dependency.
     */
    public UserLocationFragmentMembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<AppExecutors> appExecutors) {
        this.androidInjector = androidInjector;
        this.viewModelFactory = viewModelFactory;
        this.appExecutors = appExecutors;
    }

    /**
     * Static factory with the same arguments and order as the constructor.
     */
    public static MembersInjector<UserLocationFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<AppExecutors> appExecutors) {
        return new UserLocationFragmentMembersInjector(androidInjector, viewModelFactory, appExecutors);
    }

    @Override
    public void injectMembers(UserLocationFragment instance) {
        // The three get() calls run on every injection in this order; if one throws, the fields
        // after it stay unset.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        com.jalberex.video.chat.base.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        com.jalberex.video.chat.base.BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    }
}
