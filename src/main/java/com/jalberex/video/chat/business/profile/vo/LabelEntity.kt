package com.jalberex.video.chat.business.profile.vo

/**
 * A label (interest, rating tag, info chip): its text, id and icon resource (0 = none).
 */
data class LabelEntity(
    var name: String = "",
    var labelId: Long = 0L,
    var resId: Int = 0
) {
    var selected: Boolean = false
}
