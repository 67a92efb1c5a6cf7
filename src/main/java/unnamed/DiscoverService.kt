package unnamed

/**
 * Retrofit service of the country-choice (RecommendSelectCountryService) endpoints, provided by RetrofitServiceModule; no call of the app
 * goes through it yet.
 */
interface DiscoverService
