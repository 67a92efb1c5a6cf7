package com.jalberex.video.chat.business.recommend.ranking.vo

/**
 * A ranked user's state: live (1 = in a live room), online (1 = online), VIP level and last login time.
 * The rank screens clear living or onlineStatus on the entity before binding, to pick which badge shows.
 */
data class UserStatusEntity(
    var living: Int? = null,
    var isVip: Int? = null,
    var lastLoginTime: Long? = null,
    var onlineStatus: Int? = null
)
