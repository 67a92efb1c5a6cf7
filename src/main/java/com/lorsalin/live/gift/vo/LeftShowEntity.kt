package com.lorsalin.live.gift.vo

/**
 * A gift shown in the left-side gift banner of a live room: the gift, its sender and how many
 * were sent in the combo so far. Gifts of one combo share sender, gift and combo batch id.
 */
data class LeftShowEntity(
    val giftId: String,
    var giftName: String?,
    val giftThumbnailUrl: String?,
    val canCombo: Int,
    val uid: Long,
    val username: String?,
    val avatar: String?,
    val gender: Int,
    val vip: Int,
    var comboNum: Int,
    val comboBatchId: String?
) {
    /** Whether [other] belongs to the same combo as this gift. */
    fun checkCombo(other: LeftShowEntity): Boolean =
        uid == other.uid && giftId == other.giftId && comboBatchId == other.comboBatchId

    /** A gift that can't combo shows its final count at once. */
    val once: Boolean get() = canCombo != 1

    /** The banner's pending hide and its running count / slide-in animations. */
    var hideAnim: Runnable? = null
    var numAnim: android.animation.Animator? = null
    var startAnim: android.animation.Animator? = null
}
