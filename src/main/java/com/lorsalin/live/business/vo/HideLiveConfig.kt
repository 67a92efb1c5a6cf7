package com.lorsalin.live.business.vo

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

    override fun toString(): String =
        "HideLiveConfig(vipDefaultShowLive=$vipDefaultShowLive, giftConfig=$giftConfig, roadConfig=$roadConfig, imGiftConfig=$imGiftConfig, leaderboardConfig=$leaderboardConfig, quickcallView=$quickcallView, matchGift=$matchGift)"
}
