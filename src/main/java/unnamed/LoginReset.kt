package unnamed

/** Clears what belonged to the previous account before the new one's session starts. */
object LoginReset {
    fun onLogin() {
        LocationCache.getSelectedCountry().value = null
    }
}
