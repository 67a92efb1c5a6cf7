package unnamed

/**
 * Retrofit service of the mine endpoints, provided by RetrofitServiceModule; no call of the app
 * goes through it yet.
 */
interface MineApi
