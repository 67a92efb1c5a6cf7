/*
 * Fills an AboutFragment's dependencies in three steps. First the dispatching Android injector
 * goes in through the DaggerAppCompatDialogFragment injector. Then a ViewModelProvider.Factory and
 * an AppExecutors go in through BaseFragmentInjector. The providers are stored at construction and
 * read only inside injectMembers, so each fragment gets the values resolved at the time it is
 * injected.
 */
package com.jalberex.video.chat.business.mine.setting.about;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AboutFragmentMembersInjector implements MembersInjector<AboutFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppExecutors> appExecutorsProvider;

    public AboutFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                              Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                              Provider<AppExecutors> appExecutorsProvider
    ) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    /**
     * Static entry point that takes the same arguments in the same order as the constructor. A
     * component builds one injector here and reuses it for every fragment instance it injects.
     */
    public static MembersInjector<AboutFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                           Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                           Provider<AppExecutors> appExecutorsProvider) {
        return new AboutFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
    }


  @Override
  public void injectMembers(AboutFragment aboutFragment) {
      // Each provider's get is called once per injectMembers call, in this order. The fragment
      // holds exactly the three values fetched in these lines, and no others.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(aboutFragment, androidInjectorProvider.get());
      BaseFragmentInjector.injectViewModelFactory(aboutFragment, viewModelFactoryProvider.get());
      BaseFragmentInjector.injectAppExecutors(aboutFragment, appExecutorsProvider.get());
  }
}
