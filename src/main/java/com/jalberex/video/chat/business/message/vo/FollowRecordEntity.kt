package com.jalberex.video.chat.business.message.vo

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A user who followed the current user, counted for the follow notice.
 */
@Entity
class FollowRecordEntity {
    @PrimaryKey(autoGenerate = false)
    var uid: Long = 0
}
