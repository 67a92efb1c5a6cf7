package unnamed

/**
 * Retrofit service of the match endpoints, provided by RetrofitServiceModule; no call of the app
 * goes through it yet.
 */
interface MatchApi
