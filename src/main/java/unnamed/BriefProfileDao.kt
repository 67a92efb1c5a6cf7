/*
 * Room DAO for the cached brief profiles, keyed by id. Rows are written whole, read singly or by a
 * list of ids, and the greet status can be set, read once or observed.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity

/**
 * Cached brief profiles by uid; inserting a known uid replaces its row.
 */
@Dao
interface BriefProfileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(profile: BriefProfileEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(profiles: List<BriefProfileEntity>)

    /**
     * getProfile and findById run the same query; either returns null for an unknown id.
     */
    @Query("SELECT * FROM BriefProfileEntity WHERE id = :id LIMIT 1")
    fun getProfile(id: Long): BriefProfileEntity?

    @Query("SELECT * FROM BriefProfileEntity WHERE id = :id LIMIT 1")
    fun findById(id: Long): BriefProfileEntity?

    @Query("SELECT * FROM BriefProfileEntity WHERE id IN (:ids)")
    fun getProfiles(ids: List<Long>): List<BriefProfileEntity>

    /**
     * Changes nothing when the id has no row.
     */
    @Query("UPDATE BriefProfileEntity SET greetStatus = :greetStatus WHERE id = :id")
    fun updateGreetStatus(greetStatus: Int, id: Long)

    /** 0 when the uid is not cached. */
    @Query("SELECT greetStatus FROM BriefProfileEntity WHERE id = :id")
    fun getGreetStatus(id: Long): Int

    /**
     * Emits again on any change to the table, and null while the id has no row.
     */
    @Query("SELECT greetStatus FROM BriefProfileEntity WHERE id = :id")
    fun getGreetStatusLiveData(id: Long): LiveData<Int>
}
