/*
 * Declares Retrofit POST endpoints for a follow service: listing fans, listing followed users,
 * adding a follow, cancelling a follow and querying the follow type. Each body is a request
 * message from the proto package, and each reply is the matching response message. Some paths
 * appear in up to three forms. One returns a LiveData of ApiResponse, which needs a call adapter
 * that can produce LiveData. One returns a plain Call, and one is a suspend function returning a
 * Response.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.FollowAdd
import com.belderia.pepper.proto.FollowCancel
import com.belderia.pepper.proto.FollowFansList
import com.belderia.pepper.proto.FollowList
import com.belderia.pepper.proto.FollowType
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FollowApi {

    @POST("follow-web/follow/fans/list")
    fun getFansList(@Body request: FollowFansList.FansListReq): LiveData<ApiResponse<FollowFansList.FansListRes>>

    @POST("follow-web/follow/list")
    fun getFollowList(@Body request: FollowList.FollowListReq): LiveData<ApiResponse<FollowList.FollowListRes>>

    @POST("follow-web/follow/cancel")
    fun cancelFollow(@Body request: FollowCancel.FollowCancelReq): LiveData<ApiResponse<FollowCancel.FollowCancelRes>>

    @POST("follow-web/follow/type")
    fun getFollowType(@Body request: FollowType.FollowTypeReq): LiveData<ApiResponse<FollowType.FollowTypeRes>>

    /**
     * Same path as getFollowType, but returned as a Call that the caller must execute or enqueue
     * itself.
     */
    @POST("follow-web/follow/type")
    fun getFollowTypeCall(@Body request: FollowType.FollowTypeReq): Call<FollowType.FollowTypeRes>

    @POST("follow-web/follow/add")
    fun addFollow(@Body request: FollowAdd.FollowAddReq): LiveData<ApiResponse<FollowAdd.FollowAddRes>>

    /**
     * Suspend forms return Response, so an HTTP error status comes back as an unsuccessful
     * Response instead of a thrown exception.
     */
    @POST("follow-web/follow/type")
    suspend fun getFollowTypeSuspend(@Body request: FollowType.FollowTypeReq): Response<FollowType.FollowTypeRes>

    @POST("follow-web/follow/add")
    suspend fun addFollowSuspend(@Body request: FollowAdd.FollowAddReq): Response<FollowAdd.FollowAddRes>

    @POST("follow-web/follow/cancel")
    suspend fun cancelFollowSuspend(@Body request: FollowCancel.FollowCancelReq): Response<FollowCancel.FollowCancelRes>
}
