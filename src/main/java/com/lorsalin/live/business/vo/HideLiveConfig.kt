package com.lorsalin.live.business.vo

import com.jalberex.video.chat.common.UserConfig

/**
 * The remote switch 20210055 (JSON, read with Gson). Each value is a "from-to" range of
 * uid % 100 buckets the switch applies to; roadConfig maps a lower-case country code to one.
 */
class HideLiveConfig {
    var vipDefaultShowLive: String? = null
    var giftConfig: String? = null
    var roadConfig: Map<String, String> = emptyMap()
    var imGiftConfig: String? = null
    var leaderboardConfig: String? = null
    var quickcallView: String? = null
    var matchGift: String? = null

    /** The gift button of a match shows when uid % 100 falls in the matchGift range. */
    val isMatchGiftEnterNeedShow: Boolean get() {
        val range = matchGift?.split("-")?.mapNotNull { it.trim().toIntOrNull() } ?: return false
        if (range.size < 2) return false
        return ((UserConfig.getUid() ?: 0L) % 100).toInt() in range[0]..range[1]
    }

    override fun toString(): String =
        "HideLiveConfig(vipDefaultShowLive=$vipDefaultShowLive, giftConfig=$giftConfig, roadConfig=$roadConfig, imGiftConfig=$imGiftConfig, leaderboardConfig=$leaderboardConfig, quickcallView=$quickcallView, matchGift=$matchGift)"
}
