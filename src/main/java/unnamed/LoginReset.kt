package unnamed

/** Clears what belonged to the previous account before the new one's session starts. */
object LoginReset {
    fun onLogin() {
        LoginCache.getSelectedCountry().value = null
    }
}
