package com.lorsalin.live.business.live.vo

import com.belderia.pepper.proto.LiveRoomStartLive.LiveRoomStartLiveRes
import com.lorsalin.live.gift.vo.LiveInfoEntity

/** The host's own room after starting a live: push URL, room id and chat-room credential. */
class LiveStartResEntity(res: LiveRoomStartLiveRes) {
    val code: Int = res.code
    val msg: String = res.msg
    val liveInfo: LiveInfoEntity = LiveInfoEntity(res.liveRoomInfos)
}
