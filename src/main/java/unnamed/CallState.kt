package unnamed

import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager

/** Whether a call is dialing, ringing or on the line, which blocks starting a match. */
object CallState {
    fun isCalling(): Boolean = PhoneCallManager.isBusy()
}
