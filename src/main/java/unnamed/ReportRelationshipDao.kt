/*
 * Room DAO for report relationship rows keyed by anchorId. The lookup returns null when no row
 * matches, insert replaces a conflicting row, and delete removes the row by the entity's primary
 * key.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalberex.video.chat.business.redpacket.vo.ReportRelationshipEntity

@Dao
interface ReportRelationshipDao {
    @Query("SELECT * FROM report_relationship_entity WHERE anchorId=:chatWithId")
    fun findByChatWithId(chatWithId: Long): ReportRelationshipEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(relationship: ReportRelationshipEntity)

    @Delete
    fun delete(relationship: ReportRelationshipEntity)
}
