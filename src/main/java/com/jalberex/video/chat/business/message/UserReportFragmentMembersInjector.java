/*
 * Fills a UserReportFragment with four members. The dispatching injector, view model factory and
 * executors are set first, as in the other fragments here, and the report view model last through
 * its static setter. The constructor stores the four providers, and each is read once per
 * injectMembers call, at injection time.
 */
package com.jalberex.video.chat.business.message;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.business.message.vm.ReportViewModel;

import dagger.android.DispatchingAndroidInjector;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserReportFragmentMembersInjector implements MembersInjector<UserReportFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Supplies the same ReportViewModel type that ChatPageMoreInfoFragmentMembersInjector injects,
   * here assigned to a field named reportVM.
   */
  private final Provider<ReportViewModel> reportViewModelProvider;

  public UserReportFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static MembersInjector<UserReportFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    return new UserReportFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, reportViewModelProvider);
  }

  /**
   * Assigns reportVM directly, so the field must be visible within this package; the setter can
   * also be called alone to set only this field.
   */
  public static void setReportViewModel(UserReportFragment instance, ReportViewModel reportVM) {
    instance.reportVM = reportVM;
  }

  @Override
  public void injectMembers(UserReportFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // The report view model is set after the base-fragment fields, from one get() call.
    setReportViewModel(instance, reportViewModelProvider.get());
  }
}
