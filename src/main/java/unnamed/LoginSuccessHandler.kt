package unnamed

/** Runs the session start after a password login. */
object LoginSuccessHandler {
    fun onLoginSuccess() {
        LoginDataSync.start()
    }
}
