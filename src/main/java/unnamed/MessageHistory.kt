package unnamed

/** The message history kept in memory for the signed-in user, per chat id; cleared when the login changes. */
object MessageHistory {
    private val store = HashMap<Long, MutableList<Any>>()

    fun clearStore() {
        store.clear()
    }
}
