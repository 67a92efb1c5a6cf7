package com.jalberex.video.chat.business.gift.vo

import com.belderia.pepper.proto.MallGoodsList

/** All gifts changed since the cached timestamp, and the new timestamp. */
class GoodGiftRes(res: MallGoodsList.Res) {
    val code: Int = res.code
    val giftList: MutableList<LiveGiftEntity> = res.giftListList.mapTo(ArrayList()) { LiveGiftEntity(it) }
    val timestamp: Long = res.timestamp
}
