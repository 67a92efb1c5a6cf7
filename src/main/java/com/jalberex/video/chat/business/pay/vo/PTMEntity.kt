package com.jalberex.video.chat.business.pay.vo

/**
 * The order data of the external wallet app, parsed from the order response's `other` field.
 */
data class PTMEntity(
    var mid: String = "",
    var orderid: String = "",
    var txnToken: String = "",
    var amount: String = ""
)
