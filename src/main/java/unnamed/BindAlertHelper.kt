package unnamed

/** Reports a sign-in that went through without binding an existing account. */
object BindAlertHelper {
    fun notBindPushAlert(bindType: Int, source: Int) {
        LoginReporter.report(bindType, source)
    }
}
