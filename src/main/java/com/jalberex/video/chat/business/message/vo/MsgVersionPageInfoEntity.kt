package com.jalberex.video.chat.business.message.vo

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One page of message versions [startVersion, endVersion] of a cmd, and whether it was pulled.
 */
@Entity
class MsgVersionPageInfoEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var cmd: Int = 0
    var startVersion: Long = 0
    var endVersion: Long = 0
    var hasPull: Boolean = false
}
