package com.lorsalin.live.business.pk.vo

/**
 * The room's `pkInfo` JSON (LiveRoomDetailInfo.pkInfo and the LIVE_PK message body), read with Gson.
 * The server merges pkResult/myExp/pkExp into it on room entry (LiveRepository.loadRoomInto).
 */
class PkIntoEntity {
    var pkId: String? = null
    var pkStatus: Int = 0
    var pkEndTime: Long = 0
    var pkShowEndTime: Long = 0
    var currentTime: Long = 0
    var pkResult: Int = 0
    var myExp: Long = 0
    var pkExp: Long = 0
    var pkUid: Long = 0
    var pkRoomId: Long = 0
    var pkUserName: String? = null
    var pkAvatar: String? = null

    override fun toString(): String =
        "PkIntoEntity(pkId=$pkId, pkStatus=$pkStatus, pkEndTime=$pkEndTime, pkShowEndTime=$pkShowEndTime, currentTime=$currentTime, pkResult=$pkResult, myExp=$myExp, pkExp=$pkExp, pkUid=$pkUid)"
}
