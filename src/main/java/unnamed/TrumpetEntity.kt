package unnamed

/**
 * One marquee ("trumpet") line: sender, gift picture, receiver (the host) and the host's room,
 * which a tap on the line opens.
 */
data class TrumpetEntity(
    val sAvatar: String?,
    val sName: String?,
    val giftUrl: String?,
    val rAvatar: String?,
    val rName: String?,
    val hostId: Long?,
    val roomId: Long?,
    val liveType: Long
) {
    val audienceAvatarValue: String get() = sAvatar ?: ""
    val audienceNicknameValue: String get() = sName ?: ""
    /** The gift picture shown as the sender's action. */
    val audienceActionValue: String get() = giftUrl ?: ""
    val anchorAvatarValue: String get() = rAvatar ?: ""
    val anchorNicknameValue: String get() = rName ?: ""
    val hostIdValue: Long get() = hostId ?: 0L
    val roomIdValue: Long get() = roomId ?: 0L
}
