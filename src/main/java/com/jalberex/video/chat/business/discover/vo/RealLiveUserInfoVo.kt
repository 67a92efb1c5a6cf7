/*
 * Holds one user card of the discover stack. Both secondary constructors copy the same seven
 * fields, one from a live-list entry and one from a popular-user feed entry. The no-argument
 * constructor leaves the numbers at 0 and the strings null.
 */
package com.jalberex.video.chat.business.discover.vo

import com.belderia.pepper.feed.rest.dto.Feed
import com.belderia.pepper.proto.RealLiveList

/** A user card of the discover stack, from the live list or from the recommend feed. */
class RealLiveUserInfoVo() {
    var uid: Long = 0
    var username: String? = null
    var avatar: String? = null
    var gender: Int = 0
    var age: Int = 0
    var country: String? = null
    /**
     * Copied as it stands from either source; this class gives it no meaning.
     */
    var busyStatus: Int = 0

    constructor(info: RealLiveList.RealLiveUserInfo) : this() {
        uid = info.uid
        username = info.username
        avatar = info.avatar
        gender = info.gender
        age = info.age
        country = info.country
        busyStatus = info.busyStatus
    }

    constructor(user: Feed.PopularUser) : this() {
        uid = user.uid
        username = user.username
        avatar = user.avatar
        gender = user.gender
        age = user.age
        country = user.country
        busyStatus = user.busyStatus
    }
}
