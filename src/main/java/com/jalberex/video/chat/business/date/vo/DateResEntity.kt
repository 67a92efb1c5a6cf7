/*
 * Turns every dynamic-list response into one shape: a result code, a message and a list of
 * DateEntity rows. Each secondary constructor pulls the dynamics out of its response and hands
 * them to the list constructor, which maps them in order. A null response gives code 0, a null
 * message and an empty list.
 */
package com.jalberex.video.chat.business.date.vo

import com.belderia.pepper.feed.rest.dto.VideoChat
import com.belderia.pepper.proto.DynamiRecommendList
import com.belderia.pepper.proto.DynamicDetail
import com.belderia.pepper.proto.DynamicHotList
import com.belderia.pepper.proto.DynamicInfoOuterClass
import com.belderia.pepper.proto.DynamicPersonalList

/**
 * The answer of every dynamic list call (detail, hot, personal, recommend, video chat) in one
 * shape: the result code and the dynamics as [DateEntity] rows.
 */
class DateResEntity(
    var code: Int = 0,
    var msg: String? = null,
    var chatUser: ArrayList<DateEntity> = ArrayList()
) {
    /**
     * Maps each proto dynamic to a DateEntity in the same order; an empty list gives an empty
     * chatUser.
     */
    constructor(code: Int, msg: String?, list: List<DynamicInfoOuterClass.DynamicInfo>) :
        this(code, msg, list.mapTo(ArrayList()) { DateEntity(it) })

    /**
     * A detail response holds at most one dynamic, so this list has one row when hasDynamic() is
     * true and no rows otherwise.
     */
    constructor(res: DynamicDetail.DynamicDetailRes?) :
        this(res?.code ?: 0, res?.msg, if (res != null && res.hasDynamic()) listOf(res.dynamic) else emptyList())

    /**
     * For a null response the elvis operators give code 0, msg null and no dynamics.
     */
    constructor(res: DynamicHotList.DynamicHotListRes?) : this(res?.code ?: 0, res?.msg, res?.dynamicsList ?: emptyList())

    constructor(res: DynamicPersonalList.DynamicPersonalListRes?) : this(res?.code ?: 0, res?.msg, res?.dynamicsList ?: emptyList())

    constructor(res: DynamiRecommendList.DynamicRecommendListRes?) : this(res?.code ?: 0, res?.msg, res?.dynamicsList ?: emptyList())

    constructor(res: VideoChat.VideoChatRes?) : this(res?.code ?: 0, res?.msg, res?.dynamicsList ?: emptyList())
}
