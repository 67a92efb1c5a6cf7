package unnamed

import com.jalberex.video.chat.common.UserConfig

/** Reports a finished registration with the bind type it used. */
object RegisterReporter {
    fun report(bindType: Int, source: Int) {
        BuriedPointManager.track("register_success", bindType.toString(), source.toString(), UserConfig.uid?.toString())
    }
}
