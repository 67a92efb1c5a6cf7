package com.lorsalin.voice.vo

import com.belderia.pepper.proto.LiveRoomDetailInfoOuterClass.LiveRoomDetailInfo

/** The voice room: its host, room, live type, chat-room credential and the mic layout (microModel = seat count). */
data class MultiVoiceInfoEntity(
    val uid: Long,
    val roomId: Long,
    val liveType: Long,
    val liveUniqueId: String,
    val microModel: Int,
    val m1: String,
    val avatar: String,
    val username: String,
    val pullUrl: String
) {
    constructor(info: LiveRoomDetailInfo) : this(
        info.uid, info.roomId, info.liveType, info.liveUniqueId, info.microModel, info.m1,
        info.avatar, info.username, info.pullUrl
    )
}
