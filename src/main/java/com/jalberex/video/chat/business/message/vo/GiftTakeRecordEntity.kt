package com.jalberex.video.chat.business.message.vo

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * When a gift of a conversation (id = chatWithId) was last taken.
 */
@Entity
class GiftTakeRecordEntity(@PrimaryKey(autoGenerate = false) var id: Long = 0, var time: Long = 0)
