package com.lorsalin.voice.vo

import com.belderia.pepper.proto.MultiRoomAggree.MultiRoomAggreeRes

/** The server's answer to a voice-room agree request. */
class MultiRoomAgreeEntity(res: MultiRoomAggreeRes) {
    val code: Int = res.code
    val msg: String = res.msg
}
