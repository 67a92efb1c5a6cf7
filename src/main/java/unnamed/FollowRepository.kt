/*
 * Most methods return LiveData<Resource> built from an SNBResource: createCall supplies the
 * FollowApi request and processResponse turns the response body into the result. The suspend
 * methods instead run defaultApiCall on the IO dispatcher, and getFollowTypeByCall executes a
 * Retrofit call on the calling thread.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.FollowAdd
import com.belderia.pepper.proto.FollowCancel
import com.belderia.pepper.proto.FollowFansList
import com.belderia.pepper.proto.FollowList
import com.belderia.pepper.proto.FollowType
import com.jalberex.video.chat.api.SNBResource
import com.jalberex.video.chat.api.defaultApiCall
import com.jalberex.video.chat.business.mine.follow.vo.FollowResEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Follow relations of the signed-in user: follow / unfollow, the follow state towards a user,
 * and the following and fans lists (FollowApi, follow-web/follow/...).
 */
open class FollowRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: FollowApi
) {

    /**
     * Only reinterprets the same LiveData object as the type createCall must return; no value is
     * wrapped or converted.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> LiveData<ApiResponse<T>>.asResult(): LiveData<ApiResult<T>> = this as LiveData<ApiResult<T>>

    /**
     * Used for requests whose result is the response body itself, so processResponse hands the
     * body on unchanged.
     */
    private fun <T> passThrough(call: () -> LiveData<ApiResponse<T>>): LiveData<Resource<T>> =
        object : SNBResource<T, T>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<T>> = call().asResult()

            override fun processResponse(response: ApiResponse<T>): T = response.body
        }.getResult()

    fun followAdd(req: FollowAdd.FollowAddReq): LiveData<Resource<FollowAdd.FollowAddRes>> =
        passThrough { service.addFollow(req) }

    fun followCancel(req: FollowCancel.FollowCancelReq): LiveData<Resource<FollowCancel.FollowCancelRes>> =
        passThrough { service.cancelFollow(req) }

    fun getFollowType(req: FollowType.FollowTypeReq): LiveData<Resource<FollowType.FollowTypeRes>> =
        passThrough { service.getFollowType(req) }

    /** Follows the user of the request (fuid) and answers with the follow state afterwards. */
    fun followUser(req: FollowType.FollowTypeReq): LiveData<Resource<FollowType.FollowTypeRes>> =
        object : SNBResource<FollowAdd.FollowAddRes, FollowType.FollowTypeRes>(appExecutors) {
            // Only the fuid of the type request is copied into the follow request.
            override fun createCall(): LiveData<ApiResult<FollowAdd.FollowAddRes>> =
                service.addFollow(FollowAdd.FollowAddReq.newBuilder().setFuid(req.fuid).build()).asResult()

            // Builds a follow-state answer from the follow answer: code and msg are copied, and
            // followType is 1 when code is 0, else 0. E.g. code 0 gives followType 1, and code 5
            // gives 0.
            override fun processResponse(response: ApiResponse<FollowAdd.FollowAddRes>): FollowType.FollowTypeRes =
                FollowType.FollowTypeRes.newBuilder().setCode(response.body.code).setMsg(response.body.msg)
                    .setFollowType(if (response.body.code == 0) 1 else 0).build()
        }.getResult()

    /** Blocking; call it off the main thread. */
    fun getFollowTypeByCall(req: FollowType.FollowTypeReq): Response<FollowType.FollowTypeRes> =
        service.getFollowTypeCall(req).execute()

    /**
     * withContext moves the request to the IO dispatcher, so callers may suspend on the main
     * thread.
     */
    suspend fun addFollow(uid: Long): ApiResult<FollowAdd.FollowAddRes> = withContext(Dispatchers.IO) {
        defaultApiCall { service.addFollowSuspend(FollowAdd.FollowAddReq.newBuilder().setFuid(uid).build()) }
    }

    suspend fun cancelFollow(uid: Long): ApiResult<FollowCancel.FollowCancelRes> = withContext(Dispatchers.IO) {
        defaultApiCall { service.cancelFollowSuspend(FollowCancel.FollowCancelReq.newBuilder().setFuid(uid).build()) }
    }

    /** The users I follow. */
    fun followList(): LiveData<Resource<FollowResEntity>> =
        object : SNBResource<FollowList.FollowListRes, FollowResEntity>(appExecutors) {
            // The request is the empty default instance, with no fields set.
            override fun createCall(): LiveData<ApiResult<FollowList.FollowListRes>> =
                service.getFollowList(FollowList.FollowListReq.getDefaultInstance()).asResult()

            // The whole body goes into FollowResEntity; the fans list below does the same with its
            // own response type.
            override fun processResponse(response: ApiResponse<FollowList.FollowListRes>) = FollowResEntity(response.body)
        }.getResult()

    /** The users following me. */
    fun fansList(): LiveData<Resource<FollowResEntity>> =
        object : SNBResource<FollowFansList.FansListRes, FollowResEntity>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<FollowFansList.FansListRes>> =
                service.getFansList(FollowFansList.FansListReq.getDefaultInstance()).asResult()

            override fun processResponse(response: ApiResponse<FollowFansList.FansListRes>) = FollowResEntity(response.body)
        }.getResult()
}
