/*
 * Declares the user account endpoints as Retrofit POST calls, each sending its request message as
 * the body. There are two return styles. The first group returns LiveData<ApiResult<...>>, the
 * shape LiveDataCallAdapterFactory accepts. The suspend group returns a Retrofit Response, which
 * the caller inspects inside a coroutine. getBlockUidList uses the follow-web path prefix even
 * though it is declared here.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.ConfigSysStrategyGet
import com.belderia.pepper.proto.FollowBlockUidList
import com.belderia.pepper.proto.UserAppInfos
import com.belderia.pepper.proto.UserBind
import com.belderia.pepper.proto.UserCancelCancellation
import com.belderia.pepper.proto.UserCancellation
import com.belderia.pepper.proto.UserLogin
import com.belderia.pepper.proto.UserLoginSync
import com.belderia.pepper.proto.UserLogout
import com.belderia.pepper.proto.UserProfileInfo
import com.belderia.pepper.proto.UserProfileSet
import com.belderia.pepper.proto.UserRegister
import com.belderia.pepper.proto.UserRegisterCheck
import com.belderia.pepper.proto.UserSendSms
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 用户相关的API服务
 */
interface UserApi {
    
    @POST("user-web/user/register/check")
    fun checkRegister(@Body request: UserRegisterCheck.UserRegisterCheckReq): LiveData<ApiResult<UserRegisterCheck.UserRegisteCheckrRes>>
    
    @POST("user-web/user/register")
    fun register(@Body userRegister: UserRegister.UserRegisterReq): LiveData<ApiResult<UserRegister.UserRegisterRes>>
    
    @POST("user-web/user/send/sms")
    fun sendSms(@Body request: UserSendSms.UserSendSmsReq): LiveData<ApiResult<UserSendSms.UserSendSmsRes>>
    
    @POST("user-web/user/bind")
    fun bindUser(@Body request: UserBind.UserBindReq): LiveData<ApiResult<UserBind.UserBindRes>>
    
    @POST("user-web/user/profile/set")
    fun setProfile(@Body request: UserProfileSet.UserProfileSetReq): LiveData<ApiResult<UserProfileSet.UserProfileSetRes>>
    
    /**
     * This uses the same path as the suspend logout below. One serves LiveData observers and the
     * other serves coroutine callers, so a change to the endpoint must be made in both.
     */
    @POST("user-web/user/logout")
    fun logoutLiveData(@Body request: UserLogout.UserLogoutReq): LiveData<ApiResult<UserLogout.UserLogoutRes>>
    
    @POST("follow-web/follow/block/uid/list")
    fun getBlockUidList(@Body request: FollowBlockUidList.BlockUidListReq): LiveData<ApiResult<FollowBlockUidList.BlockUidListRes>>

    /**
     * Suspend functions that return Response use Retrofit's built-in coroutine support and need no
     * call adapter. A non-2xx status does not throw; it appears in the Response's code and
     * errorBody.
     */
    @POST("role-web/config/sys/strategy/get")
    suspend fun getSysStrategy(@Body req: ConfigSysStrategyGet.ConfigSysStrategyGetReq): Response<ConfigSysStrategyGet.ConfigSysStrategyGetRes>
    
    @POST("user-web/user/login")
    suspend fun login(@Body loginRequest: UserLogin.UserLoginReq): Response<UserLogin.UserLoginRes>

    @POST("user-web/user/logout")
    suspend fun logout(@Body request: UserLogout.UserLogoutReq): Response<UserLogout.UserLogoutRes>

    @POST("user-web/user/firebase/set")
    suspend fun setFirebaseInfo(@Body req: UserAppInfos.Req): Response<UserAppInfos.Res>

    @POST("user-web/user/cancellation")
    suspend fun cancelAccount(@Body request: UserCancellation.Req): Response<UserCancellation.Res>

    @POST("user-web/user/cancel/cancellation")
    suspend fun cancelCancellation(@Body request: UserCancelCancellation.Req): Response<UserCancelCancellation.Res>

    @POST("user-web/user/syncTongdun")
    suspend fun syncTongdun(@Body request: UserLoginSync.Req): Response<UserLoginSync.Res>

    @POST("user-profile/info")
    suspend fun getUserProfileInfo(@Body request: UserProfileInfo.Req): Response<UserProfileInfo.Res>
}
