package com.jalberex.video.chat.business.profile.vo

/**
 * A label (interest, rating tag, info chip): its text, id, icon resource (0 = none) and text
 * colour resource (0 = default).
 */
data class LabelEntity(
    var name: String = "",
    var labelId: Long = 0L,
    var resId: Int = 0,
    var colorResId: Int = 0
) : java.io.Serializable {
    var selected: Boolean = false

    /** How many times the label was given (rating labels of a profile's evaluation). */
    var count: Int = 0

    /** The same flag under the name the interest screens use. */
    @set:JvmName("setIsSelected")
    var isSelected: Boolean
        get() = selected
        set(value) { selected = value }

    /** The icon resource (0 = none). */
    val res: Int? get() = resId

    /** The text colour resource (0 = default). */
    val textColor: Int? get() = colorResId
}
