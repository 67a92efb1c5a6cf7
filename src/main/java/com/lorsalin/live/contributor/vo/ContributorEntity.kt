package com.lorsalin.live.contributor.vo

import com.belderia.pepper.proto.MallLiveContribution.ContributorUserinfo

/**
 * One contributor of the current live: who sent how many diamonds, and whether the viewer follows
 * them (followStatus 1). Sorted by diamonds sent, most first.
 */
class ContributorEntity(val uid: Long) : Comparable<ContributorEntity> {
    var avatar: String = ""
    var username: String = ""
    var gender: Int = 0
    var grade: Int = 0
    var sendDiamond: Long = 0L
    var followStatus: Int = 0

    constructor(info: ContributorUserinfo) : this(info.uid) {
        avatar = info.avatar
        username = info.username
        gender = info.gender
        grade = info.grade
        sendDiamond = info.sendDiamond
        followStatus = info.followStatus
    }

    override fun compareTo(other: ContributorEntity): Int = other.sendDiamond.compareTo(sendDiamond)

    override fun toString(): String = "ContributorEntity(uid=$uid, username='$username', sendDiamond=$sendDiamond)"
}
