package unnamed

/**
 * Retrofit service of the visitor (VisitorRepository) endpoints, provided by RetrofitServiceModule; no call of the app
 * goes through it yet.
 */
interface VisitorService
