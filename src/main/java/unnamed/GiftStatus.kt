package unnamed

/** The state of a gift row as the receiver sees it (ChatEntity.giftStatus). */
object GiftStatus {
    /** Collected by this user (the receiver). */
    const val received = MessageSendType.GIFT_STATUS_OTHER_RECEIVED
}
