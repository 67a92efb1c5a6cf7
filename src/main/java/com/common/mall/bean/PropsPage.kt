package com.common.mall.bean

import com.belderia.pepper.proto.MallBackpackShowList

/** A page of owned props of one kind; currentId is the prop in use ("" when none). */
class PropsPage(
    val list: List<BackpackPropsInfoBean>?,
    val currentId: String,
    val hasMore: Boolean
) {
    constructor(res: MallBackpackShowList.Res) : this(
        res.propsList.map { BackpackPropsInfoBean(it.propsId, it.validTime, it.status) },
        res.currentId,
        res.hasMore
    )
}
