package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity

/**
 * Cached profiles of the same-city list, by the city (country field) they were fetched for.
 */
@Dao
interface ProfileDao {
    @Query("SELECT * FROM BriefProfileEntity WHERE country = :city")
    fun getByCity(city: String): List<BriefProfileEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(profiles: List<BriefProfileEntity>)
}
