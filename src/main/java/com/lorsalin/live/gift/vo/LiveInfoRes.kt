package com.lorsalin.live.gift.vo

import com.belderia.pepper.proto.LiveRoomInfo.LiveRoomInfoRes

/** A host's live room; liveRoomInfos is null when the host is not live. */
class LiveInfoRes(res: LiveRoomInfoRes) {
    val code: Int = res.code
    val msg: String = res.msg
    val liveRoomInfos: LiveInfoEntity? = if (res.hasLiveRoomInfos() && res.liveRoomInfos.uid != 0L) LiveInfoEntity(res) else null
}
