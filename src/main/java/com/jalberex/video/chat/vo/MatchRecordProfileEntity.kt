/*
 * Pairs a match record with the brief profile whose id equals the record's userId, or null when
 * there is none.
 */
package com.jalberex.video.chat.vo

import androidx.room.Embedded
import androidx.room.Relation
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity

data class MatchRecordProfileEntity(
    @Embedded
    val matchRecordEntity: MatchRecordEntity,

    @Relation(
        parentColumn = "userId",
        entityColumn = "id"
    )
    val profile: BriefProfileEntity?
)
