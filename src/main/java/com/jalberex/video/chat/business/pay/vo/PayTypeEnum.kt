package com.jalberex.video.chat.business.pay.vo

/**
 * Pay channels the client treats specially; [realName] is the channel name the server uses.
 */
enum class PayTypeEnum(private val channelName: String) {
    GOOGLE("IAB"),
    DKP("DKP"),
    CC_SUB("CC_SUB"),
    DC_SUB("DC_SUB"),
    W_SUB("W_SUB");

    fun realName(): String = channelName
}
