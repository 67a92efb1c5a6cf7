package com.common.mall.bean

/**
 * One row of the backpack lists: an owned prop (itemType 3) or the footer row (itemType 4).
 * validTime is the expiry time in ms; status 1 = in use, 2 = not in use.
 */
data class BackpackPropsInfoBean(
    val propsId: String = "",
    val validTime: Long = 0L,
    val status: Int = 0,
    val itemType: Int = 3
) {
    /** Cars are gifts of the gift list: the prop id is the gift id. */
    val giftId: String get() = propsId

    /** The switch operation sent for this prop: its current status. */
    val type: Int get() = status
}
