/*
 * Room DAO of the match_records table. The two paged queries return at most 50 rows, newest date
 * first, with offset counted in rows. Both are @Transaction queries, so each record and its brief
 * profile are loaded together.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.jalberex.video.chat.vo.MatchRecordEntity
import com.jalberex.video.chat.vo.MatchRecordProfileEntity

/**
 * The match records of the current user; the paged queries (50 rows from offset) bring each
 * record's brief profile along.
 */
@Dao
interface MatchRecordDao {
    @Insert
    fun insert(vararg records: MatchRecordEntity)

    @Query("UPDATE match_records SET likeStatus =:likeStatus WHERE id =:id")
    fun updateLikeStatus(id: Int, likeStatus: Int)

    @Query("select * from match_records where userId=:userId order by id")
    fun getByUserId(userId: Long): List<MatchRecordEntity>

    @Transaction
    @Query("select * from match_records where likeStatus=:likeStatus1 or likeStatus=:likeStatus2 order by date desc limit 50 offset :offset")
    fun getByLikeStatus(offset: Int, likeStatus1: Int, likeStatus2: Int): List<MatchRecordProfileEntity>

    /**
     * Returns the complement of getByLikeStatus for the same two statuses; for example, offset 100
     * gives the third page of the remaining records.
     */
    @Transaction
    @Query("select * from match_records where likeStatus!=:likeStatus1 and likeStatus!=:likeStatus2 order by date desc limit 50 offset :offset")
    fun getExcludingLikeStatus(offset: Int, likeStatus1: Int, likeStatus2: Int): List<MatchRecordProfileEntity>
}
