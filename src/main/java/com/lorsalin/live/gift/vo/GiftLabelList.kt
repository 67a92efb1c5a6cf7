package com.lorsalin.live.gift.vo

import com.belderia.pepper.proto.MallLabelGiftList.GiftLabel
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity

/** One tab of the gift panel. type 15 is the backpack tab; labelId "100004" the lucky gifts. */
class GiftLabelList() {
    var labelId: String = ""
    var name: String = ""
    var type: Int = 0
    var delete: Int = 0
    var liveGiftList: ArrayList<LiveGiftEntity>? = null

    constructor(label: GiftLabel) : this() {
        labelId = label.labelId
        name = label.name
        type = label.type
        delete = label.delete
        liveGiftList = ArrayList(label.liveGiftListList.map { LiveGiftEntity(it) })
    }
}
