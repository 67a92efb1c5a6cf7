/*
 * Room DAO over the tb_buried table: insert adds or replaces a row, getAll reads every row, and
 * delete removes one row.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.oblevo.buried_db.vo.BuriedPointEntity

/**
 * Tracking events waiting for upload, oldest first.
 */
@Dao
interface BuriedPointDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: BuriedPointEntity)

    /**
     * An empty table yields an empty list; rows with equal dbTime keep no fixed order.
     */
    @Query("SELECT * FROM tb_buried ORDER BY dbTime")
    fun getAll(): List<BuriedPointEntity>

    @Delete
    fun delete(entity: BuriedPointEntity)
}
