package com.jalberex.video.chat.business.message;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.business.message.vm.ReportViewModel;

import dagger.android.DispatchingAndroidInjector;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import unnamed.AppExecutors;
import unnamed.FragmentInjectorHelper;
import unnamed.i02;
import unnamed.fs2;

/**
 * Fills a UserReportFragment with the base-fragment members plus one ReportViewModel.
 */
public final class UserReportFragmentMembersInjector implements i02<UserReportFragment> {
  private final fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final fs2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final fs2<AppExecutors> appExecutorsProvider;

  private final fs2<ReportViewModel> reportViewModelProvider;

  /**
   * Providers are stored without null checks. A null provider only fails with a
   * NullPointerException inside injectMembers.
   */
  public UserReportFragmentMembersInjector(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider,
      fs2<ReportViewModel> reportViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static i02<UserReportFragment> create(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider,
      fs2<ReportViewModel> reportViewModelProvider) {
    return new UserReportFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, reportViewModelProvider);
  }

  /**
   * Writes the field reportViewModel. A caller can set it without an injector instance.
   */
  public static void setReportViewModel(UserReportFragment instance, ReportViewModel reportVM) {
    instance.reportViewModel = reportVM;
  }

  @Override
  public void injectMembers(UserReportFragment instance) {
    FragmentInjectorHelper.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // The report model is set after the base-fragment factory and executors. Each injection calls
    // get() again.
    setReportViewModel(instance, reportViewModelProvider.get());
  }
}
