package unnamed

import com.jalberex.video.chat.vo.MatchRecordProfileEntity

/**
 * The match records as the match screens read them, a page of [PAGE_SIZE] at a time. A record's
 * likeStatus holds bit 1 (I liked), bit 2 (the other liked) and bit 4 (chat opened), so the
 * both-like status 3 also stands for 7.
 */
class MatchRecordRepository(private val localDataSource: MatchRecordLocalDataSource) : MatchRecordDao by localDataSource {

    /** The records with [likeStatus] (with or without the chat bit), newest first. */
    fun queryBothLikeRecords(page: Int, likeStatus: Int): List<MatchRecordProfileEntity> =
        localDataSource.getByLikeStatus(page * PAGE_SIZE, likeStatus, likeStatus or 4)

    /** The other records, newest first. */
    fun queryRecords(page: Int, likeStatus: Int): List<MatchRecordProfileEntity> =
        localDataSource.getExcludingLikeStatus(page * PAGE_SIZE, likeStatus, likeStatus or 4)

    companion object {
        const val PAGE_SIZE = 50
    }
}
