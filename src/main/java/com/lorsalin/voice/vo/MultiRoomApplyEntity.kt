package com.lorsalin.voice.vo

import com.belderia.pepper.proto.MultiRoomApply.MultiRoomApplyRes

/** The server's answer to a voice-room apply request. */
class MultiRoomApplyEntity(res: MultiRoomApplyRes) {
    val code: Int = res.code
    val msg: String = res.msg
}
