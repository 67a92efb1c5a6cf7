package com.jalberex.video.chat.business.message.vo

/** The chat_msg_type codes of a strategy script row (MsgNormalEntity). */
object ConfigConsts {
    const val CHAT_MSG_TEXT = 1
    const val CHAT_MSG_IMAG = 2
    const val CHAT_MSG_VOICE = 3
    const val CHAT_MSG_VIDEO = 4
    const val CHAT_MSG_VIDEO_CALL = 5
    const val CHAT_MSG_VOICE_CALL = 6
    const val CHAT_MSG_MATERIAL_COMPLETE = 7
    const val CHAT_MSG_INPUT = 8
    const val CHAT_MSG_QA = 9
}
