package com.lorsalin.voice.vo

import com.belderia.pepper.proto.MultiRoomInto.MicUser

/** The user on one mic seat; talking and closeMic follow the stream's sound level and mute state. */
class MicUserEntity(
    val uid: Long,
    val avatar: String,
    val name: String,
    val gender: Int,
    val streamId: String,
    var closeMic: Boolean = false,
    var talking: Boolean = false
) {
    val isTalking: Boolean get() = talking

    constructor(user: MicUser) : this(user.uid, user.avatar, user.name, user.gender, user.streamId, user.closeMic)
}
