package unnamed

import android.app.Activity

/** Process-wide state the main page reads and writes: IM link, online reporting, server flags. */
object Configs {
    /** Whether the IM connection is logged in (status 0 from the IM login wrapper). */
    val imLogin: Boolean
        get() = ImConnectionManager.getLoginStatus().value == 0

    /** The customer-service page url the server gave for this user. */
    var customerUrl: String = ""
        private set

    /** Online status is reported only for a logged-in user. */
    fun shouldReportOnline(): Boolean = AppConfig.isLoggedIn()

    fun setSystemDistributionShow(show: Int) = AppConfig.setShowSystemTip(show == 1)

    fun setCustomerUrl(url: String) {
        customerUrl = url
    }

    /** The app's open activities, oldest first. */
    fun getActivities(): List<Activity> = AppConfig.activityStack.toList()
}
