package com.lorsalin.voice.vo

/** A user on a mic seat who can receive a gift in the voice room's gift panel. */
data class MultiGiftUserEntity(
    val index: Int,
    val uid: Long,
    val avatar: String,
    val name: String,
    val gender: Int
) {
    var isSelect: Boolean = false
}
