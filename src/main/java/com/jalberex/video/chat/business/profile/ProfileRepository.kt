/*
 * Wraps profile service calls and copies the profile data they return into local caches.
 * getUserMaterialComplete and getProfile2 return LiveData built on SNBResource, where createCall
 * issues the request and processResponse shapes the body. The suspend methods switch to
 * Dispatchers.IO and return ApiResult or Outcome. A fetched profile whose uid equals
 * UserConfig.getUidLong() updates UserConfig. Other profiles with a non-zero uid go to ChatCenter,
 * and batch results are merged into ChatCenter.
 */
package com.jalberex.video.chat.business.profile

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.UserBatchProfileGet
import com.belderia.pepper.proto.UserMaterialComplete
import com.belderia.pepper.proto.UserProfileGet
import com.belderia.pepper.proto.UserProfileInfo
import com.jalberex.video.chat.api.SNBResource
import com.jalberex.video.chat.api.defaultApiCall
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vo.BriefProfileRes
import com.jalberex.video.chat.business.profile.vo.ProfileResEntity
import com.jalberex.video.chat.common.UserConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.ApiError
import unnamed.ApiFailure
import unnamed.ApiLoading
import unnamed.ApiResponse
import unnamed.ApiResult
import unnamed.AppExecutors
import javax.inject.Inject
import unnamed.Outcome
import unnamed.ProfileService
import unnamed.Resource
import unnamed.map
import unnamed.onSuccess
import unnamed.runCall

class ProfileRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: ProfileService
) {
    /**
     * Both SNBResource type parameters are the same response type, so processResponse hands the
     * body back without converting it.
     */
    fun getUserMaterialComplete(request: UserMaterialComplete.UserMaterialCompleteReq): LiveData<Resource<UserMaterialComplete.UserMaterialCompleteRes>> {
        return object : SNBResource<UserMaterialComplete.UserMaterialCompleteRes,
                UserMaterialComplete.UserMaterialCompleteRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<UserMaterialComplete.UserMaterialCompleteRes>> {
                return service.userMaterialComplete(request)
            }

            override fun processResponse(response: ApiResponse<UserMaterialComplete.UserMaterialCompleteRes>): UserMaterialComplete.UserMaterialCompleteRes {
                return response.body
            }
        }.asLiveData()
    }
    /**
     * Wraps the single uid in a one-element list, so a lookup for one user goes through the batch
     * endpoint and gets the same ChatCenter merge.
     */
    suspend fun getBaseUserProfileInfo(uids: Long): ApiResult<BriefProfileRes> {
        return fetchBriefProfiles(listOf(uids))
    }
    suspend fun fetchBriefProfiles(uids: List<Long>): ApiResult<BriefProfileRes> {
        return withContext(Dispatchers.IO) {
            val builder = UserBatchProfileGet.UserBatchProfileGetReq.newBuilder()
            builder.addAllUids(uids)
            builder.queryLabels = 1
            val req = builder.build()
            // ApiLoading and ApiError carry no body, so they are rebuilt as new instances typed
            // for BriefProfileRes. ApiResponse and ApiFailure both have their bodies converted and
            // merged into ChatCenter, which means a failure that still carries a body updates the
            // cache.
            return@withContext defaultApiCall {
                service.batchProfileGet(req)
            }.let { apiResult ->
                when (apiResult) {
                    is ApiLoading -> ApiLoading()
                    is ApiError -> ApiError(apiResult.error)
                    is ApiResponse -> {
                        val res = apiResult.body
                        val briefProfileRes = BriefProfileRes(res)
                        ChatCenter.mergeBriefProfiles(briefProfileRes.list)
                        ApiResponse(briefProfileRes, apiResult.headers)
                    }
                    is ApiFailure -> {
                        val res = apiResult.body
                        val briefProfileRes = BriefProfileRes(res)
                        ChatCenter.mergeBriefProfiles(briefProfileRes.list)
                        // The failure keeps its original code and headers; only its body is
                        // replaced by the converted BriefProfileRes.
                        ApiFailure(apiResult.code, briefProfileRes, apiResult.headers)
                    }
                }
            }
        }
    }
    suspend fun getMoreProfile(req: UserProfileInfo.Req): Outcome<UserProfileInfo.Res> {
        return withContext(Dispatchers.IO) {
            // The caching in this block runs only on the success branch of runCall. The Outcome
            // passed back to the caller is the one returned by onSuccess.
            return@withContext runCall { service.moreProfile(req) }.onSuccess {
                // Only the current user's own profile updates the local user data
                if (it.profile != null && it.profile?.uid == UserConfig.getUidLong()) {
                    UserConfig.updateProfile(it.profile)
                    UserConfig.setAssetDiamond(it.profile.assetDiamond)
                    it.profile?.apply {
                        // Saves uid and useVipSupport together as one JSON object string, in the
                        // form {"uid":…,"useVipSupport":…}.
                        val jsonObject = JSONObject()
                        jsonObject.put("uid", uid)
                        jsonObject.put("useVipSupport", useVipSupport)
                        UserConfig.saveSupportVip(jsonObject.toString())
                    }
                }
            }
        }
    }


    /**
     * Unlike getProfileCor, the caller builds the request and receives the result as a LiveData
     * Resource rather than by suspending.
     */
    fun getProfile2(request: UserProfileGet.UserProfileGetReq): LiveData<Resource<ProfileResEntity>> {
        return object : SNBResource<UserProfileGet.UserProfileGetRes, ProfileResEntity>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<UserProfileGet.UserProfileGetRes>> {
                return service.getProfileLive(request)
            }

            override fun processResponse(response: ApiResponse<UserProfileGet.UserProfileGetRes>): ProfileResEntity {
                // If the profile belongs to the signed-in user, it refreshes UserConfig. Any other
                // profile is stored in ChatCenter, except one whose uid is 0L, which is skipped.
                if (response.body.profile?.uid == UserConfig.getUidLong()) {
                    UserConfig.updateProfile(response.body.profile)
                } else {
                    if (response.body.profile?.uid != 0L) {
                        ChatCenter.saveProfileInfo(response.body.profile)
                    }
                }
                return ProfileResEntity(response.body)
            }
        }.asLiveData()
    }
    /**
     * netWorkToast is passed straight through to runCall. The request sets vuid to the uid
     * argument. The caching in onSuccess runs before map turns the response into a
     * ProfileResEntity.
     */
    suspend fun getProfileCor(uid: Long,netWorkToast:Boolean = true): Outcome<ProfileResEntity> {
        return withContext(Dispatchers.IO) {
            val request = UserProfileGet.UserProfileGetReq.newBuilder().setVuid(uid).build()
            return@withContext runCall(netWorkToast) { service.getProfile(request) }.onSuccess {
                // Same split as processResponse in getProfile2, but the current user's profile
                // also refreshes the diamond balance through setAssetDiamond.
                if (it.profile != null && it.profile?.uid == UserConfig.getUidLong()) {
                    UserConfig.updateProfile(it.profile)
                    UserConfig.setAssetDiamond(it.profile.assetDiamond)
                } else {
                    if (it.profile.uid != 0L) {
                        ChatCenter.saveProfileInfo(it.profile)
                    }
                }
            }.map { ProfileResEntity(it) }
        }
    }


}
