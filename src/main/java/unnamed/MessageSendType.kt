package unnamed

import com.jalberex.video.chat.common.UserConfig

/**
 * Ids of the reserved conversations and the status codes of chat rows. The reserved ids are the
 * server's system accounts (the stand-in server sends from the same ids); [notificationTipsId]
 * and [selfChatId] are local rows that never come from the server.
 */
object MessageSendType {
    const val SYSTEM_UID = 10000L
    const val NOTICE_UID = 10001L
    const val VISITOR_UID = 10002L
    const val RESERVED_UID = 10003L
    const val SERVICE_UID = 10004L
    const val OFFICIAL_UID = 10005L
    const val ASSISTANT_UID = 10006L
    const val TEAM_UID = 10007L
    const val NOTIFICATION_TIPS_ID = -1L
    const val SELF_CHAT_ID = -2L

    @get:JvmName("noticeChatIdValue")
    val noticeChatId: Long = NOTICE_UID
    val visitorChatId: Long = VISITOR_UID
    val selfChatId: Long = SELF_CHAT_ID

    fun systemUid(): Long = SYSTEM_UID
    fun systemChatId(): Long = SYSTEM_UID
    fun systemId(): Long = SYSTEM_UID
    fun noticeChatId(): Long = NOTICE_UID
    fun getNoticeChatId(): Long = NOTICE_UID
    fun noticeId(): Long = NOTICE_UID
    fun visitorId(): Long = VISITOR_UID
    fun reservedChatId(): Long = RESERVED_UID
    fun serviceUid(): Long = SERVICE_UID
    fun officialUid(): Long = OFFICIAL_UID
    fun assistantUid(): Long = ASSISTANT_UID
    fun teamId(): Long = TEAM_UID
    fun winkTeamUid(): Long = TEAM_UID
    fun notificationTipsId(): Long = NOTIFICATION_TIPS_ID
    fun selfChatId(): Long = SELF_CHAT_ID
    fun currentUid(): Long = UserConfig.uidLong
    fun currentAccountId(): Long = UserConfig.uidLong

    fun defaultReadFlag(): Int = 0
    fun readFlag(): Int = 1
    fun readFlagRead(): Int = 1
    fun defaultSendStatus(): Int = MessageConst.sendStatusSending
    fun sendingStatus(): Int = MessageConst.sendStatusSending
    fun onlineStateOnline(): Int = MessageConst.onlineState
    fun textSendType(): Int = 2001
    fun topFlagOn(): Int = 1
    fun topFlagOff(): Int = 0
    fun unpinnedFlag(): Int = 0

    // gift / red envelope states of a row (giftStatus)
    const val GIFT_STATUS_NOT_RECEIVED = 0
    const val GIFT_STATUS_MEMBER_RECEIVED = 1
    const val GIFT_STATUS_OTHER_RECEIVED = 2
    const val GIFT_STATUS_FRIEND_OVERDUE = 3
    const val GIFT_STATUS_OTHER_OVERDUE = 4

    // translateStatus
    const val TRANSLATE_STATUS_TRANSLATING = 1
    const val TRANSLATE_STATUS_TRANSLATE_SUCCESS = 2
    const val TRANSLATE_STATUS_TRANSLATE_FAILED = 3
    const val TRANSLATE_STATUS_RELATED_QUESTION_RESPONSE = 4
    const val TISTRANSLATED = TRANSLATE_STATUS_TRANSLATE_SUCCESS
    const val TFAILED = TRANSLATE_STATUS_TRANSLATE_FAILED
    const val TISTRANSLATED_SECRET = 5
    const val TINSECRET = 6
    const val TINGSECRET = 7
    const val TFAILEDSECRET = 8

    // sendStatus of media rows
    const val RED_ENVEOP_STATUS_SENDING = 0
    const val RED_ENVEOP_STATUS_SEND_ERROR = 2
    const val SEND_VIDEO_STATUS_COMPLETE = 1
    const val CANCEL_DOWNLOAD = 3
    const val DOWNLOAD_FAILED = 4

    // msgFromType of tip rows
    const val TIPS_TIME = 10
    const val TIPS_WITHDRAWN = 11
    const val TIPS_FIRE_SECRET = 12
    const val TIPS_FIRST = 13
    const val TIPS_STRATEGY_LETTER = 14
    const val TIPS_BUY_RELATIONSHIP = 15
    const val TIPS_SNATCHED = 16
    const val TIPS_REPLY_TIME_OUT_REMIND = 17
    const val TIPS_SEND_SUCCEED_REMIND = 18
    const val TIPS_SEND_TIME_OUT_REPLY_REMIND = 19
    const val TIPS_AIG_INITIATOR_BONUS_INTEGRAL = 20
    const val TIPS_AIG_RESPONDENT_BONUS_INTEGRAL = 21
    const val TIPS_AIG_NO_MORE_WATER_DROPS = 22
}
