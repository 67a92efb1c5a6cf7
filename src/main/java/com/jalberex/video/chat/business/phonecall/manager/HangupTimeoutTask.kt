/*
 * Timer task that, when it fires, logs the elapsed wait and ends the current call through
 * PhoneCallManager with the HANGUP_TIMEOUT statistic.
 */
package com.jalberex.video.chat.business.phonecall.manager

import com.dorrivo.log.PPLog
import com.jalberex.video.chat.business.phonecall.vo.CallStatistics
import java.util.TimerTask

class HangupTimeoutTask(private val timeoutSeconds: Int) : TimerTask() {
    override fun run() {
        // The log wording depends on whether timeoutSeconds is exactly 30.
        val log =
            "------matchJoin:finishCall()," + "超过${timeoutSeconds}秒" + if (timeoutSeconds == 30) "没有显示流信息" else "自动退出"
        PPLog.d(PhoneCallManager.tag, log)
        PhoneCallManager.finishCall(CallStatistics.HANGUP_TIMEOUT, remarkStr = log)
    }
}
