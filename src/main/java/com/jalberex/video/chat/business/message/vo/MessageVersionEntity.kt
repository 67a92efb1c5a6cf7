package com.jalberex.video.chat.business.message.vo

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The newest message version pulled for one message type (and country code cc).
 */
@Entity
class MessageVersionEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var type: Int = 0
    var cc: String = ""
    var msgVersion: Long = 0
}
