package com.common.mall.bean

/**
 * One row of a mall list: a module title (type 1), a prop on sale (type 3) or the footer (type 4).
 * price in diamonds; validTime units of validType (1 day, 2 month, 3 hour, 4 permanent);
 * buyType 1 = already owned (renew).
 */
data class MallCarBean(
    val moduleName: String = "",
    val giftId: String = "",
    val price: Long = 0L,
    val validType: Int = 0,
    val validTime: Long = 0L,
    val count: Int = 0,
    val buyType: Int = 0,
    val type: Int = 0
)
