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
}
