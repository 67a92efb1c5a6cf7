/*
 * Wraps the calls to MineService for profiles, albums, purchases, bank and certification data,
 * labels, media edits, grade data and strategy messages. Most methods build a one-off SNBResource
 * subclass: createCall supplies the service call, processResponse turns the successful ApiResponse
 * into the exposed type, and asLiveData hands the result to observers as a Resource. The
 * fetchAlbums and fetchAllAlbums methods are suspend functions instead. They run defaultApiCall on
 * Dispatchers.IO and convert each ApiResult case themselves. Profile responses that belong to the
 * signed-in user also write through to the shared UserConfig state.
 */
package com.jalberex.video.chat.business.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belderia.pepper.proto.BaseUserLabelList
import com.belderia.pepper.proto.GradeAndMediaGet
import com.belderia.pepper.proto.UserAlbumBuy
import com.belderia.pepper.proto.UserAlbumList
import com.belderia.pepper.proto.UserBankInfoAdd
import com.belderia.pepper.proto.UserCertificationAdd
import com.belderia.pepper.proto.UserMediaEdit
import com.belderia.pepper.proto.UserProfileInfo
import com.belderia.pepper.proto.UserStrategyQMsgSubmit
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.SNBResource
import com.jalberex.video.chat.api.defaultApiCall
import com.jalberex.video.chat.business.album.vo.AlbumResEntity
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.mine.vo.PrincessGradeAndMediaEntity
import com.jalberex.video.chat.business.profile.vo.ProfileResEntity
import com.jalberex.video.chat.common.UserConfig
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.ApiError
import unnamed.ApiFailure
import unnamed.ApiLoading
import unnamed.ApiResponse
import unnamed.ApiResult
import unnamed.AppExecutors
import unnamed.MineService
import unnamed.Resource

/**
 * Injected with the executors that SNBResource needs and the service that every method calls. The
 * class holds no mutable state of its own.
 */
class MineRespository @Inject constructor(private val appExecutors: AppExecutors, private val service: MineService) {
    companion object {
        /**
         * Tag used for the PPLog lines.
         */
        private const val TAG = "MineRespository"
    }

    fun observeProfile(uid: Long): LiveData<Resource<ProfileResEntity>> {

        PPLog.i(TAG,"profileGet,uid:$uid ")
        // The request is built once, outside createCall, so every call that this resource makes
        // sends the same uid and vip flag.
        val profileInfoReqOut = UserProfileInfo.Req.newBuilder().setRequireVipSupport(1)
            .setUid(uid).build()
        return object : SNBResource<UserProfileInfo.Res, ProfileResEntity>(appExecutors) {
            override fun createCall() = service.getProfile(profileInfoReqOut)

            override fun processResponse(response: ApiResponse<UserProfileInfo.Res>): ProfileResEntity {
                // If the returned uid matches the signed-in uid, the profile and diamond balance
                // are stored in UserConfig. If it is another user, the profile goes to ChatCenter
                // instead.
                if (response.body?.profile?.uid == UserConfig.getUidLong()) {
                    UserConfig.updateProfile(response.body.profile)
                    UserConfig.setAssetDiamond(response.body.profile.assetDiamond)
                } else if (response.body?.profile?.uid != 0L) {
                    ChatCenter.saveProfileInfo(response.body.profile)
                }
                return ProfileResEntity(response.body)
            }
        }.asLiveData()
    }

    /**
     * Same as fetchAllAlbums except that the request is limited to album type 3 through addTypes.
     * It returns an ApiResult instead of LiveData, so the caller has to handle all four cases.
     */
    suspend fun fetchAlbums(userId: Long, size: Int, pageIndex: Int, intimate: Int): ApiResult<AlbumResEntity> {
        return withContext(Dispatchers.IO) {
            val req = UserAlbumList.UserAlbumListReq.newBuilder().setUid(userId).setPageSize(size).setIntimate(intimate).setPage(pageIndex).addTypes(3).build()
            val result = defaultApiCall {
                service.fetchAlbumList(req)
            }
            // The when is the value of the withContext block, so it must cover every ApiResult
            // subtype. Adding a new subtype would stop this from compiling until a branch is added
            // here.
            when (result) {
                is ApiResponse -> {
                    // The body is wrapped with the requested uid rather than one read from the
                    // response, and the headers are kept.
                    ApiResponse(AlbumResEntity(result.body, req.uid), result.headers)
                }

                is ApiLoading -> {
                    // Loading and error carry no body, so they are rebuilt only to change the
                    // generic type to AlbumResEntity.
                    ApiLoading()
                }

                is ApiError -> {
                    ApiError(result.error)
                }

                is ApiFailure -> {
                    // Failures keep the status code and headers and still wrap whatever body came
                    // back, so callers can inspect a partial response.
                    ApiFailure(result.code, AlbumResEntity(result.body, req.uid), result.headers)
                }
            }
        }
    }

