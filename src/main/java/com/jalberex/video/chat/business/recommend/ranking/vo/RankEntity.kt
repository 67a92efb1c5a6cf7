package com.jalberex.video.chat.business.recommend.ranking.vo

import com.belderia.pepper.proto.RankingItem

/**
 * One user on a ranking list. level is the avatar frame level, userLevel the level badge (grade),
 * value the score the list is ordered by and rank the 1-based place.
 */
data class RankEntity(
    var uid: Long? = null,
    var headImgUrl: String? = null,
    var level: Int? = null,
    var userLevel: Int? = null,
    var name: String? = null,
    var sex: Int? = null,
    var value: Long? = null,
    var rank: Int? = null,
    var userStatusEntity: UserStatusEntity? = null
) {
    constructor(item: RankingItem.Item) : this(
        uid = item.uid,
        headImgUrl = item.avatar,
        level = item.level,
        userLevel = item.userLevel,
        name = item.nickname,
        sex = item.gender,
        value = item.value,
        rank = item.rank,
        userStatusEntity = UserStatusEntity(item.living, item.vip, item.lastLoginTime, item.onlineStatus)
    )

    val avatar: String? get() = headImgUrl
    val gender: Int? get() = sex
    val nickname: String? get() = name
    val grade: Int? get() = userLevel
    val vip: Int? get() = userStatusEntity?.isVip
}
