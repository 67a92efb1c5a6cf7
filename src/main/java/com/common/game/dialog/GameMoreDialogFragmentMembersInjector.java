/*
 * Fills the fields a GameMoreDialogFragment inherits from the dialog-fragment and base-fragment
 * layers, using three providers. The constructor or create stores them, and each injectMembers
 * call takes one value from each and passes it to the matching static helper, in this order:
 * android injector, ViewModel factory, executors. It sets no fields of its own.
 */
package com.common.game.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GameMoreDialogFragmentMembersInjector implements MembersInjector<GameMoreDialogFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    public GameMoreDialogFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    /**
     * Returns a fresh injector on every call; nothing is cached.
     */
    public static MembersInjector<GameMoreDialogFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider) {
        return new GameMoreDialogFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
    }

    @Override
    public void injectMembers(GameMoreDialogFragment instance) {
        // If androidInjectorProvider is null, this line throws before any field is set.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    }
}
