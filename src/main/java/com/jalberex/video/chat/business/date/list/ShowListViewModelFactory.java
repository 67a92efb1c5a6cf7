/*
 * Creates ShowListViewModel objects for Dagger from a DateRepository provider. get() asks the
 * provider on every call and wraps the result in a new view model. The static newShowListViewModel
 * does the same from a repository that is already in hand.
 */
package com.jalberex.video.chat.business.date.list;

import com.jalberex.video.chat.business.date.DateRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShowListViewModelFactory implements Factory<ShowListViewModel> {

    private final Provider<DateRepository> repositoryProvider;

    public ShowListViewModelFactory(Provider<DateRepository> respositoryProvider) {
        this.repositoryProvider = respositoryProvider;
    }

    public static ShowListViewModelFactory create(Provider<DateRepository> respositoryProvider) {
        return new ShowListViewModelFactory(respositoryProvider);
    }

    public static ShowListViewModel newShowListViewModel(DateRepository respository) {
        return new ShowListViewModel(respository);
    }

    @Override
    public ShowListViewModel get() {
        // Every call builds a new view model and asks the provider again; nothing is cached here.
        return new ShowListViewModel(repositoryProvider.get());
    }
}
