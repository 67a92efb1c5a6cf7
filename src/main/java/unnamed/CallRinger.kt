package unnamed

import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager

/** The incoming-call ringtone and vibration. */
object CallRinger {
    fun stop() = PhoneCallManager.stopAlarmSound()
}
