/*
 * Copies a LiveRoomDetailInfo message into read-only properties when the object is built. Later
 * changes to the message are not reflected. HotAdapter reads avatar, username, country and score
 * from it for a room cell.
 */
package com.lorsalin.live.business.live.vo

import com.belderia.pepper.proto.LiveRoomDetailInfoOuterClass.LiveRoomDetailInfo

/** One room cell of the hot / follow list. */
class HotListEntity(info: LiveRoomDetailInfo) {
    val uid: Long? = info.uid
    val roomId: Long? = info.roomId
    val liveType: Long = info.liveType
    val liveUniqueId: String = info.liveUniqueId
    val pullUrl: String = info.pullUrl
    val m1: String = info.m1
    val avatar: String = info.avatar
    val username: String = info.username
    val score: Long = info.score
    val pkUid: Long = info.pkUid
    val microModel: Int = info.microModel
    val liveMsg: String? = info.liveMsg
    val gender: Int = info.gender
    val country: String = info.country
}
