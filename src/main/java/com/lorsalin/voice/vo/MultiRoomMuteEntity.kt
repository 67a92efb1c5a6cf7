package com.lorsalin.voice.vo

import com.belderia.pepper.proto.MultiRoomMute.MultiRoomMuteRes

/** The server's answer to a voice-room mute request. */
class MultiRoomMuteEntity(res: MultiRoomMuteRes) {
    val code: Int = res.code
    val msg: String = res.msg
}
