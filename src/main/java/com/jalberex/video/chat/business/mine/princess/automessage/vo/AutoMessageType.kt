package com.jalberex.video.chat.business.mine.princess.automessage.vo

/**
 * Kinds of a host's automatic greeting message.
 */
enum class AutoMessageType {
    TEXT,
    IMG,
    VOICE,
    QA
}
