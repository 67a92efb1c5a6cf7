/*
 * Turns either of two server answers into one list of MultiRoomListEntity, each tagged with its
 * origin, and keeps the response code.
 */
package com.lorsalin.live.business.live.vo

import com.belderia.pepper.proto.LiveRoomFollowListV2.LiveRoomFollowListV2Res
import com.belderia.pepper.proto.MultiRoomList.MultiRoomListRes

/** A list of voice rooms. */
class MultiRoomInfoListResEntity private constructor(val code: Int, val datas: MutableList<MultiRoomListEntity>) {

    /**
     * Followed rooms come first, then recommended ones, each in server order. A room that is in
     * both lists appears twice.
     */
    constructor(res: LiveRoomFollowListV2Res) : this(res.code, ArrayList<MultiRoomListEntity>().apply {
        res.followListList.forEach { add(MultiRoomListEntity(MultiRoomListEntity.MultiRoomType.FOLLOW, it)) }
        res.recommendListList.forEach { add(MultiRoomListEntity(MultiRoomListEntity.MultiRoomType.RECOMMEND, it)) }
    })

    constructor(res: MultiRoomListRes) : this(res.code, ArrayList<MultiRoomListEntity>().apply {
        // Every room of the plain room list is tagged NORMAL.
        res.roomListList.forEach { add(MultiRoomListEntity(MultiRoomListEntity.MultiRoomType.NORMAL, it)) }
    })
}
