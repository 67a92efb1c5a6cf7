/*
 * Reports whether a call is in progress, using the shared call state held by PhoneCallManager.
 */
package unnamed

import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager

object CallStatusChecker {

    /**
     * 检查全局业务状态（通话中）
     * 如果在通话中 则返回true
     */
    fun isInCall(): Boolean {
        // Incoming, dialing and on-the-line states count as in a call, and so does an active auto
        // call.
        return  PhoneCallManager.callState.value == PhoneCallManager.CallState.INCOMING
                || PhoneCallManager.callState.value == PhoneCallManager.CallState.DIALING
                || PhoneCallManager.callState.value == PhoneCallManager.CallState.ON_THE_LINE
                || PhoneCallManager.isAutoCallActive()
    }

}
