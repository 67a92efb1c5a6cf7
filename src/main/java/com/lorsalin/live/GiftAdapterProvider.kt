package com.lorsalin.live

import com.lorsalin.live.gift.SpeedyGiftAdapter

/**
 * Provider for [SpeedyGiftAdapter] with pre-bound [GiftClickHandler].
 *
 * Creates a new SpeedyGiftAdapter on every call, passing the [GiftClickHandler]
 * singleton as the click callback.
 */
internal val GiftAdapterProvider: () -> SpeedyGiftAdapter = {
    SpeedyGiftAdapter(GiftClickHandler)
}
