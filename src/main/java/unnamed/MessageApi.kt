package unnamed

/**
 * Retrofit service of the message endpoints, provided by RetrofitServiceModule; no call of the app
 * goes through it yet.
 */
interface MessageApi
