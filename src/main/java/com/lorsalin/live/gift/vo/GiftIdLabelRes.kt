package com.lorsalin.live.gift.vo

import com.belderia.pepper.proto.MallLabelGiftIdList
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity

/** The chat gift panel's answer: label tabs with their gifts, the backpack gifts and the server time (for expiry). */
class GiftIdLabelRes(res: MallLabelGiftIdList.Res) {
    val code: Int = res.code
    val labelList: List<GiftLabelList> = res.labelListList.map { GiftLabelList(it) }
    val backpackGiftInfo: ArrayList<LiveGiftEntity> =
        ArrayList(res.backpackGiftInfoList.mapIndexed { i, g -> LiveGiftEntity(g).apply { backpackGiftPos = i } })
    val serverTime: Long = res.serverTime
}
