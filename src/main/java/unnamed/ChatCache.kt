package unnamed

/** Chat data cached in memory for the signed-in user, by key; cleared when the login changes. */
object ChatCache {
    private val cache = HashMap<String, Any?>()

    fun clearCache() {
        cache.clear()
    }
}
