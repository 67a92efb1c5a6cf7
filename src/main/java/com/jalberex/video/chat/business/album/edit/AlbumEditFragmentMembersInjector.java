/*
 * Fills the injectable fields of an AlbumEditFragment when Dagger calls injectMembers. It holds
 * four providers, one for each field. Every injection asks each provider for a value and assigns
 * it, starting with the base classes and ending with the fragment's own view model. The static
 * helper lets a component set the view model field without building this injector.
 */
package com.jalberex.video.chat.business.album.edit;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AlbumEditFragmentMembersInjector implements MembersInjector<AlbumEditFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<AlbumEditViewModel> vmProvider;

    public AlbumEditFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider, Provider<AlbumEditViewModel> vmProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.vmProvider = vmProvider;
    }

    public static MembersInjector<AlbumEditFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider, Provider<AlbumEditViewModel> vmProvider) {
        return new AlbumEditFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
    }

    /**
     * Writes the fragment's vm field directly, so that field must be visible from this package.
     * The value is stored as given.
     */
    public static void injectViewModel(AlbumEditFragment instance, AlbumEditViewModel vm) {
        instance.vm = vm;
    }

    /**
     * Fields are set in class-hierarchy order. The dialog-fragment base gets its AndroidInjector,
     * the shared base fragment gets the view model factory and the executors, and then an
     * AlbumEditViewModel lands in vm.
     */
    @Override
    public void injectMembers(AlbumEditFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        injectViewModel(instance, vmProvider.get());
    }
}
