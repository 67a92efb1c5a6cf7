package com.lorsalin.live.business.live.vo

import com.belderia.pepper.proto.LiveRoomDetailInfoOuterClass.LiveRoomDetailInfo
import com.lorsalin.voice.vo.MultiVoiceInfoEntity

/** One voice room of a room list, marked as a followed host's or a recommended / plain one. */
class MultiRoomListEntity(val type: MultiRoomType, info: LiveRoomDetailInfo) {
    val info: MultiVoiceInfoEntity = MultiVoiceInfoEntity(info)

    enum class MultiRoomType { FOLLOW, RECOMMEND, NORMAL }
}
