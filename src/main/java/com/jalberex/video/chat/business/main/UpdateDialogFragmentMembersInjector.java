/*
 * Sets the injected fields of an UpdateDialogFragment: the Android injector through Dagger's
 * dialog-fragment helper, then the view-model factory and the executors through
 * BaseFragmentInjector. The providers are held from construction and read only inside
 * injectMembers.
 */
package com.jalberex.video.chat.business.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpdateDialogFragmentMembersInjector implements MembersInjector<UpdateDialogFragment> {
    /**
     * Each field is a Provider, not a value, so constructing this injector touches none of the
     * dependencies.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<AppExecutors> appExecutors;

    public UpdateDialogFragmentMembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<AppExecutors> appExecutors) {
        this.androidInjector = androidInjector;
        this.viewModelFactory = viewModelFactory;
        this.appExecutors = appExecutors;
    }

    /**
     * Same as the constructor, but typed as the MembersInjector interface.
     */
    public static MembersInjector<UpdateDialogFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<AppExecutors> appExecutors){
        return new UpdateDialogFragmentMembersInjector(androidInjector, viewModelFactory, appExecutors);
    }

    @Override
    public void injectMembers(UpdateDialogFragment instance) {
        // A fresh get() runs for every injection; if a provider is unscoped, each fragment gets
        // its own instance.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        com.jalberex.video.chat.base.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        com.jalberex.video.chat.base.BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    }
}
