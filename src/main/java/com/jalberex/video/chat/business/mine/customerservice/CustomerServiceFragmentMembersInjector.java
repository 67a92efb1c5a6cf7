/*
 * Fills a CustomerServiceFragment's fields from four providers: the Android injector, the
 * ViewModel factory, the executors and an SViewModel. create builds the injector, and
 * injectMembers resolves each provider once per fragment and assigns in a fixed order, superclass
 * fields before the fragment's own. injectViewModel can be called alone to set only the view model
 * when a caller already holds one. Whether the fragment shares its SViewModel with other screens
 * depends on how that provider is bound.
 */
package com.jalberex.video.chat.business.mine.customerservice;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.sun.java.com.common.sun.viewmodel.SViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CustomerServiceFragmentMembersInjector implements MembersInjector<CustomerServiceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  private final Provider<SViewModel> viewModel;

  public CustomerServiceFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SViewModel> vmProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
    this.viewModel = vmProvider;
  }

  /**
   * Wraps the constructor; providers stay unresolved until injectMembers, so a null provider shows
   * up only there.
   */
  public static MembersInjector<CustomerServiceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SViewModel> vmProvider) {
    return new CustomerServiceFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
  }

  /**
   * The parameter is named viewModel but lands in the fragment's vm field, which must be
   * non-private and in this package; a null instance throws NullPointerException.
   */
  public static void injectViewModel(CustomerServiceFragment instance, SViewModel viewModel) {
    instance.vm = viewModel;
  }

  @Override
  public void injectMembers(CustomerServiceFragment instance) {
    // Android injector first, then the base fragment's factory and executors, then the subclass
    // field last.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    injectViewModel(instance, viewModel.get());
  }
}
