/*
 * Turns either a fans-list or a follow-list response into one shape: the code, the message and the
 * records, each converted through FollowEntity, so both lists can share one consumer.
 */
package com.jalberex.video.chat.business.mine.follow.vo

import com.belderia.pepper.proto.FollowFansList
import com.belderia.pepper.proto.FollowList

class FollowResEntity {
    var code: Int? = null
    var msg: String? = null
    var follows: List<FollowEntity>? = null

    constructor(it: FollowFansList.FansListRes) {
        this.code = it.code
        this.msg = it.msg
        this.follows = it.infosList.map { FollowEntity(it) }
    }

    constructor(it: FollowList.FollowListRes) {
        this.code = it.code
        this.msg = it.msg
        this.follows = it.infosList.map { FollowEntity(it) }
    }

}
