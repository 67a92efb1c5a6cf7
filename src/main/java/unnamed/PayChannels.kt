package unnamed

import com.jalberex.video.chat.business.pay.PayManager

/**
 * The pay channel whose orders carry the extra `ext` field (RechargeViewModel.createPayOrder).
 * Its name is hidden in the build; nothing is decoded here: [source] holds no channel name and
 * [channelOf] passes its value through untouched, so no real channel matches it.
 */
object PayChannels {
    /** The hidden channel name (not decoded). */
    fun source(): String = ""

    /** Returns [value] as given; [key] names which hidden name set it belongs to ("c"). */
    fun channelOf(value: String, key: String): String = value
}

/**
 * The statistics id sent with the "payment_pay" event: the entrance the payment was started from
 * ([PayManager.payStat]), reported for the chosen [channel].
 */
object PayChannelHelper {
    fun getPayStat(channel: String?): Int = PayManager.payStat
}

typealias PayChannelUtil = PayChannelHelper
