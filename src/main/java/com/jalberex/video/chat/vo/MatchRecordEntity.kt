/*
 * Stores one match record as a row of the Room table match_records and derives display strings
 * from its timestamp. Records are built through create, which stamps date with the current time.
 * The two getters split the formatted time on a space into its day and clock parts.
 */
package com.jalberex.video.chat.vo

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.TimeFormatter

@Entity(tableName = "match_records")
class MatchRecordEntity {

    companion object {

        fun create(
            userId: Long,
            headImageUrl: String,
            nikeName: String,
            desc: String,
            likeStatus: Int,
        ): MatchRecordEntity {
            // Leaves id at 0 so Room generates it on insert, and leaves saveUserId at its default.
            return MatchRecordEntity().also {
                it.userId = userId
                it.headImageUrl = headImageUrl
                it.nikeName = nikeName
                it.desc = desc
                it.likeStatus = likeStatus
                it.date = System.currentTimeMillis()
            }
        }

    }

    @PrimaryKey(autoGenerate = true)
    var id = 0

    var userId = 0L

    var saveUserId: Long? = 0L

    var headImageUrl: String? = null

    var nikeName: String? = null

    var desc: String? = null

    var likeStatus: Int = 0

    var date: Long? = null

    val formatDate: String?
        get() {
            this.date?.let {
                val formatTime = TimeFormatter.formatDateTime(it).split(" ");
                if (formatTime.isEmpty())
                    return null
                return formatTime[0]
            }
            return null
        }

    val formatTime: String?
        get() {
            this.date?.let {
                val formatTime = TimeFormatter.formatDateTime(it).split(" ");
                // Only a split into exactly two pieces yields a clock part: for a formatted value
                // "X Y" this returns "Y", and anything else gives null.
                if (formatTime.count() != 2)
                    return null
                return formatTime[1]
            }
            return null
        }

    override fun toString(): String {
        return "MatchRecordEntity(id=$id, userId=$userId, headImageUrl=$headImageUrl, nikeName=$nikeName, desc=$desc, likeStatus=$likeStatus, date=$date)"
    }
}
