package com.jalberex.video.chat.business.phonecall.manager

import com.jalberex.video.chat.business.phonecall.vo.CallStatistics

/** The peer's stream was deleted and did not come back within the wait: the call is ended. */
class StreamDeleteTimeoutTask : Runnable {
    override fun run() {
        PhoneCallManager.finishCall(CallStatistics.HANGUP_TIMEOUT, remarkStr = "对方流删除后超时未恢复")
    }
}
