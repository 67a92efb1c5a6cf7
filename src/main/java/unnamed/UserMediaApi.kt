package unnamed

/**
 * Retrofit service of the record-publish (RecordPublishRepository) endpoints, provided by RetrofitServiceModule; no call of the app
 * goes through it yet.
 */
interface UserMediaApi
