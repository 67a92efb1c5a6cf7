package unnamed

/**
 * Starts what a signed-in session needs once the login answer is stored: marks the app logged in
 * and online and connects the IM with the new account.
 */
object LoginDataSync {
    fun start() {
        AppConfig.isLoggedIn = true
        AppConfig.setOnline(true)
        ImConnectionManager.setStopped(false)
        ImConnectionManager.connect(AppConfig.appContext, true)
    }
}
