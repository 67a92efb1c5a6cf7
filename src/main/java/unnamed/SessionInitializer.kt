package unnamed

/** Runs the session start after a phone sign-in or bind. */
object SessionInitializer {
    fun initialize() {
        LoginDataSync.start()
    }
}
