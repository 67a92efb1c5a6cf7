package unnamed

import android.os.SystemClock

/** Remembers when the user last pressed a start button (e.g. "start matching" in the match rules). */
object ClickUtils {
    var lastStartClickTime: Long = 0L
        private set

    fun onStartClick() {
        lastStartClickTime = SystemClock.elapsedRealtime()
    }
}
