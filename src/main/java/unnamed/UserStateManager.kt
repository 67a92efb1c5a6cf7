package unnamed

/** Publishes that a sign-in finished. */
object UserStateManager {
    fun onLoggedIn() {
        LoginConstant.loginState.value = true
    }
}
