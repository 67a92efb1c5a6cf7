package com.jalberex.video.chat.business.pay.vo

/**
 * One price point of a product channel, with the pay channels it can be bought through.
 */
data class ProductInfoList(
    var productChannel: String = "",
    var pList: List<ProductInfoEntity>? = null
)
