package unnamed

import javax.inject.Inject

/** The gift-play use case as the match game gets it (its own instance, apart from the chat's). */
class GiftPlayUseCase2 @Inject constructor(briefProfileRepo: BriefProfileRepository) : GiftPlayUseCase(briefProfileRepo)
