/*
 * Builds VisitorViewModel instances for Dagger from two stored providers, a VisitorRepository and
 * a SameCityRepository. get reads both providers and passes the results to newInstance, which
 * calls the view model's constructor, so each get yields a new view model. Because the field names
 * misspell "repository", code generated under other names would not match these fields.
 */
package com.jalberex.video.chat.business.mine.visitor;

import com.jalberex.video.chat.business.intracity.SameCityRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.VisitorRepository;

public final class VisitorViewModelFactory implements Factory<VisitorViewModel> {
    private final Provider<VisitorRepository> respositoryProvider;

    /**
     * Yields the SameCityRepository from the intracity package, passed as the view model's second
     * constructor argument.
     */
    private final Provider<SameCityRepository> sameRespositoryProvider;

    public VisitorViewModelFactory(Provider<VisitorRepository> respositoryProvider,
                                   Provider<SameCityRepository> sameRespositoryProvider) {
        this.respositoryProvider = respositoryProvider;
        this.sameRespositoryProvider = sameRespositoryProvider;
    }

    public static VisitorViewModelFactory create(Provider<VisitorRepository> respositoryProvider,
                                                 Provider<SameCityRepository> sameRespositoryProvider) {
        return new VisitorViewModelFactory(respositoryProvider, sameRespositoryProvider);
    }

    /**
     * Argument order matches the VisitorViewModel constructor. It can be called directly when both
     * repositories are already at hand.
     */
    public static VisitorViewModel newInstance(VisitorRepository respository, SameCityRepository sameRespository) {
        return new VisitorViewModel(respository, sameRespository);
    }

    @Override
    public VisitorViewModel get() {
        return newInstance(respositoryProvider.get(), sameRespositoryProvider.get());
    }
}
