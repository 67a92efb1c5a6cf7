/*
 * Null-tolerant readers over the strategy config response, each falling back when the response or
 * a nested field is missing. The price readers fall back to 0, except the match price, which falls
 * back to a value stored in AppPreferences. The available-asset readers fall back to the user's
 * diamond balance, then 0. The top-level functions wrap these for the match page; matchPrice and
 * callPrice both return the same gender-match price.
 */
package unnamed

import com.belderia.cloud.im.proto.AigIMContent
import com.belderia.pepper.proto.JalberexSysStrategyConfig
import com.jalberex.video.chat.common.UserConfig
import com.google.protobuf.MessageLite

/**
 * Example: a null response with a null diamond balance gives 0L.
 */
val JalberexSysStrategyConfig.JalberexSysStrategyConfigRes?.assetAvailableLong: Long
    get() = this?.assetAvailable ?: (UserConfig.getAssetDiamond() ?: 0L)

fun JalberexSysStrategyConfig.JalberexSysStrategyConfigRes?.noVipPrice(): Int {
    return this?.sysRoleCostConfig?.noVipPrice?.toInt() ?: 0
}

fun JalberexSysStrategyConfig.JalberexSysStrategyConfigRes?.vipPrice(): Int {
    return this?.sysRoleCostConfig?.vipPrice?.toInt() ?: 0
}

fun JalberexSysStrategyConfig.JalberexSysStrategyConfigRes?.matchGenderPrice(): Int {
    // Unlike the other price readers, a missing value here falls back to the saved preference, not
    // 0.
    return this?.sysRoleCostConfig?.matchGenderPrice?.toInt() ?: AppPreferences.getMatchDiamondPrice()
}

val JalberexSysStrategyConfig.JalberexSysStrategyConfigRes?.assetAvailableInt: Int
    get() = this?.assetAvailable?.toInt()
        ?: (UserConfig.getAssetDiamond()?.toInt() ?: 0)

val JalberexSysStrategyConfig.JalberexSysStrategyConfigRes?.numberOrZero: Int
    get() = this?.number ?: 0
/**
 * The safe cast yields null both for a null message and for any other message type.
 */
val MessageLite?.asMatchMutiLive: AigIMContent.MsgMatchMutiLive?
    get() = this as? AigIMContent.MsgMatchMutiLive

/** The match page's prices from the strategy config (diamonds per match; free matches left). */
fun matchPrice(config: JalberexSysStrategyConfig.JalberexSysStrategyConfigRes?): Int = config.matchGenderPrice()

fun callPrice(config: JalberexSysStrategyConfig.JalberexSysStrategyConfigRes?): Int = config.matchGenderPrice()

fun normalPrice(config: JalberexSysStrategyConfig.JalberexSysStrategyConfigRes?): Int = config.noVipPrice()

fun freeMatchCount(config: JalberexSysStrategyConfig.JalberexSysStrategyConfigRes?): Int =
    config?.sysRoleCostConfig?.matchGenderFreeTimes ?: 0

/**
 * Needed because the extension vipPrice() and this top-level vipPrice(config) both compile to a
 * static method taking the config, so their JVM signatures would clash.
 */
@JvmName("vipPriceOf")
fun vipPrice(config: JalberexSysStrategyConfig.JalberexSysStrategyConfigRes?): Int = config.vipPrice()
