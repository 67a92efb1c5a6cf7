package unnamed

import com.belderia.pepper.proto.FollowAdd
import com.jalberex.video.chat.db.DBManager
import javax.inject.Inject

/** What a match changes about the matched user: following them, and the say-hi (greet) status kept in the local profile cache. */
class MatchDataRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val followRepository: FollowRepository
) {

    suspend fun follow(uid: Long): ApiResult<FollowAdd.FollowAddRes> = followRepository.addFollow(uid)

    fun updateGreetStatus(uid: Long, status: Int) {
        appExecutors.diskIO.execute {
            DBManager.getDao(BriefProfileDao::class.java)?.updateGreetStatus(status, uid)
        }
    }
}
