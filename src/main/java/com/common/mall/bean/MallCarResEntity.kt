package com.common.mall.bean

import com.belderia.pepper.proto.MallPropsLabelList

/** The props label list answer as mall shelves, with its result code and message. */
class MallCarResEntity(res: MallPropsLabelList.Res) : MallCarListBean(
    res.modulesList.map { m ->
        Module(m.moduleName, m.itemsList.map {
            MallCarBean(
                giftId = it.giftId, price = it.price, validType = it.validType,
                validTime = it.validTime, count = it.count, buyType = it.buyType, type = 3
            )
        }, m.propsType)
    }
) {
    val code: Int = res.code
    val msg: String? = res.msg
}
