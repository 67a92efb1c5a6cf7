/*
 * Declares reads of every reported user, or of one uid (null when absent), and an insert that
 * replaces a conflicting row. Reporting a stored user again therefore overwrites its m1 to m3
 * instead of failing.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalberex.video.chat.business.message.vo.ReportUserEntity

/**
 * Users the current user reported, one row per uid.
 */
@Dao
interface ReportUserDao {
    @Query("SELECT * FROM report_user_entity")
    fun getAll(): List<ReportUserEntity>

    @Query("SELECT * FROM report_user_entity WHERE uid = :uid LIMIT 1")
    fun findByUid(uid: Long): ReportUserEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: ReportUserEntity)
}
