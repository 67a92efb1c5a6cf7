package com.jalberex.video.chat.business.webview.protocol.vo

/**
 * The "params" of the H5 googlePay call: the order the page created, shown on the payment
 * status page. Fields the page leaves out stay "".
 */
class GooglePayProtocoEntity {
    var type: String = ""
    var iab: String = ""
    var orderId: String = ""
    var orderCreateTime: String = ""
    var name: String = ""
    var money: String = ""
    var totelMoney: String = ""
    var currency: String = ""
}
