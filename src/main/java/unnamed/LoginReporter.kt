package unnamed

import com.jalberex.video.chat.common.UserConfig

/**
 * Reports a sign-in to the event tracker: [report] with the bind type (1 phone, 4 Facebook, 15
 * Google, 22 fast) and the way it came about (1 sign-in screen, 2 automatic login at start).
 */
object LoginReporter {
    fun report(bindType: Int, source: Int) {
        BuriedPointManager.track("login_success", bindType.toString(), source.toString(), UserConfig.uid?.toString())
    }

    /** [bindType] is the stored bind type of the account that logged in automatically. */
    fun doLogin(bindType: Int, source: Int) = report(bindType, source)
}
