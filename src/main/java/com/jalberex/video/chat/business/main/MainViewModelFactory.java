/*
 * Creates MainViewModel for Dagger from three repository providers; get() resolves each provider
 * and passes the results to the view model's constructor.
 */
package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.recharge.RechargeRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.SplashRepository;

public final class MainViewModelFactory implements Factory<MainViewModel> {
    private final Provider<MainRepository> mainRepository;
    private final Provider<RechargeRepository> rechargeRepository;
    private final Provider<SplashRepository> splashRepository;

    /**
     * Stores the providers without calling them, so building this factory does not build any
     * repository.
     */
    public MainViewModelFactory(Provider<MainRepository> mainRepository, Provider<RechargeRepository> rechargeRepository,
                                Provider<SplashRepository> splashRepository) {
        this.mainRepository = mainRepository;
        this.rechargeRepository = rechargeRepository;
        this.splashRepository = splashRepository;
    }

    public static MainViewModelFactory create(Provider<MainRepository> mainRepository, Provider<RechargeRepository> rechargeRepository,
                                              Provider<SplashRepository> splashRepository) {
        return new MainViewModelFactory(mainRepository, rechargeRepository, splashRepository);
    }
    /**
     * Lets callers that already hold the three repositories construct the view model directly, in
     * the order main, recharge, splash.
     */
    public static MainViewModel newInstance(MainRepository mainRepository, RechargeRepository rechargeRepository,
                                            SplashRepository splashRepository) {
        return new MainViewModel(mainRepository, rechargeRepository, splashRepository);
    }

    @Override
    public MainViewModel get() {
        // Providers are resolved left to right on each call, and a new view model is returned
        // every time.
        return newInstance(mainRepository.get(), rechargeRepository.get(), splashRepository.get());
    }
}
