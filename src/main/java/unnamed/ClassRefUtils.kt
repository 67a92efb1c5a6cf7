package unnamed

/** Clears what belonged to the previous account before the new one's session starts. */
object ClassRefUtils {
    fun onLogin() {
        LocationCache.getSelectedCountry().value = null
    }
}