    /**
     * Unlike fetchAlbums, this goes through the LiveData-based getAlbumList call and always asks
     * with intimate set to 2.
     */
    fun observeAlbums(uid: Long, pageIndex: Int = 1, pageSize: Int): LiveData<Resource<AlbumResEntity>> {
        // A uid of 0 never reaches the network. The caller gets LiveData that already holds
        // success with null data, so observers see no albums right away.
        if (uid == 0L) {
            return MutableLiveData<Resource<AlbumResEntity>>().apply { this.value = Resource.success(null) }
        }
        val req = UserAlbumList.UserAlbumListReq.newBuilder().setUid(uid).setPageSize(pageSize).setIntimate(2).setPage(pageIndex).build()

        return object : SNBResource<UserAlbumList.UserAlbumListRes, AlbumResEntity>(appExecutors) {
            override fun createCall() = service.getAlbumList(req)

            // Tags the entity with the uid that was passed in, matching what the suspend variants
            // do with req.uid.
            override fun processResponse(response: ApiResponse<UserAlbumList.UserAlbumListRes>) = AlbumResEntity(response.body, uid)
        }.asLiveData()
    }

    /**
     * Builds the same request as fetchAlbums but without a type filter. The result mapping is the
     * same branch for branch.
     */
    suspend fun fetchAllAlbums(userId: Long, size: Int, pageIndex: Int, intimate: Int): ApiResult<AlbumResEntity> {
        return withContext(Dispatchers.IO) {
            val req = UserAlbumList.UserAlbumListReq.newBuilder().setUid(userId).setPageSize(size).setIntimate(intimate).setPage(pageIndex).build()
            val result = defaultApiCall {
                service.fetchAlbumList(req)
            }
            when (result) {
                is ApiResponse -> {
                    ApiResponse(AlbumResEntity(result.body, req.uid), result.headers)
                }

                is ApiLoading -> {
                    ApiLoading()
                }

                is ApiError -> {
                    ApiError(result.error)
                }

                is ApiFailure -> {
                    ApiFailure(result.code, AlbumResEntity(result.body, req.uid), result.headers)
                }
            }
        }
    }

    /**
     * Leaves the whole request to the caller, including the uid used to tag the resulting entity.
     */
    fun observeAlbumList(request: UserAlbumList.UserAlbumListReq) = object : SNBResource<UserAlbumList.UserAlbumListRes, AlbumResEntity>(appExecutors) {
        override fun createCall() = service.getAlbumList(request)

        override fun processResponse(response: ApiResponse<UserAlbumList.UserAlbumListRes>) = AlbumResEntity(response.body, request.uid)
    }.asLiveData()

    /**
     * This one and the submit, add and edit resources below return the response body unchanged.
     * They add no caching or side effects, so whatever the server sends reaches the observer as
     * is.
     */
    fun observeAlbumBuy(request: UserAlbumBuy.UserAlbumBuyReq) = object : SNBResource<UserAlbumBuy.UserAlbumListRes, UserAlbumBuy.UserAlbumListRes>(appExecutors) {
        override fun createCall() = service.buyAlbum(request)

        override fun processResponse(response: ApiResponse<UserAlbumBuy.UserAlbumListRes>): UserAlbumBuy.UserAlbumListRes {
            return response.body
        }
    }.asLiveData()


    fun observeBankInfoAdd(request: UserBankInfoAdd.UserBankInfoAddReq) = object : SNBResource<UserBankInfoAdd.UserBankInfoAddRes, UserBankInfoAdd.UserBankInfoAddRes>(appExecutors) {
        override fun createCall() = service.addBankInfo(request)

        override fun processResponse(response: ApiResponse<UserBankInfoAdd.UserBankInfoAddRes>): UserBankInfoAdd.UserBankInfoAddRes {
            return response.body
        }
    }.asLiveData()

