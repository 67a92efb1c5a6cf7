package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The stored uid list of each user (UidListCache).
 */
@Dao
interface UidListDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: UidListEntity)

    @Query("SELECT * FROM uid_list WHERE uid = :uid LIMIT 1")
    fun findByUid(uid: Long): UidListEntity?
}
