/*
 * Declares profile, material and props mall endpoints as Retrofit POST calls, each taking its
 * request as the body. LiveData methods wrap the answer in ApiResult for observers. Suspend
 * methods return the raw Retrofit Response, which the coroutine caller must unwrap itself. Because
 * the interface extends ProfileApi, an implementation also carries that interface's endpoints.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.MallPropsLabelList
import com.belderia.pepper.proto.MallPropsPay
import com.belderia.pepper.proto.UserBatchProfileGet
import com.belderia.pepper.proto.UserMaterialComplete
import com.belderia.pepper.proto.UserProfileGet
import com.belderia.pepper.proto.UserProfileInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Profiles (full, brief batch, more), material completion and the props mall labels/purchase.
 */
interface ProfileService : ProfileApi {

    @POST("user-web/user/material/complete")
    fun userMaterialComplete(@Body request: UserMaterialComplete.UserMaterialCompleteReq): LiveData<ApiResult<UserMaterialComplete.UserMaterialCompleteRes>>

    @POST("user-web/user/batch/profile/get")
    suspend fun batchProfileGet(@Body request: UserBatchProfileGet.UserBatchProfileGetReq): Response<UserBatchProfileGet.UserBatchProfileGetRes>

    /**
     * This path has no user-web prefix, so it resolves to a different route under the base URL
     * than the other profile calls.
     */
    @POST("user-profile/info")
    suspend fun moreProfile(@Body request: UserProfileInfo.Req): Response<UserProfileInfo.Res>

    /**
     * getProfileLive and getProfile post the same request to the same path; they differ only in
     * delivery, LiveData with ApiResult versus a suspended Response.
     */
    @POST("user-web/user/profile/get")
    fun getProfileLive(@Body request: UserProfileGet.UserProfileGetReq): LiveData<ApiResult<UserProfileGet.UserProfileGetRes>>

    @POST("user-web/user/profile/get")
    suspend fun getProfile(@Body request: UserProfileGet.UserProfileGetReq): Response<UserProfileGet.UserProfileGetRes>

    @POST("pepper-mall-rest/mall/props/label/list")
    fun getMallPropsLabelList(@Body request: MallPropsLabelList.Req): LiveData<ApiResult<MallPropsLabelList.Res>>

    @POST("pepper-mall-rest/mall/props/pay")
    fun getMallPropsPay(@Body request: MallPropsPay.Req): LiveData<ApiResult<MallPropsPay.Res>>
}
