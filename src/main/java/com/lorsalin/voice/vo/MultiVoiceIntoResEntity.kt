package com.lorsalin.voice.vo

import com.belderia.pepper.proto.MultiRoomInto.MultiRoomIntoRes

/** The answer to entering a voice room: the room and who sits on which mic. */
class MultiVoiceIntoResEntity(res: MultiRoomIntoRes) {
    val code: Int = res.code
    val msg: String = res.msg
    val info: MultiVoiceInfoEntity = MultiVoiceInfoEntity(res.liveRoomInfos)
    val micUsers: List<Pair<Int, MicUserEntity>> = res.micUsersList.map { it.index to MicUserEntity(it) }
}
