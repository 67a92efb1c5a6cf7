package com.lorsalin.live

import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Serves as the click callback for every SpeedyGiftAdapter, so all adapters reset the same shared
 * gift-send fields.
 */
internal object GiftClickHandler : (LiveGiftEntity) -> Unit {

    override fun invoke(gift: LiveGiftEntity) {
        onGiftClick(gift)
    }

    /**
     * Gift item click handler.
     *
     * Sets the gift source to 1 (panel), resets the backpack transaction id to zero,
     * then publishes the selected gift on the "gift_click_key" bus.
     */
    private fun onGiftClick(bean: LiveGiftEntity) {
        LiveFloatViewUiLogic.currentGiftSource = 1
        LiveFloatViewUiLogic.currentBackpackTransactionId = 0L
        LiveEventBus.get("gift_click_key", LiveGiftEntity::class.java).post(bean)
    }


}
