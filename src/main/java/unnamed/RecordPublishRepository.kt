package unnamed

import javax.inject.Inject

/**
 * The record-publish screen's repository (built by RecordPublishRepositoryFactory): the executors
 * and the user media API the publish calls go through.
 */
class RecordPublishRepository @Inject constructor(
    val appExecutors: AppExecutors,
    val service: UserMediaApi,
)
