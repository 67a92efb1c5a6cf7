/*
 * Fills the injectable fields of an AlbumPreviewItemFragment when Dagger calls injectMembers. It
 * uses the same four kinds of provider as the AlbumPreviewFragment injector, including
 * AlbumPreviewViewModel, but stores the view model in a field named viewModel. Each injection asks
 * every provider again and assigns the base-class fields through their helpers before the
 * fragment's own field.
 */
package com.jalberex.video.chat.business.album.preview;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AlbumPreviewItemFragmentMembersInjector implements MembersInjector<AlbumPreviewItemFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<AlbumPreviewViewModel> vmProvider;

    public AlbumPreviewItemFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider, Provider<AlbumPreviewViewModel> vmProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.vmProvider = vmProvider;
    }

    public static MembersInjector<AlbumPreviewItemFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider, Provider<AlbumPreviewViewModel> vmProvider) {
        return new AlbumPreviewItemFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
    }

    /**
     * Writes the viewModel field, not vm as in the other fragment injectors, so this must match
     * the field name in AlbumPreviewItemFragment. The value is stored as given.
     */
    public static void injectViewModel(AlbumPreviewItemFragment instance, AlbumPreviewViewModel vm) {
        instance.viewModel = vm;
    }

    /**
     * The steps go in class-hierarchy order: the dialog-fragment base's AndroidInjector first,
     * then the shared base fragment's view model factory and executors, and last the item
     * fragment's AlbumPreviewViewModel.
     */
    @Override
    public void injectMembers(AlbumPreviewItemFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        injectViewModel(instance, vmProvider.get());
    }
}
