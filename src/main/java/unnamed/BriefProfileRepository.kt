package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.UserBatchProfileGet.UserBatchProfileGetReq
import com.belderia.pepper.proto.UserBatchProfileGet.UserBatchProfileGetRes
import com.jalberex.video.chat.api.SNBResource
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.business.message.vo.BriefProfileRes
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response
import kotlinx.coroutines.runBlocking

/** Brief profiles of other users (batch profile query), for live rooms, voice rooms and gift banners. */
@Singleton
class BriefProfileRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: MessageService,
) {
    fun getBriefProfile(req: UserBatchProfileGetReq): LiveData<Resource<BriefProfileRes>> {
        return object : SNBResource<UserBatchProfileGetRes, BriefProfileRes>(appExecutors) {
            override fun processResponse(response: ApiSuccessResponse<UserBatchProfileGetRes>): BriefProfileRes =
                BriefProfileRes(response.body)

            override fun createCall(): LiveData<ApiResult<UserBatchProfileGetRes>> = service.getBaseUserProfile(req)
        }.getResult()
    }

    fun getBatchProfile(req: UserBatchProfileGetReq): LiveData<Resource<BriefProfileRes>> = getBriefProfile(req)

    /** Blocking; callers run it off the main thread. */
    fun getBriefProfileByCall(req: UserBatchProfileGetReq): Response<UserBatchProfileGetRes> =
        runBlocking { service.getBaseUserProfileAsync(req) }

    /** The profile of one user, fetched now and saved with the other brief profiles; null on failure. */
    suspend fun getBriefProfile(uid: Long): BriefProfileEntity? {
        val res = safeCall { service.getBaseUserProfileAsync(UserBatchProfileGetReq.newBuilder().addUids(uid).build()) }
            .mapSafe { BriefProfileRes(it) }
        val list = (res as? SafeResult.Ok)?.value?.list ?: return null
        if (list.isNotEmpty()) ChatCenter.saveBriefProfiles(list)
        return list.firstOrNull { it.id == uid } ?: list.firstOrNull()
    }
}
