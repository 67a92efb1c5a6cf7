/*
 * Room DAO for the sensitive_word table: getAll reads every row, and insertAll overwrites any row
 * whose primary key already exists instead of failing.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.oblevo.lib_base.sensitive.vo.SensitiveWord

/**
 * The sensitive-word list sent by the server.
 */
@Dao
interface SensitiveWordDao {
    @Query("SELECT * FROM sensitive_word")
    fun getAll(): List<SensitiveWord>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(words: List<SensitiveWord>?)
}
