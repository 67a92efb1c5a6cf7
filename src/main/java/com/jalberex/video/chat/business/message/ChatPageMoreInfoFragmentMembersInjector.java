/*
 * Fills the injectable fields of a ChatPageMoreInfoFragment from five providers stored by the
 * constructor. injectMembers first sets the dispatching injector, then the view model factory and
 * executors through the base-fragment routines. The report and follow view models come last,
 * through the two static setters. Each provider is read once per injection, when injection runs
 * rather than at construction.
 */
package com.jalberex.video.chat.business.message;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.message.vm.ReportViewModel;
import com.jalberex.video.chat.business.mine.follow.FollowViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChatPageMoreInfoFragmentMembersInjector implements MembersInjector<ChatPageMoreInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Feeds the fragment field named viewModel, not one named after reports, so that is the field to
   * look for when tracing the report view model.
   */
  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<FollowViewModel> followViewModelProvider;

  public ChatPageMoreInfoFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<FollowViewModel> followViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.followViewModelProvider = followViewModelProvider;
  }

  public static MembersInjector<ChatPageMoreInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<FollowViewModel> followViewModelProvider) {
    return new ChatPageMoreInfoFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, reportViewModelProvider, followViewModelProvider);
  }

  /**
   * Assigns followVM directly, so the field must be visible within this package; calling the
   * setter alone changes only this one field.
   */
  public static void setFollowViewModel(ChatPageMoreInfoFragment instance, FollowViewModel followVM) {
    instance.followVM = followVM;
  }

  public static void setReportViewModel(ChatPageMoreInfoFragment instance, ReportViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(ChatPageMoreInfoFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // The report view model is set before the follow view model; the two setters write separate
    // fields and neither reads the other.
    setReportViewModel(instance, reportViewModelProvider.get());
    setFollowViewModel(instance, followViewModelProvider.get());
  }
}
