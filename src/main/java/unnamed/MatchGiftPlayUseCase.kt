package unnamed

import javax.inject.Inject

/** The gift-play use case as the match game's view model gets it (MatchViewModel.playInfo). */
class MatchGiftPlayUseCase @Inject constructor(briefProfileRepo: BriefProfileRepository) : GiftPlayUseCase(briefProfileRepo)
