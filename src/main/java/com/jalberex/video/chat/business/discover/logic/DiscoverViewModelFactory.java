/*
 * Creates DiscoverViewModel objects from a single DiscoverRepo provider. get asks the provider for
 * a repository each time and passes it to newInstance, which calls the view model constructor.
 */
package com.jalberex.video.chat.business.discover.logic;

import unnamed.DiscoverRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiscoverViewModelFactory implements Factory<DiscoverViewModel> {

    private final Provider<DiscoverRepo> repoProvider;

    public DiscoverViewModelFactory(Provider<DiscoverRepo> repoProvider){
        this.repoProvider = repoProvider;
    }

    public static DiscoverViewModelFactory create(Provider<DiscoverRepo> repoProvider)
    {
        return new DiscoverViewModelFactory(repoProvider);
    }

    /**
     * Can be used without a provider when a repository is already at hand.
     */
    public static DiscoverViewModel newInstance(DiscoverRepo repo)
    {
        return new DiscoverViewModel(repo);
    }

    @Override
    public DiscoverViewModel get() {
        return newInstance(repoProvider.get());
    }
}
