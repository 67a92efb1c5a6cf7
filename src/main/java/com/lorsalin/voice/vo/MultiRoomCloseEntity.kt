package com.lorsalin.voice.vo

import com.belderia.pepper.proto.MultiRoomClose.MultiRoomCloseRes

/** The summary shown when the host closes the voice room. */
class MultiRoomCloseEntity(res: MultiRoomCloseRes) {
    val code: Int = res.code
    val msg: String = res.msg
    val liveDuration: Long = res.liveDuration
    val income: Long = res.income
    val viewerNum: Int = res.viewerNum

    override fun toString(): String = "MultiRoomCloseEntity(code=$code, liveDuration=$liveDuration, income=$income, viewerNum=$viewerNum)"
}
