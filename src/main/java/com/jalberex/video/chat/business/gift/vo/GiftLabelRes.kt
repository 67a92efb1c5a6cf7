package com.jalberex.video.chat.business.gift.vo

import com.belderia.pepper.proto.MallLabelGiftList.LabelGiftListRes
import com.lorsalin.live.gift.vo.GiftLabelList

/**
 * The gift panel's answer: the label tabs with their gifts, the user's backpack gifts (each with
 * its position in the backpack) and the server time (for backpack expiry).
 */
class GiftLabelRes(res: LabelGiftListRes) {
    val code: Int = res.code
    val msg: String = res.msg
    val labelList: List<GiftLabelList>? = res.labelListList.map { GiftLabelList(it) }
    val backpackGiftInfo: ArrayList<LiveGiftEntity> =
        ArrayList(res.backpackGiftInfoList.mapIndexed { i, g -> LiveGiftEntity(g).apply { backpackGiftPos = i } })
    val serverTime: Long = res.serverTime
}
