/*
 * Declares Retrofit endpoints for live rooms, gifts and shop goods, each a POST with a protobuf
 * request body. Calls come in three forms: LiveData<ApiResult<…>> methods resolved by a LiveData
 * call adapter such as the one ServiceFactory installs, suspend methods returning Response<…> for
 * coroutine callers, and one plain Call that the caller runs itself. Every path is relative to the
 * Retrofit base URL.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.AuthManageGetAuthInfo
import com.belderia.pepper.proto.BannerList
import com.belderia.pepper.proto.LiveRoomCloseLive
import com.belderia.pepper.proto.LiveRoomExit
import com.belderia.pepper.proto.LiveRoomFollowList
import com.belderia.pepper.proto.LiveRoomFollowListV2
import com.belderia.pepper.proto.LiveRoomHotList
import com.belderia.pepper.proto.LiveRoomInfo
import com.belderia.pepper.proto.LiveRoomInto
import com.belderia.pepper.proto.LiveRoomStartLive
import com.belderia.pepper.proto.MallAllGiftList
import com.belderia.pepper.proto.MallGoodsList
import com.belderia.pepper.proto.MallLabelGiftList
import com.belderia.pepper.proto.MallLiveGiftSend
import com.belderia.pepper.proto.MallLiveTicketBuy
import com.belderia.pepper.proto.MallLuckyGiftDiamondPool
import com.belderia.pepper.proto.MultiRoomList
import com.belderia.pepper.proto.PermissionUse
import com.belderia.pepper.proto.SpecialLiveInto
import com.belderia.pepper.proto.SpecialLiveSet
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Live-room endpoints of LiveRepository: gifts, room info, banners, tickets, permissions, room lists, enter/exit, start/close.
 */
interface LiveService {

    /**
     * Mall endpoints sit under pepper-mall-rest and room endpoints under liveroom, but all resolve
     * against one base URL, and the shared client's interceptor moves backend hosts onto the
     * current one.
     */
    @POST("pepper-mall-rest/mall/gift/all/list")
    fun getAllGiftList(@Body request: MallAllGiftList.AllGiftListReq): LiveData<ApiResult<MallAllGiftList.AllGiftListRes>>

    @POST("pepper-mall-rest/mall/lucky/gift/diamond/pool")
    fun getLuckyGiftDiamondPool(@Body request: MallLuckyGiftDiamondPool.MallLuckyGiftDiamondPoolReq): LiveData<ApiResult<MallLuckyGiftDiamondPool.MallLuckyGiftDiamondPoolRes>>

    @POST("pepper-mall-rest/mall/label/gift/list")
    fun getLabelGiftList(@Body request: MallLabelGiftList.LabelGiftListReq): LiveData<ApiResult<MallLabelGiftList.LabelGiftListRes>>

    @POST("pepper-mall-rest/mall/goods/list")
    fun getGoodsList(@Body request: MallGoodsList.Req): LiveData<ApiResult<MallGoodsList.Res>>

    /**
     * Same path as getLiveRoomInfoCor below: this form delivers through LiveData, while that one
     * suspends and returns the raw Response, whose body is null when the HTTP status is not
     * successful.
     */
    @POST("liveroom/liveroom/info")
    fun getLiveRoomInfo(@Body request: LiveRoomInfo.LiveRoomInfoReq): LiveData<ApiResult<LiveRoomInfo.LiveRoomInfoRes>>

    @POST("liveroom/liveroom/info")
    suspend fun getLiveRoomInfoCor(@Body request: LiveRoomInfo.LiveRoomInfoReq): Response<LiveRoomInfo.LiveRoomInfoRes>

    /**
     * Banners are served from role-web rather than liveroom.
     */
    @POST("role-web/banner/list")
    suspend fun getLiveRoomBannerList(@Body request: BannerList.BannerReq): Response<BannerList.BannerListRes>

