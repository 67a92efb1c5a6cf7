/*
 * Fills the injectable fields of an AlbumPreviewFragment whenever Dagger calls injectMembers. Each
 * of the four providers backs one field and is asked again on every injection. The base-class
 * fields are set through their own helpers, and then the fragment's AlbumPreviewViewModel is
 * stored in vm. The static helper allows the view model alone to be set by a component.
 */
package com.jalberex.video.chat.business.album.preview;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AlbumPreviewFragmentMembersInjector implements MembersInjector<AlbumPreviewFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<AlbumPreviewViewModel> vmProvider;

    public AlbumPreviewFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider, Provider<AlbumPreviewViewModel> vmProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.vmProvider = vmProvider;
    }

    public static MembersInjector<AlbumPreviewFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider, Provider<AlbumPreviewViewModel> vmProvider) {
        return new AlbumPreviewFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
    }

    /**
     * Assigns vm directly, so that field must be reachable from this package; the value is stored
     * exactly as given.
     */
    public static void injectViewModel(AlbumPreviewFragment instance, AlbumPreviewViewModel vm) {
        instance.vm = vm;
    }

    /**
     * The order runs from the dialog-fragment base, through the shared base fragment's factory and
     * executors, to the fragment's own view model, so each class's fields are set by the helper
     * that belongs to it.
     */
    @Override
    public void injectMembers(AlbumPreviewFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        injectViewModel(instance, vmProvider.get());
    }
}
