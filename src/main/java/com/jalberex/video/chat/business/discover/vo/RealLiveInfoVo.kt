package com.jalberex.video.chat.business.discover.vo

import com.belderia.pepper.proto.RealLiveInfo

/** The live room of the user [uid] on the top card: where to join and what to play. */
class RealLiveInfoVo(val uid: Long, res: RealLiveInfo.RealLiveInfoRes?) {
    val roomId: Long = res?.roomId ?: 0L
    val liveInfo: String? = res?.liveInfo
    val m1: String? = res?.m1
    val busyStatus: Int = res?.busyStatus ?: 0
}
