package unnamed

/**
 * Retrofit service of the video endpoints, provided by RetrofitServiceModule; no call of the app
 * goes through it yet.
 */
interface VideoApi