    fun observeCertificationAdd(request: UserCertificationAdd.UserCertificationAddReq) = object : SNBResource<UserCertificationAdd.UserCertificationAddRes, UserCertificationAdd.UserCertificationAddRes>(appExecutors) {
        override fun createCall() = service.addCertification(request)

        override fun processResponse(response: ApiResponse<UserCertificationAdd.UserCertificationAddRes>): UserCertificationAdd.UserCertificationAddRes {
            return response.body
        }
    }.asLiveData()

    fun observeUserLabels(request: BaseUserLabelList.BaseUserLabelListReq) = object : SNBResource<BaseUserLabelList.BaseUserLabelListRes, BaseUserLabelList.BaseUserLabelListRes>(appExecutors) {
        override fun createCall() = service.getUserLabels(request)

        override fun processResponse(response: ApiResponse<BaseUserLabelList.BaseUserLabelListRes>): BaseUserLabelList.BaseUserLabelListRes {
            return response.body
        }
    }.asLiveData()

    fun observeMediaEdit(request: UserMediaEdit.UserMediaEditReq) = object : SNBResource<UserMediaEdit.UserMediaEditRes, UserMediaEdit.UserMediaEditRes>(appExecutors) {
        override fun createCall() = service.editMedia(request)

        override fun processResponse(response: ApiResponse<UserMediaEdit.UserMediaEditRes>): UserMediaEdit.UserMediaEditRes {
            return response.body
        }
    }.asLiveData()

    /**
     * Uses the same getProfile call as observeProfile, but with a caller-built request. It returns
     * the raw response and never writes other users' profiles to ChatCenter.
     */
    fun observeProfileInfoUpdate(request: UserProfileInfo.Req) = object : SNBResource<UserProfileInfo.Res, UserProfileInfo.Res>(appExecutors) {
        override fun createCall() = service.getProfile(request)

        override fun processResponse(response: ApiResponse<UserProfileInfo.Res>): UserProfileInfo.Res {
            // Only the signed-in user's profile updates UserConfig. For anyone else, nothing is
            // stored and only the body is returned.
            if (response.body?.profile?.uid == UserConfig.getUidLong()) {
                UserConfig.updateProfile(response.body.profile)
                UserConfig.setAssetDiamond(response.body.profile.assetDiamond)

                // 是否支持vip
                response.body.profile?.let {
                    // Serializes a small JSON object holding the uid and useVipSupport, so the
                    // saved vip flag records which user it belongs to.
                    val json = NBSJSONObjectInstrumentation.toString(JSONObject().apply {
                        put("uid", it.uid)
                        put("useVipSupport", it.useVipSupport)

                    })
                    UserConfig.saveSupportVip(json)
                }

            }
            return response.body
        }
    }.asLiveData()

    /**
     * Sends an empty request and wraps the body in PrincessGradeAndMediaEntity. No fields of the
     * response are read here.
     */
    fun observePrincessGradeAndMedia() = object : SNBResource<GradeAndMediaGet.GradeAndMediaGetRes, PrincessGradeAndMediaEntity>(appExecutors) {
        override fun createCall() = service.getGradeAndMedia(GradeAndMediaGet.GradeAndMediaGetReq.newBuilder().build())

        override fun processResponse(response: ApiResponse<GradeAndMediaGet.GradeAndMediaGetRes>): PrincessGradeAndMediaEntity {
            return PrincessGradeAndMediaEntity(response.body)
        }
    }.asLiveData()

    fun observeStrategyQMsgSubmit(request: UserStrategyQMsgSubmit.UserStrategyQMsgSubmitReq) = object : SNBResource<UserStrategyQMsgSubmit.UserStrategyQMsgSubmitRes, UserStrategyQMsgSubmit.UserStrategyQMsgSubmitRes>(appExecutors) {
        override fun createCall() = service.submitStrategyQMsg(request)

        override fun processResponse(response: ApiResponse<UserStrategyQMsgSubmit.UserStrategyQMsgSubmitRes>): UserStrategyQMsgSubmit.UserStrategyQMsgSubmitRes {
            return response.body
        }
    }.asLiveData()
}
