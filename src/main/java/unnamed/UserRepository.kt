/*
 * Wraps each user-account request to UserApi in one of two shapes. The LiveData methods build an
 * anonymous SNBResource: its createCall issues the request and its processResponse returns the
 * response body unchanged, and getResult exposes the result as LiveData of Resource. The suspend
 * methods switch to the IO dispatcher and hand the call to safeApiCall, which yields an
 * ApiCallResult. Logout is offered in both shapes, each backed by a different service method.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.FollowBlockUidList
import com.belderia.pepper.proto.UserBind
import com.belderia.pepper.proto.UserCancelCancellation
import com.belderia.pepper.proto.UserCancellation
import com.belderia.pepper.proto.UserLogin
import com.belderia.pepper.proto.UserLogout
import com.belderia.pepper.proto.UserProfileInfo
import com.belderia.pepper.proto.UserProfileSet
import com.belderia.pepper.proto.UserRegister
import com.belderia.pepper.proto.UserRegisterCheck
import com.belderia.pepper.proto.UserSendSms
import com.jalberex.video.chat.api.SNBResource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds only the injected executors and service, so it keeps no per-request state between calls.
 */
class UserRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val userService: UserApi
) {

    fun bindUser(request: UserBind.UserBindReq): LiveData<Resource<UserBind.UserBindRes>> {
        // Both type arguments are the response type, so the body needs no conversion; the request
        // is captured from the enclosing parameter.
        return object : SNBResource<UserBind.UserBindRes, UserBind.UserBindRes>(
            appExecutors
        ) {
            /**
             * Builds the service call that supplies the result delivered through getResult.
             */
            override fun createCall(): LiveData<ApiResult<UserBind.UserBindRes>> {
                return userService.bindUser(request)
            }
            override fun processResponse(response: ApiResponse<UserBind.UserBindRes>): UserBind.UserBindRes {
                // Passes the body through as-is; any mapping of the response would go here.
                return response.body()
            }
        }.getResult()
    }


    /**
     * Same SNBResource shape as bindUser, with the register-check types as declared.
     */
    fun checkRegister(request: UserRegisterCheck.UserRegisterCheckReq): LiveData<Resource<UserRegisterCheck.UserRegisteCheckrRes>> {
        return object : SNBResource<UserRegisterCheck.UserRegisteCheckrRes, UserRegisterCheck.UserRegisteCheckrRes>(
            appExecutors
        ) {
            override fun createCall(): LiveData<ApiResult<UserRegisterCheck.UserRegisteCheckrRes>> {
                return userService.checkRegister(request)
            }
            override fun processResponse(response: ApiResponse<UserRegisterCheck.UserRegisteCheckrRes>): UserRegisterCheck.UserRegisteCheckrRes {
                return response.body()
            }
        }.getResult()
    }

    /**
     * Calls cancelCancellation; account cancellation itself goes through unregister and
     * cancelAccount.
     */
    suspend fun userCancellation(request: UserCancelCancellation.Req):
            ApiCallResult<UserCancelCancellation.Res> {
        // The service call runs on Dispatchers.IO while the caller suspends, so a main-thread
        // caller does not block; safeApiCall wraps the call's outcome in an ApiCallResult.
        return withContext(Dispatchers.IO) {
            safeApiCall(
                apiCall = { userService.cancelCancellation(request) }
            )
        }
    }

    /**
     * Reaches the service's cancelAccount through the same IO-dispatcher and safeApiCall shape.
     */
    suspend fun unregister(request: UserCancellation.Req): ApiCallResult<UserCancellation.Res> {
        return withContext(Dispatchers.IO) {
            safeApiCall(
                apiCall = { userService.cancelAccount(request) }
            )
        }
    }



    /**
     * Delegates to getUserProfileInfo; the result is returned only after the request completes.
     */
    suspend fun getUserInfoComb(request: UserProfileInfo.Req):
            ApiCallResult<UserProfileInfo.Res> {
        return withContext(Dispatchers.IO) {
            safeApiCall(
                apiCall = { userService.getUserProfileInfo(request) }
            )
        }
    }

    /**
     * Suspend login; callers read the outcome from the ApiCallResult and get no LiveData.
     */
    suspend fun userLogin(request: UserLogin.UserLoginReq): ApiCallResult<UserLogin.UserLoginRes> {
        return withContext(Dispatchers.IO) {
            safeApiCall(
                apiCall = { userService.login(request) }
            )
        }
    }

    /**
     * Profile update in the LiveData shape, with the body returned unchanged.
     */
    fun setUserProfile(request: UserProfileSet.UserProfileSetReq): LiveData<Resource<UserProfileSet.UserProfileSetRes>> {
        return object : SNBResource<UserProfileSet.UserProfileSetRes, UserProfileSet.UserProfileSetRes>(
            appExecutors
        ) {
            override fun createCall(): LiveData<ApiResult<UserProfileSet.UserProfileSetRes>> {
                return userService.setProfile(request)
            }
            override fun processResponse(response: ApiResponse<UserProfileSet.UserProfileSetRes>): UserProfileSet.UserProfileSetRes {
                return response.body()
            }
        }.getResult()
    }
    /**
     * SMS request in the LiveData shape; each call builds a new resource.
     */
    fun sendSms(request: UserSendSms.UserSendSmsReq): LiveData<Resource<UserSendSms.UserSendSmsRes>> {
        return object : SNBResource<UserSendSms.UserSendSmsRes, UserSendSms.UserSendSmsRes>(
            appExecutors
        ) {
            override fun createCall(): LiveData<ApiResult<UserSendSms.UserSendSmsRes>> {
                return userService.sendSms(request)
            }
            override fun processResponse(response: ApiResponse<UserSendSms.UserSendSmsRes>): UserSendSms.UserSendSmsRes {
                return response.body()
            }
        }.getResult()
    }

    /**
     * Registration in the LiveData shape, with the body unchanged.
     */
    fun registerUser(request: UserRegister.UserRegisterReq): LiveData<Resource<UserRegister.UserRegisterRes>> {
        return object : SNBResource<UserRegister.UserRegisterRes, UserRegister.UserRegisterRes>(
            appExecutors
        ) {
            override fun createCall(): LiveData<ApiResult<UserRegister.UserRegisterRes>> {
                return userService.register(request)
            }
            override fun processResponse(response: ApiResponse<UserRegister.UserRegisterRes>): UserRegister.UserRegisterRes {
                return response.body()
            }
        }.getResult()
    }

    /**
     * Fetches the block uid list as LiveData, with the response body unchanged.
     */
    fun getBlockUidList(request: FollowBlockUidList.BlockUidListReq): LiveData<Resource<FollowBlockUidList.BlockUidListRes>> {
        return object : SNBResource<FollowBlockUidList.BlockUidListRes, FollowBlockUidList.BlockUidListRes>(
            appExecutors
        ) {
            override fun createCall(): LiveData<ApiResult<FollowBlockUidList.BlockUidListRes>> {
                return userService.getBlockUidList(request)
            }
            override fun processResponse(response: ApiResponse<FollowBlockUidList.BlockUidListRes>): FollowBlockUidList.BlockUidListRes {
                return response.body()
            }
        }.getResult()
    }

    /**
     * LiveData logout, backed by logoutLiveData rather than the logout method used by
     * userLogoutCon.
     */
    fun userLogout(request: UserLogout.UserLogoutReq): LiveData<Resource<UserLogout.UserLogoutRes>> {
        return object : SNBResource<UserLogout.UserLogoutRes, UserLogout.UserLogoutRes>(
            appExecutors
        ) {
            override fun createCall(): LiveData<ApiResult<UserLogout.UserLogoutRes>> {
                return userService.logoutLiveData(request)
            }
            override fun processResponse(response: ApiResponse<UserLogout.UserLogoutRes>): UserLogout.UserLogoutRes {
                return response.body()
            }
        }.getResult()
    }

    /**
     * Coroutine logout, for callers that await an ApiCallResult instead of observing LiveData.
     */
    suspend fun userLogoutCon(request: UserLogout.UserLogoutReq): ApiCallResult<UserLogout.UserLogoutRes> {
        return withContext(Dispatchers.IO) {
            safeApiCall(
                apiCall = { userService.logout(request) }
            )
        }
    }
}
