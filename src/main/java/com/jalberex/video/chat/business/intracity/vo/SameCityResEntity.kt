package com.jalberex.video.chat.business.intracity.vo

import com.belderia.pepper.feed.FeedNearby
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity

/** The nearby list: from the server's answer, or from the profiles cached for the user's city. */
class SameCityResEntity() {
    var code: Int = 0
    var users: MutableList<SameCityEntity>? = null

    constructor(res: FeedNearby.Res?) : this() {
        code = res?.code ?: 0
        users = res?.usersList?.map { SameCityEntity(it) }?.toMutableList() ?: mutableListOf()
    }

    constructor(profiles: MutableList<BriefProfileEntity>) : this() {
        users = profiles.map { SameCityEntity(it) }.toMutableList()
    }
}
