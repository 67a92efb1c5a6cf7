package unnamed

import javax.inject.Inject

/** Video chat calls over [VideoChatService], run on [appExecutors]; nothing calls it yet. */
class ChatRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: VideoChatService
)
