/*
 * Wraps MainService calls so that each request object becomes an observable result. Most methods
 * build a one-off SNBResource subclass. Its createCall hands SNBResource the service's LiveData of
 * ApiResult, and its processResponse turns a successful ApiResponse body into the value type. Its
 * getResult then returns the LiveData<Resource> that callers observe. getVipSupportStaffList
 * differs: it is a suspend call that runs on the IO dispatcher and returns the ApiResult itself.
 * The class keeps no mutable state, and each call builds its own resource object.
 */
package com.jalberex.video.chat.business.main

import androidx.lifecycle.LiveData
import com.belderia.pepper.base.dto.BlockPositionList
import com.belderia.pepper.proto.AnchorCompletionCheck
import com.belderia.pepper.proto.BannerList
import com.belderia.pepper.proto.Comment
import com.belderia.pepper.proto.ForceUpdateVersion
import com.belderia.pepper.proto.GlobalWindowList
import com.belderia.pepper.proto.NoFaceConfig
import com.belderia.pepper.proto.OnlineUserReport
import com.belderia.pepper.proto.SensitiveWordsList
import com.belderia.pepper.proto.UserCustomUrl
import com.belderia.pepper.proto.VipGirlConfigOuterClass
import com.belderia.pepper.proto.VipSupportStaffList
import com.jalberex.video.chat.api.SNBResource
import com.jalberex.video.chat.api.defaultApiCall
import com.jalberex.video.chat.business.splash.vo.BannerListEntity
import com.jalberex.video.chat.camera.face.vo.NoFaceRes
import com.jalberex.video.chat.sensitive.vo.SensitiveWordRes
import kotlinx.coroutines.withContext
import unnamed.ApiError
import unnamed.ApiFailure
import unnamed.ApiLoading
import unnamed.ApiResponse
import unnamed.ApiResult
import unnamed.AppExecutors
import unnamed.MainService
import unnamed.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * Both constructor values are injected. appExecutors is passed to every SNBResource built here,
 * and service supplies every network call, so a new endpoint follows the same pattern of one
 * anonymous SNBResource per method call.
 */
class MainRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: MainService
) {


    fun checkAnchorCompletion(req: AnchorCompletionCheck.AnchorCompletionCheckReq): LiveData<Resource<AnchorCompletionCheck.AnchorCompletionCheckRes>> {
        // req is passed straight to the service. Calling this method twice creates two independent
        // SNBResource objects, each with its own call and LiveData.
        return object :
            SNBResource<AnchorCompletionCheck.AnchorCompletionCheckRes, AnchorCompletionCheck.AnchorCompletionCheckRes>(
                appExecutors
            ) {
            /**
             * Supplies the LiveData of the raw call result. SNBResource turns it into the
             * Resource stream returned by getResult.
             */
            override fun createCall(): LiveData<ApiResult<AnchorCompletionCheck.AnchorCompletionCheckRes>> =
                service.anchorCompletionCheck(req)

            /**
             * The parameter type admits only the ApiResponse case of ApiResult. Both type
             * arguments are the same response class here, so the body is returned unchanged.
             */
            override fun processResponse(response: ApiResponse<AnchorCompletionCheck.AnchorCompletionCheckRes>): AnchorCompletionCheck.AnchorCompletionCheckRes {
                return response.body
            }
        }.getResult()
    }

    /**
     * Same pass-through shape as checkAnchorCompletion: the response body becomes the Resource
     * value as is.
     */
    fun getForceUpdateVersion(req: ForceUpdateVersion.ForceUpdateVersionReq): LiveData<Resource<ForceUpdateVersion.ForceUpdateVersionRes>> {
        return object :
            SNBResource<ForceUpdateVersion.ForceUpdateVersionRes, ForceUpdateVersion.ForceUpdateVersionRes>(
                appExecutors
            ) {
            override fun createCall(): LiveData<ApiResult<ForceUpdateVersion.ForceUpdateVersionRes>> =
                service.forceUpdateVersion(req)

            override fun processResponse(response: ApiResponse<ForceUpdateVersion.ForceUpdateVersionRes>): ForceUpdateVersion.ForceUpdateVersionRes {
                return response.body
            }
        }.getResult()
    }

    fun getBannerList(request: BannerList.BannerReq): LiveData<Resource<BannerListEntity>> {
        // Unlike the pass-through methods, the two type arguments differ here. The service yields
        // BannerListRes, but callers observe BannerListEntity.
        return object : SNBResource<BannerList.BannerListRes, BannerListEntity>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<BannerList.BannerListRes>> =
                service.bannerList(request)

            override fun processResponse(response: ApiResponse<BannerList.BannerListRes>): BannerListEntity {
                // The whole body is handed to the BannerListEntity constructor, so how banners are
                // read from it is decided there, not here.
                return BannerListEntity(response.body)
            }
        }.getResult()
    }

    /**
     * A pass-through: the VipGirlConfigRes body is the value callers receive.
     */
    fun getVipGirlConfig(req: VipGirlConfigOuterClass.VipGirlConfigReq): LiveData<Resource<VipGirlConfigOuterClass.VipGirlConfigRes>> {
        return object :
            SNBResource<VipGirlConfigOuterClass.VipGirlConfigRes, VipGirlConfigOuterClass.VipGirlConfigRes>(
                appExecutors
            ) {
            override fun createCall(): LiveData<ApiResult<VipGirlConfigOuterClass.VipGirlConfigRes>> =
                service.vipGirlConfig(req)

            override fun processResponse(response: ApiResponse<VipGirlConfigOuterClass.VipGirlConfigRes>): VipGirlConfigOuterClass.VipGirlConfigRes {
                return response.body
            }
        }.getResult()
    }

    fun getUserCustomUrl(req: UserCustomUrl.Req): LiveData<Resource<UserCustomUrl.Res>> {
        // The pair Res, Res means nothing is mapped; processResponse below returns the body.
        return object : SNBResource<UserCustomUrl.Res, UserCustomUrl.Res>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<UserCustomUrl.Res>> =
                service.userCustomUrl(req)

            override fun processResponse(response: ApiResponse<UserCustomUrl.Res>): UserCustomUrl.Res {
                return response.body
            }
        }.getResult()
    }

    fun getNoFaceConfig(request: NoFaceConfig.Req): LiveData<Resource<NoFaceRes>> {
        // The proto NoFaceConfig.Res is mapped into NoFaceRes, so callers of this method never
        // receive the proto type directly.
        return object : SNBResource<NoFaceConfig.Res, NoFaceRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<NoFaceConfig.Res>> =
                service.noFaceConfig(request)

            override fun processResponse(response: ApiResponse<NoFaceConfig.Res>): NoFaceRes {
                return NoFaceRes(response.body)
            }
        }.getResult()
    }

    /** 获取屏蔽举报配置列表 */
    fun getBlockPositionList(req: BlockPositionList.BlockPositionListReq): LiveData<Resource<BlockPositionList.BlockPositionListRes>> {
        // A pass-through for the block position list: the response body reaches callers unchanged.
        return object :
            SNBResource<BlockPositionList.BlockPositionListRes, BlockPositionList.BlockPositionListRes>(
                appExecutors
            ) {
            override fun createCall(): LiveData<ApiResult<BlockPositionList.BlockPositionListRes>> =
                service.blockPositionList(req)

            override fun processResponse(response: ApiResponse<BlockPositionList.BlockPositionListRes>): BlockPositionList.BlockPositionListRes {
                return response.body
            }
        }.getResult()
    }

    fun getSensitiveWords(req: SensitiveWordsList.SensitiveWordsListReq): LiveData<Resource<SensitiveWordRes>> {
        // The service yields SensitiveWordsListRes, while callers get SensitiveWordRes built from
        // it in processResponse.
        return object :
            SNBResource<SensitiveWordsList.SensitiveWordsListRes, SensitiveWordRes>(
                appExecutors
            ) {
            override fun createCall(): LiveData<ApiResult<SensitiveWordsList.SensitiveWordsListRes>> =
                service.sensitiveWordsList(req)

            override fun processResponse(response: ApiResponse<SensitiveWordsList.SensitiveWordsListRes>): SensitiveWordRes {
                // Each successful response yields a new SensitiveWordRes. This class caches no
                // word list between calls, so every call goes to the service again.
                return SensitiveWordRes(response.body)
            }
        }.getResult()
    }

    /**
     * The only suspend method here. It returns the ApiResult directly instead of
     * LiveData<Resource>, so callers must handle all four result types themselves.
     */
    suspend fun getVipSupportStaffList(): ApiResult<VipSupportStaffList.Res> {
        // withContext suspends the caller until the block's value is ready and runs defaultApiCall
        // and the service call on the IO dispatcher. That keeps a caller on the main thread from
        // blocking.
        return withContext(Dispatchers.IO) {
            // defaultApiCall wraps the service call in the block. Its ApiResult is then copied
            // case by case by the when below. That when has no else branch and compiles only
            // because its four cases cover every ApiResult subtype, so adding a subtype means
            // adding a branch here.
            val result = defaultApiCall {
                // The request sets no fields: a fresh, empty Req is built on every call.
                val req = VipSupportStaffList.Req.newBuilder().build()
                // As the lambda's last expression, the service's return value is what
                // defaultApiCall receives.
                service.vipSupportStaffList(req)
            }
            // Rebuild the result with the response type
            when (result) {
                is ApiResponse -> ApiResponse(result.body, result.headers)
                is ApiLoading -> ApiLoading()
                is ApiFailure -> ApiFailure(result.error)
                is ApiError -> ApiError(result.code, result.body, result.headers)
            }
        }
    }

    /**
     * A pass-through for the global window list: both type arguments are GlobalWindowListRes.
     */
    fun getGlobalWindowList(req: GlobalWindowList.GlobalWindowListReq): LiveData<Resource<GlobalWindowList.GlobalWindowListRes>> {
        return object :
            SNBResource<GlobalWindowList.GlobalWindowListRes, GlobalWindowList.GlobalWindowListRes>(
                appExecutors
            ) {
            override fun createCall(): LiveData<ApiResult<GlobalWindowList.GlobalWindowListRes>> =
                service.globalWindowList(req)

            override fun processResponse(response: ApiResponse<GlobalWindowList.GlobalWindowListRes>): GlobalWindowList.GlobalWindowListRes {
                return response.body
            }
        }.getResult()
    }

    /** 品论 */
    fun getComments(req: Comment.CommentReq): LiveData<Resource<Comment.CommentRes>> {
        // A pass-through for comments: the CommentRes body is returned unchanged by
        // processResponse.
        return object : SNBResource<Comment.CommentRes, Comment.CommentRes>(
            appExecutors
        ) {
            override fun createCall(): LiveData<ApiResult<Comment.CommentRes>> =
                service.comment(req)

            override fun processResponse(response: ApiResponse<Comment.CommentRes>): Comment.CommentRes {
                return response.body
            }
        }.getResult()
    }

    /** 系统统计上下线数据 */
    fun getOnlineUserReport(req: OnlineUserReport.Req): LiveData<Resource<OnlineUserReport.Res>> {
        // A pass-through for the online report. Like the other LiveData methods, nothing runs
        // until SNBResource acts on the object built here and getResult hands back its LiveData.
        return object : SNBResource<OnlineUserReport.Res, OnlineUserReport.Res>(
            appExecutors
        ) {
            override fun createCall(): LiveData<ApiResult<OnlineUserReport.Res>> =
                service.onlineUserReport(req)

            override fun processResponse(response: ApiResponse<OnlineUserReport.Res>): OnlineUserReport.Res {
                return response.body
            }
        }.getResult()
    }

}