    @POST("pepper-mall-rest/mall/live/ticket/buy")
    fun buyLiveTicket(@Body request: MallLiveTicketBuy.MallLiveTicketBuyReq): LiveData<ApiResult<MallLiveTicketBuy.MallLiveTicketBuyRes>>

    /**
     * The one Call-returning method: nothing is sent until the caller calls enqueue or execute,
     * and a Call runs only once, so a retry needs clone.
     */
    @POST("liveroom/auth/manage/get/auth/info")
    fun getUserAuthInfo(@Body request: AuthManageGetAuthInfo.Req): Call<AuthManageGetAuthInfo.Res>

    @POST("liveroom/permission/use")
    fun getPermissionUse(@Body request: PermissionUse.PermissionUseReq): LiveData<ApiResult<PermissionUse.PermissionUseRes>>

    @POST("liveroom/liveroom/follow/list")
    fun getLiveRoomFollowList(@Body request: LiveRoomFollowList.LiveRoomFollowListReq): LiveData<ApiResult<LiveRoomFollowList.LiveRoomFollowListRes>>

    /**
     * liveRoomHotList and liveRoomHotListCor post to the same path with the same types, so either
     * one gives the same request.
     */
    @POST("liveroom/liveroom/hot/list")
    suspend fun liveRoomHotList(@Body request: LiveRoomHotList.LiveRoomHotListReq): Response<LiveRoomHotList.LiveRoomHotListRes>

    @POST("liveroom/liveroom/hot/list")
    suspend fun liveRoomHotListCor(@Body request: LiveRoomHotList.LiveRoomHotListReq): Response<LiveRoomHotList.LiveRoomHotListRes>

    @POST("liveroom/liveroom/exit")
    fun exitLiveRoom(@Body request: LiveRoomExit.LiveRoomExitReq): LiveData<ApiResult<LiveRoomExit.LiveRoomExitRes>>

    /**
     * Same path as enterLiveRoom in LiveContributionApi, here as a suspend call.
     */
    @POST("liveroom/liveroom/into")
    suspend fun loadRoomInto(@Body request: LiveRoomInto.LiveRoomIntoReq): Response<LiveRoomInto.LiveRoomIntoRes>

    @POST("liveroom/special/live/into")
    fun getSpecialLiveInto(@Body request: SpecialLiveInto.SpecialLiveIntoReq): LiveData<ApiResult<SpecialLiveInto.SpecialLiveIntoRes>>

    /**
     * The v2 follow list uses its own request and response types, different from those of
     * getLiveRoomFollowList.
     */
    @POST("liveroom/liveroom/follow/list/v2")
    fun getMultiRoomFollowList(@Body request: LiveRoomFollowListV2.LiveRoomFollowListV2Req): LiveData<ApiResult<LiveRoomFollowListV2.LiveRoomFollowListV2Res>>

    @POST("liveroom/multi/room/list")
    fun getMultiRoomList(@Body request: MultiRoomList.MultiRoomListReq): LiveData<ApiResult<MultiRoomList.MultiRoomListRes>>

    @POST("pepper-mall-rest/mall/live/gift/send")
    fun sendLiveGift(@Body request: MallLiveGiftSend.MallLiveGiftSendReq): LiveData<ApiResult<MallLiveGiftSend.MallLiveGiftSendRes>>

    @POST("liveroom/special/live/set")
    fun setSpecialLive(@Body request: SpecialLiveSet.SpecialLiveSetReq): LiveData<ApiResult<SpecialLiveSet.SpecialLiveSetRes>>

    @POST("liveroom/liveroom/start/live")
    fun startLiveRoom(@Body request: LiveRoomStartLive.LiveRoomStartLiveReq): LiveData<ApiResult<LiveRoomStartLive.LiveRoomStartLiveRes>>

    @POST("liveroom/liveroom/close/live")
    fun closeLiveRoom(@Body request: LiveRoomCloseLive.LiveRoomCloseLiveReq): LiveData<ApiResult<LiveRoomCloseLive.LiveRoomCloseLiveRes>>
}
