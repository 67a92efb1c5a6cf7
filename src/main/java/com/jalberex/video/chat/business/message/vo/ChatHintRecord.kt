package com.jalberex.video.chat.business.message.vo

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A hint already shown in a conversation (one row per conversation and hint type).
 */
@Entity(tableName = "chat_hint_record", primaryKeys = ["chatWithId", "type"])
class ChatHintRecord(var chatWithId: Long = 0, var type: Int = 0)
