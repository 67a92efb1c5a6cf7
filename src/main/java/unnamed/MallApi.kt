package unnamed

/**
 * Retrofit service of the mall endpoints, provided by RetrofitServiceModule; no call of the app
 * goes through it yet.
 */
interface MallApi
