/*
 * Injects a LoverRecordFragment in four steps. First comes the dispatching injector, then the
 * ViewModelProvider.Factory and the AppExecutors through BaseFragmentInjector, and last the
 * LoverRecordViewModel, written straight into the fragment's vm field. The four providers are
 * stored at construction and read only inside injectMembers, so one injector object can serve many
 * fragment instances.
 */
package com.jalberex.video.chat.business.loverrecord;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoverRecordFragmentMembersInjector implements MembersInjector<LoverRecordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LoverRecordViewModel> viewModelProvider;

  public LoverRecordFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<LoverRecordViewModel> vmProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelProvider = vmProvider;
  }

  public static MembersInjector<LoverRecordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<LoverRecordViewModel> vmProvider) {
    return new LoverRecordFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
  }

  /**
   * Being static, it needs no injector instance. It assigns the package-visible vm field directly
   * and does no null check, so whatever the provider returns is stored as is.
   */
  public static void setViewModel(LoverRecordFragment instance, LoverRecordViewModel vm) {
    instance.vm = vm;
  }

  @Override
  public void injectMembers(LoverRecordFragment instance) {
    // The fragment must be a DaggerAppCompatDialogFragment for this call to compile. Its inherited
    // injector field is set before any subclass field, following the supertype-before-subtype
    // order Dagger uses.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    setViewModel(instance, viewModelProvider.get());
  }
}
