/*
 * Fills the injected fields of a MainPromptDialog. Three providers are kept from construction and
 * resolved only when injectMembers runs, so the injector can exist before the values do. Each
 * injection sets the Android injector first, then the view-model factory, then the executors.
 */
package com.jalberex.video.chat.business.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainPromptDialogMembersInjector implements MembersInjector<MainPromptDialog> {
    /**
     * Supplies the dispatcher the dialog uses to inject objects it hosts.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<AppExecutors> appExecutors;

    public MainPromptDialogMembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<AppExecutors> appExecutors) {
        this.androidInjector = androidInjector;
        this.viewModelFactory = viewModelFactory;
        this.appExecutors = appExecutors;
    }

    /**
     * Static entry point returning the interface type; it is equivalent to calling the
     * constructor.
     */
    public static MembersInjector<MainPromptDialog> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<AppExecutors> appExecutors){
        return new MainPromptDialogMembersInjector(androidInjector, viewModelFactory, appExecutors);
    }

    @Override
    public void injectMembers(MainPromptDialog instance) {
        // Each get() call runs at injection time, so every dialog receives whatever the provider
        // yields at that moment, whether shared or new.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        com.jalberex.video.chat.base.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        com.jalberex.video.chat.base.BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    }
}
