package com.jalberex.video.chat.business.mine.visitor.vo

import com.belderia.pepper.proto.VisitorList
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One visitor row: who visited and when, and the say-hi state towards them. */
class VisitorEntity(
    val uid: Long?,
    val username: String?,
    val avatar: String?,
    val gender: Int?,
    val time: String?,
    var greetStatus: Int?
) {
    constructor(info: VisitorList.VisitorInfo) : this(
        info.uid, info.username, info.avatar, info.gender,
        if (info.visitTime > 0) SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(info.visitTime)) else "",
        info.greetStatus
    )
}

/** The visitor list answer; code()/message() are the server's answer code and message. */
class VisitorResEntity(res: VisitorList.VisitorListRes) {
    private val code = res.code
    private val msg: String? = res.msg
    val visitors: List<VisitorEntity>? = res.visitorsList.map { VisitorEntity(it) }

    fun code(): Int = code
    fun message(): String? = msg
}
