package com.jalberex.video.chat.business.pay.vo

import com.belderia.pepper.proto.MallPayConfigOuterClass.MallPayConfigRes

/**
 * The pay configuration response turned into product lists.
 */
class ProductRes(res: MallPayConfigRes) {
    val code: Int = res.code
    val list: MutableList<ProductInfoList> = res.listList.map { group ->
        ProductInfoList(group.productChannel, group.pListList.map { ProductInfoEntity(it) })
    }.toMutableList()
}
