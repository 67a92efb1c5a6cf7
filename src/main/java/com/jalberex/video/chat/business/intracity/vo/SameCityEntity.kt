/*
 * Holds one nearby user in a mutable shape that can be filled from either the server's nearby
 * response or a cached brief profile, so both sources give the list the same fields.
 * convertToPopularEntity carries over only uid, name, avatar, age and online status; gender, greet
 * status and distance are dropped.
 */
package com.jalberex.video.chat.business.intracity.vo

import com.belderia.pepper.feed.FeedNearby
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.business.recommend.vo.PopularEntity

/** One user of the same-city (nearby) list. */
class SameCityEntity() {
    var uid: Long = 0
    var username: String? = null
    var avatar: String? = null
    var gender: Int = 0
    var age: Int = 0
    /** 2 once the current user has said hi. */
    var greetStatus: Int = 0
    var onlineStatus: Int = 0
    var distance: String? = null

    constructor(user: FeedNearby.NearbyUser) : this() {
        uid = user.uid
        username = user.username
        avatar = user.avatar
        gender = user.gender
        age = user.age
        greetStatus = user.greetStatus
        onlineStatus = user.onlineStatus
        distance = user.distance
    }

    /**
     * The cached profile names its id and online state differently (id, onLineState); they land in
     * uid and onlineStatus.
     */
    constructor(profile: BriefProfileEntity) : this() {
        uid = profile.id
        username = profile.username
        avatar = profile.avatar
        gender = profile.gender
        age = profile.age
        greetStatus = profile.greetStatus
        onlineStatus = profile.onLineState
        distance = profile.distance
    }

    /** The profile-list entry (JumpUtils.openProfileList) for this user. */
    fun convertToPopularEntity(): PopularEntity = PopularEntity().also {
        it.uid = uid
        it.username = username
        it.avatar = avatar
        it.age = age
        it.onlineStatus = onlineStatus
    }
}
