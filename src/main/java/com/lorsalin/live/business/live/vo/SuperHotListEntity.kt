package com.lorsalin.live.business.live.vo

import com.belderia.pepper.proto.BannerOuterClass

/**
 * One row of the hot list adapter: either the banner row (type [TYPE_BANNER], full width) or a
 * room cell (type [TYPE_ROOM]).
 */
class SuperHotListEntity(
    val type: Int,
    val hotEntity: HotListEntity? = null,
    val banner: List<BannerOuterClass.Banner>? = null
) {
    companion object {
        const val TYPE_BANNER = 0
        const val TYPE_ROOM = 1
    }
}
