package unnamed

/**
 * Retrofit service of the pay endpoints, provided by RetrofitServiceModule; no call of the app
 * goes through it yet.
 */
interface PayApi
