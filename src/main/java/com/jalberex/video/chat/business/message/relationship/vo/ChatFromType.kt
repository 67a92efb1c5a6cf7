package com.jalberex.video.chat.business.message.relationship.vo

/** Where a conversation started; [typeCode] is stored with it. */
enum class ChatFromType(val typeCode: Int) {
    CHAT_FROM_DEFAULT(0),
    CHAT_FROM_MATCH(1),
    CHAT_FROM_SAME_CITY(2),
    CHAT_FROM_RECOMMEND(3),
    CHAT_FROM_NEED_AFFIRM_AGAIN(4)
}
