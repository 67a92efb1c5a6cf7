/*
 * Room entity that stores one row per anchorId in report_relationship_entity; ids are not
 * generated, so callers must supply unique ones.
 */
package com.jalberex.video.chat.business.redpacket.vo

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "report_relationship_entity")
class ReportRelationshipEntity(@PrimaryKey(autoGenerate = false) var anchorId: Long) {
    override fun toString(): String {
        return "ReportRelationshipEntity(anchorId=$anchorId)"
    }
}
