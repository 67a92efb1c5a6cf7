package com.lorsalin.voice.vo

import com.belderia.pepper.proto.MultiRoomInvite.MultiRoomInviteRes

/** The server's answer to a voice-room invite request. */
class MultiRoomInviteEntity(res: MultiRoomInviteRes) {
    val code: Int = res.code
    val msg: String = res.msg
}
