package com.lorsalin.live.business.live.vo

/** The room's liveMsg JSON: stream URLs and room ids (read with Gson). */
class LiveMsgEntity {
    var pullUrl: String = ""
    var pushUrl: String = ""
    var roomId: Long = 0L
    var liveUniqueId: String = ""
}
