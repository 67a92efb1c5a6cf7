/*
 * Wraps the mall's full gift list answer, turning each gift message into a LiveGiftEntity in
 * server order, next to the response code.
 */
package com.lorsalin.live.gift.vo

import com.belderia.pepper.proto.MallAllGiftList.AllGiftListRes
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity

/** Every gift of the mall. */
class AllGiftRes(res: AllGiftListRes) {
    val code: Int = res.code
    val giftList: List<LiveGiftEntity> = res.giftListList.map { LiveGiftEntity(it) }
}
