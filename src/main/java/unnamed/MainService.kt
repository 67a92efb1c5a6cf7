/*
 * Declares the Retrofit endpoints the main screen calls; each is a POST whose protobuf request is
 * sent as the body. Paths are relative and resolve against the base URL of the Retrofit instance
 * that creates this interface. Every method except vipSupportStaffList returns LiveData of
 * ApiResult, so the Retrofit instance needs a call adapter that produces that type.
 * vipSupportStaffList is a suspend function instead, so it can only be called from a coroutine.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.AnchorCompletionCheck
import com.belderia.pepper.proto.BannerList
import com.belderia.pepper.base.dto.BlockPositionList
import com.belderia.pepper.proto.Comment
import com.belderia.pepper.proto.ForceUpdateVersion
import com.belderia.pepper.proto.GlobalWindowList
import com.belderia.pepper.proto.NoFaceConfig
import com.belderia.pepper.proto.OnlineUserReport
import com.belderia.pepper.proto.SensitiveWordsList
import com.belderia.pepper.proto.UserCustomUrl
import com.belderia.pepper.proto.VipGirlConfigOuterClass
import com.belderia.pepper.proto.VipSupportStaffList
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Main screen: completion check, update, banners, configs, sensitive words, support staff, popups, comments, online report.
 */
interface MainService {

    /**
     * Each request object is turned into the body by the converter set on the Retrofit instance,
     * so that instance needs a converter that handles protobuf messages.
     */
    @POST("user-web/anchor/completion/check")
    fun anchorCompletionCheck(@Body request: AnchorCompletionCheck.AnchorCompletionCheckReq): LiveData<ApiResult<AnchorCompletionCheck.AnchorCompletionCheckRes>>

    @POST("role-web/config/force/update/version")
    fun forceUpdateVersion(@Body request: ForceUpdateVersion.ForceUpdateVersionReq): LiveData<ApiResult<ForceUpdateVersion.ForceUpdateVersionRes>>

    @POST("role-web/banner/list")
    fun bannerList(@Body request: BannerList.BannerReq): LiveData<ApiResult<BannerList.BannerListRes>>

    @POST("role-web/config/vip/girl")
    fun vipGirlConfig(@Body request: VipGirlConfigOuterClass.VipGirlConfigReq): LiveData<ApiResult<VipGirlConfigOuterClass.VipGirlConfigRes>>

    @POST("user-web/user/custom/url")
    fun userCustomUrl(@Body request: UserCustomUrl.Req): LiveData<ApiResult<UserCustomUrl.Res>>

    @POST("role-web/config/noface")
    fun noFaceConfig(@Body request: NoFaceConfig.Req): LiveData<ApiResult<NoFaceConfig.Res>>

    @POST("role-web/config/block/position/list")
    fun blockPositionList(@Body request: BlockPositionList.BlockPositionListReq): LiveData<ApiResult<BlockPositionList.BlockPositionListRes>>

    @POST("role-web/config/sensitive/words/list")
    fun sensitiveWordsList(@Body request: SensitiveWordsList.SensitiveWordsListReq): LiveData<ApiResult<SensitiveWordsList.SensitiveWordsListRes>>

    /**
     * Unlike the other methods, this one suspends and returns Retrofit's Response. An HTTP error
     * status does not throw here, so the caller must check isSuccessful and handle a body that may
     * be null. Network failures still throw and must be caught by the caller.
     */
    @POST("user-web/vip/support/staff/list")
    suspend fun vipSupportStaffList(@Body request: VipSupportStaffList.Req): Response<VipSupportStaffList.Res>

    @POST("role-web/global/window/list")
    fun globalWindowList(@Body request: GlobalWindowList.GlobalWindowListReq): LiveData<ApiResult<GlobalWindowList.GlobalWindowListRes>>

    @POST("review-web/comment")
    fun comment(@Body request: Comment.CommentReq): LiveData<ApiResult<Comment.CommentRes>>

    /**
     * This is the only path here without a -web module prefix.
     */
    @POST("online/user/report")
    fun onlineUserReport(@Body request: OnlineUserReport.Req): LiveData<ApiResult<OnlineUserReport.Res>>
}
