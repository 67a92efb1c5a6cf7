package com.lorsalin.live.business.live.vo

import com.belderia.pepper.proto.BannerOuterClass
import com.belderia.pepper.proto.LiveRoomDetailInfoOuterClass.LiveRoomDetailInfo
import com.belderia.pepper.proto.LiveRoomFollowList.LiveRoomFollowListRes
import com.belderia.pepper.proto.LiveRoomHotList.LiveRoomHotListRes

/**
 * A room list answer: [hotList] holds the rooms; [datas] the adapter rows (a banner row first
 * when there are banners, then one [SuperHotListEntity] per room).
 */
class ListResEntity private constructor(
    val code: Int,
    rooms: List<LiveRoomDetailInfo>,
    banners: List<BannerOuterClass.Banner>
) {
    val hotList: List<HotListEntity> = rooms.map { HotListEntity(it) }
    var datas: MutableList<Any?> = ArrayList<Any?>().apply {
        if (banners.isNotEmpty()) add(SuperHotListEntity(SuperHotListEntity.TYPE_BANNER, banner = banners))
        hotList.forEach { add(SuperHotListEntity(SuperHotListEntity.TYPE_ROOM, it)) }
    }

    constructor(res: LiveRoomHotListRes) : this(res.code, res.hotListList, res.bannersList)

    constructor(res: LiveRoomFollowListRes) : this(res.code, res.followListList, emptyList())
}
