package com.jalberex.video.chat.business.message.vo

import unnamed.ConversationEntity

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation

/**
 * A conversation row with the brief profile of the user it is with.
 */
class MessageEntity {
    @Embedded
    lateinit var messageListEntity: MessageListEntity

    @Relation(parentColumn = "chatWithId", entityColumn = "id")
    var profileEntity: BriefProfileEntity? = null

    @Ignore
    var lastChatEntity: ChatEntity? = null

    /** How the conversation started (ConversationEntity), when known. */
    @Ignore
    var chatFrom: ConversationEntity? = null
}
