/*
 * Builds MineViewModel objects from five providers: the MineRespository, edit-info, date and
 * profile repositories, and an InterestUseCase. The constructor and create only store them. get()
 * resolves all five on each call and passes them to newInstance, which calls the view model
 * constructor with the same order. Adding a dependency means changing the fields, both constructor
 * and create signatures, newInstance and get together.
 */
package com.jalberex.video.chat.business.mine;

import com.jalberex.video.chat.business.date.DateRepository;
import com.jalberex.video.chat.business.mine.editinfo.EditInfoRepository;
import com.jalberex.video.chat.business.mine.interest.InterestUseCase;
import com.jalberex.video.chat.business.profile.ProfileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MineViewModelFactory implements Factory<MineViewModel> {

    /**
     * Filled from the constructor parameter respositoryProvider.
     */
    private final Provider<MineRespository> mineRepository;

    private final Provider<EditInfoRepository> editInfoRepository;

    private final Provider<DateRepository> dateRepository;

    private final Provider<InterestUseCase> interestUseCase;

    /**
     * Profile repository provider. Both the field and its parameter come last in every argument
     * list here.
     */
    private final Provider<ProfileRepository> profileRepository;

    public MineViewModelFactory(Provider<MineRespository> respositoryProvider
            , Provider<EditInfoRepository> editInfoRespositoryProvider
            , Provider<DateRepository> dateRespositoryProvider
            , Provider<InterestUseCase> interestUseCaseProvider
            , Provider<ProfileRepository> profileRepoProvider
    ) {
        this.mineRepository = respositoryProvider;
        this.editInfoRepository = editInfoRespositoryProvider;
        this.dateRepository = dateRespositoryProvider;
        this.interestUseCase = interestUseCaseProvider;
        this.profileRepository = profileRepoProvider;
    }

    public static MineViewModelFactory create(Provider<MineRespository> respositoryProvider
            , Provider<EditInfoRepository> editInfoRespositoryProvider
            , Provider<DateRepository> dateRespositoryProvider
            , Provider<InterestUseCase> interestUseCaseProvider
            , Provider<ProfileRepository> profileRepoProvider

    ) {
        // Arguments pass through unchanged and in the same positions as the constructor's
        // parameters.
        return new MineViewModelFactory(respositoryProvider,
                editInfoRespositoryProvider,
                dateRespositoryProvider,
                interestUseCaseProvider,
                profileRepoProvider
                );
    }

    public static MineViewModel newInstance(MineRespository mineRepository
        , EditInfoRepository editInfoRepository
        , DateRepository dateRepository
        , InterestUseCase interestUseCase
            , ProfileRepository profileRepository
    ) {
        // The order is mine, edit-info, date, interest use case, then profile. Two arguments
        // swapped across different types would not compile, so a mismatch shows up at build time.
        return new MineViewModel(mineRepository,
                editInfoRepository,
                dateRepository,
                interestUseCase,
                profileRepository);
    }

    @Override
    public MineViewModel get() {
        // Each provider is resolved left to right. If one throws, the later providers are not
        // called and no view model is built.
        return newInstance(mineRepository.get(), editInfoRepository.get(), dateRepository.get(), interestUseCase.get(), profileRepository.get());
    }
}
