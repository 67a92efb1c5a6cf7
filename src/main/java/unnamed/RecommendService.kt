package unnamed

/**
 * Retrofit service of the recommend-list (RecommendRepository) endpoints, provided by RetrofitServiceModule; no call of the app
 * goes through it yet.
 */
interface RecommendService
