/*
 * Injects an AlbumInnerFragment's three dependencies: the dispatching Android injector through the
 * DaggerAppCompatDialogFragment helper, then the ViewModel factory and the executors holder. Each
 * provider is read only when injectMembers runs. The last two use BaseFragmentInjector's static
 * helpers, which take the fragment as a BaseFragment.
 */
package com.jalberex.video.chat.business.album;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AlbumInnerFragmentInjector implements MembersInjector<AlbumInnerFragment> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    public AlbumInnerFragmentInjector(
        Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
        Provider<AppExecutors> appExecutorsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    public static MembersInjector<AlbumInnerFragment> create(
        Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
        Provider<AppExecutors> appExecutorsProvider) {
        return new AlbumInnerFragmentInjector(androidInjectorProvider,
            viewModelFactoryProvider,
            appExecutorsProvider);
    }

    @Override
    public void injectMembers(AlbumInnerFragment instance) {
        // Android injector first, then viewModelFactory, then appExecutors, matching the order of
        // the other fragment injectors.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    }
}
