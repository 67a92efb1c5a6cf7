package com.jalberex.video.chat.business.pay.vo

/**
 * A pay channel row of the checkout: channel name, icon url and description.
 */
data class PayTypeEntity(
    var channel: String = "",
    var img1: String = "",
    var channelDescription: String = ""
) {
    /** The channel icon url. */
    val urlString: String get() = img1
}
