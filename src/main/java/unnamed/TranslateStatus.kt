package unnamed

/** A chat message's translation state (ChatEntity.translateStatus), as MessageSendType numbers it. */
object TranslateStatus {
    const val translating = MessageSendType.TRANSLATE_STATUS_TRANSLATING
    const val success = MessageSendType.TRANSLATE_STATUS_TRANSLATE_SUCCESS
    const val failed = MessageSendType.TRANSLATE_STATUS_TRANSLATE_FAILED
}
