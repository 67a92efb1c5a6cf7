package unnamed

import android.os.SystemClock
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager

/**
 * Guards the answer button of the call screen: a second tap on the same view within
 * [INTERVAL_MS] is dropped, so a call is answered once. The action gets the call's type
 * (1 audio, 2 video) to answer with.
 */
object AnswerClickHelper {
    private const val INTERVAL_MS = 1000L
    private var lastViewId = 0
    private var lastClickTime = 0L

    fun onClick(viewId: Int, action: (Int) -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (viewId == lastViewId && now - lastClickTime < INTERVAL_MS) return
        lastViewId = viewId
        lastClickTime = now
        action(PhoneCallManager.getCallType())
    }

    /** Forgets the last tap (the page paused), so the next tap counts again. */
    fun cancel() {
        lastViewId = 0
        lastClickTime = 0L
    }
}
