/*
 * Provides the app's live-streaming backend calls (gift catalogs, room info, follow and hot lists,
 * room entry and exit, starting and closing a live, gifting, tickets and permissions) through one
 * injected repository. Most methods return the LiveData result of an anonymous SNBResource: its
 * createCall issues the LiveService request, and its processResponse turns the protobuf body of an
 * ApiResponse into the type the UI uses. The suspend methods run the request directly and return
 * an ApiResult or Outcome, mapping the body inside each result kind. loadRoomInto chains two
 * calls, room entry and then the host's PK status from PkService, and merges the PK figures into
 * the room's pkInfo JSON.
 */
package com.lorsalin.live.business

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.AuthManageGetAuthInfo
import com.belderia.pepper.proto.BannerList.BannerListRes
import com.belderia.pepper.proto.BannerList.BannerReq
import com.belderia.pepper.proto.LiveRoomCloseLive.LiveRoomCloseLiveReq
import com.belderia.pepper.proto.LiveRoomCloseLive.LiveRoomCloseLiveRes
import com.belderia.pepper.proto.LiveRoomExit.LiveRoomExitReq
import com.belderia.pepper.proto.LiveRoomExit.LiveRoomExitRes
import com.belderia.pepper.proto.LiveRoomFollowList.LiveRoomFollowListReq
import com.belderia.pepper.proto.LiveRoomFollowList.LiveRoomFollowListRes
import com.belderia.pepper.proto.LiveRoomFollowListV2.LiveRoomFollowListV2Req
import com.belderia.pepper.proto.LiveRoomFollowListV2.LiveRoomFollowListV2Res
import com.belderia.pepper.proto.LiveRoomHotList.LiveRoomHotListReq
import com.belderia.pepper.proto.LiveRoomInfo.LiveRoomInfoReq
import com.belderia.pepper.proto.LiveRoomInfo.LiveRoomInfoRes
import com.belderia.pepper.proto.LiveRoomInto.LiveRoomIntoReq
import com.belderia.pepper.proto.LiveRoomInto.LiveRoomIntoRes
import com.belderia.pepper.proto.LiveRoomPkGetPkInfo.LiveRoomPkGetPkInfoReq
import com.belderia.pepper.proto.LiveRoomStartLive.LiveRoomStartLiveReq
import com.belderia.pepper.proto.LiveRoomStartLive.LiveRoomStartLiveRes
import com.belderia.pepper.proto.MallAllGiftList.AllGiftListReq
import com.belderia.pepper.proto.MallAllGiftList.AllGiftListRes
import com.belderia.pepper.proto.MallGoodsList
import com.belderia.pepper.proto.MallLabelGiftList.LabelGiftListReq
import com.belderia.pepper.proto.MallLabelGiftList.LabelGiftListRes
import com.belderia.pepper.proto.MallLiveGiftSend.MallLiveGiftSendReq
import com.belderia.pepper.proto.MallLiveGiftSend.MallLiveGiftSendRes
import com.belderia.pepper.proto.MallLiveTicketBuy.MallLiveTicketBuyReq
import com.belderia.pepper.proto.MallLiveTicketBuy.MallLiveTicketBuyRes
import com.belderia.pepper.proto.MallLuckyGiftDiamondPool.MallLuckyGiftDiamondPoolReq
import com.belderia.pepper.proto.MallLuckyGiftDiamondPool.MallLuckyGiftDiamondPoolRes
import com.belderia.pepper.proto.MultiRoomList.MultiRoomListReq
import com.belderia.pepper.proto.MultiRoomList.MultiRoomListRes
import com.belderia.pepper.proto.PermissionUse.PermissionUseReq
import com.belderia.pepper.proto.PermissionUse.PermissionUseRes
import com.belderia.pepper.proto.SpecialLiveInto.SpecialLiveIntoReq
import com.belderia.pepper.proto.SpecialLiveInto.SpecialLiveIntoRes
import com.belderia.pepper.proto.SpecialLiveSet.SpecialLiveSetReq
import com.belderia.pepper.proto.SpecialLiveSet.SpecialLiveSetRes
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.SNBResource
import com.jalberex.video.chat.api.defaultApiCall
import com.jalberex.video.chat.business.gift.vo.GiftLabelRes
import com.jalberex.video.chat.business.gift.vo.GoodGiftRes
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.util.LevelNoticeManager
import com.lorsalin.live.business.live.vo.ListResEntity
import com.lorsalin.live.business.live.vo.LiveStartResEntity
import com.lorsalin.live.business.live.vo.MultiRoomInfoListResEntity
import com.lorsalin.live.business.live.vo.MultiRoomListEntity
import com.lorsalin.live.business.pk.vo.status.PkInfoVo
import com.lorsalin.live.gift.vo.AllGiftRes
import com.lorsalin.live.gift.vo.LiveInfoRes
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response
import unnamed.AppExecutors
import unnamed.ApiEmpty
import unnamed.ApiError
import unnamed.ApiFailure
import unnamed.ApiResponse
import unnamed.ApiResult
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject
import unnamed.LiveService
import unnamed.Outcome
import unnamed.PkService
import unnamed.Resource
import unnamed.Success
import unnamed.mapOutcome
import unnamed.runOutcome

/**
 * appExecutors is only handed to each SNBResource, and liveService serves every request; pkService
 * is used only by loadRoomInto. The repository keeps no mutable state of its own, so overlapping
 * calls do not interfere through it.
 */
class LiveRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val liveService: LiveService,
    private val pkService: PkService
) {

    /**
     * Log tag used by loadRoomInto.
     */
    private val tag = "LiveRepository"

    /**
     * The request is built inside createCall with no fields set, so every call asks for the full
     * gift list without filters; the body is wrapped in AllGiftRes.
     */
    fun getAllGiftList(): LiveData<Resource<AllGiftRes>> {
        return object : SNBResource<AllGiftListRes, AllGiftRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<AllGiftListRes>> {
                val req = AllGiftListReq.newBuilder().build()
                return liveService.getAllGiftList(req)
            }

            override fun processResponse(response: ApiResponse<AllGiftListRes>): AllGiftRes {
                return AllGiftRes(response.body)
            }
        }.result
    }

    /**
     * The caller's request is sent unchanged, and processResponse returns the protobuf body as is,
     * so the Resource carries the raw pool response.
     */
    fun getLuckyGiftDiamondPool(request: MallLuckyGiftDiamondPoolReq): LiveData<Resource<MallLuckyGiftDiamondPoolRes>> {
        return object :
            SNBResource<MallLuckyGiftDiamondPoolRes, MallLuckyGiftDiamondPoolRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<MallLuckyGiftDiamondPoolRes>> {
                return liveService.getLuckyGiftDiamondPool(request)
            }

            override fun processResponse(response: ApiResponse<MallLuckyGiftDiamondPoolRes>): MallLuckyGiftDiamondPoolRes {
                return response.body
            }
        }.result
    }

    /**
     * Sends the caller's label request and wraps the body in GiftLabelRes.
     */
    fun getLabelGiftList(req: LabelGiftListReq): LiveData<Resource<GiftLabelRes>> {
        return object : SNBResource<LabelGiftListRes, GiftLabelRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<LabelGiftListRes>> {
                return liveService.getLabelGiftList(req)
            }

            override fun processResponse(response: ApiResponse<LabelGiftListRes>): GiftLabelRes {
                return GiftLabelRes(response.body)
            }
        }.result
    }

    /**
     * The timestamp is copied into a new MallGoodsList.Req inside createCall, so the request
     * object is built there rather than when getGoodsList is entered.
     */
    fun getGoodsList(timestamp: Long): LiveData<Resource<GoodGiftRes>> {
        return object : SNBResource<MallGoodsList.Res, GoodGiftRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<MallGoodsList.Res>> {
                val request = MallGoodsList.Req.newBuilder()
                    .setTimestamp(timestamp)
                    .build()
                return liveService.getGoodsList(request)
            }

            override fun processResponse(response: ApiResponse<MallGoodsList.Res>): GoodGiftRes {
                return GoodGiftRes(response.body)
            }
        }.result
    }

    /**
     * LiveData counterpart of getLiveInfoCor: the caller builds the whole request, and the body is
     * wrapped in LiveInfoRes.
     */
    fun getLiveRoomInfo(request: LiveRoomInfoReq): LiveData<Resource<LiveInfoRes>> {
        return object : SNBResource<LiveRoomInfoRes, LiveInfoRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<LiveRoomInfoRes>> {
                return liveService.getLiveRoomInfo(request)
            }

            override fun processResponse(response: ApiResponse<LiveRoomInfoRes>): LiveInfoRes {
                return LiveInfoRes(response.body)
            }
        }.result
    }

    /**
     * Only the uid is set on the request. The when below is used as an expression, so it must
     * cover every ApiResult subtype; a new subtype would need its own branch. ApiFailure also gets
     * its body wrapped in LiveInfoRes, so callers see an error payload in the same type as a
     * success.
     */
    suspend fun getLiveInfoCor(uid: Long): ApiResult<LiveInfoRes> = withContext(Dispatchers.IO) {
        val req = LiveRoomInfoReq.newBuilder().setUid(uid).build()
        val result = defaultApiCall(false) { liveService.getLiveRoomInfoCor(req) }
        // Convert the raw room info body while keeping the result kind
        when (result) {
            is ApiResponse -> ApiResponse(LiveInfoRes(result.body), result.headers)
            is ApiEmpty -> ApiEmpty()
            is ApiError -> ApiError(result.error)
            is ApiFailure -> ApiFailure(result.code, LiveInfoRes(result.body), result.headers)
        }
    }


    /**
     * Unlike liveRoomHotList, this call is not wrapped in withContext(Dispatchers.IO), so it runs
     * in whatever context the caller and runOutcome use, and the Outcome carries the raw
     * BannerListRes.
     */
    suspend fun getLiveRoomBannerList(request: BannerReq): Outcome<BannerListRes> =
        runOutcome { liveService.getLiveRoomBannerList(request) }

    /**
     * Passes the ticket purchase request through and returns the protobuf body without conversion.
     */
    fun buyLiveTicket(request: MallLiveTicketBuyReq) : LiveData<Resource<MallLiveTicketBuyRes>> {
        return object : SNBResource<MallLiveTicketBuyRes, MallLiveTicketBuyRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<MallLiveTicketBuyRes>> {
                return liveService.buyLiveTicket(request)
            }
            override fun processResponse(response: ApiResponse<MallLiveTicketBuyRes>): MallLiveTicketBuyRes {
                return response.body
            }
        }.result
    }

    fun getUserAuthInfo(request: AuthManageGetAuthInfo.Req):  Response<AuthManageGetAuthInfo.Res> {
       // Retrofit's execute() blocks until the call finishes, so this must not run on the Android
       // main thread. The raw Response is returned without any Resource or ApiResult wrapping,
       // and I/O errors propagate to the caller.
       return liveService.getUserAuthInfo(request).execute()
    }

    /**
     * Passes the permission request through and returns the protobuf body unchanged.
     */
    fun getPermissionUse(request: PermissionUseReq) : LiveData<Resource<PermissionUseRes>> {
        return object : SNBResource<PermissionUseRes, PermissionUseRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<PermissionUseRes>> {
                return liveService.getPermissionUse(request)
            }
            override fun processResponse(response: ApiResponse<PermissionUseRes>): PermissionUseRes {
                return response.body
            }
        }.result
    }

    /**
     * Sends the first-version follow-list request and wraps the body in ListResEntity, the same
     * entity the hot-list methods return.
     */
    fun getLiveRoomFollowList(request: LiveRoomFollowListReq): LiveData<Resource<ListResEntity>> {
        return object : SNBResource<LiveRoomFollowListRes, ListResEntity>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<LiveRoomFollowListRes>> {
                return liveService.getLiveRoomFollowList(request)
            }

            override fun processResponse(response: ApiResponse<LiveRoomFollowListRes>): ListResEntity {
                return ListResEntity(response.body)
            }
        }.result
    }


    /**
     * The caller supplies the whole request; the call runs on Dispatchers.IO, and mapOutcome wraps
     * the response body in ListResEntity.
     */
    suspend fun liveRoomHotList(request: LiveRoomHotListReq): Outcome<ListResEntity> = withContext(Dispatchers.IO) {
        runOutcome { liveService.liveRoomHotList(request) }.mapOutcome { ListResEntity(it) }
    }


    /**
     * Unlike liveRoomHotList, the request is built here, and its user type is read from UserConfig
     * at call time. defaultApiCall is used with its default argument here, while getLiveInfoCor
     * passes false.
     */
    suspend fun liveRoomHotListCor(): ApiResult<ListResEntity> = withContext(Dispatchers.IO) {
        val req = LiveRoomHotListReq.newBuilder().setUserType(UserConfig.userType).build()
        val result = defaultApiCall { liveService.liveRoomHotListCor(req) }
        when (result) {
            is ApiResponse -> ApiResponse(ListResEntity(result.body), result.headers)
            is ApiEmpty -> ApiEmpty()
            is ApiError -> ApiError(result.error)
            is ApiFailure -> ApiFailure(result.code, ListResEntity(result.body), result.headers)
        }
    }


    /**
     * Sends the exit request and returns the protobuf body unchanged.
     */
    fun exitLiveRoom(request: LiveRoomExitReq): LiveData<Resource<LiveRoomExitRes>> {
        return object : SNBResource<LiveRoomExitRes, LiveRoomExitRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<LiveRoomExitRes>> {
                return liveService.exitLiveRoom(request)
            }
            override fun processResponse(response: ApiResponse<LiveRoomExitRes>): LiveRoomExitRes {
                return response.body
            }
        }.result
    }

    /**
     * Two sequential requests: room entry first, then the PK status of the room's host. If entry
     * fails, no PK request is made. If the PK request fails or the merge throws, the entry result
     * is returned without the PK figures.
     */
    suspend fun loadRoomInto(request: LiveRoomIntoReq): Outcome<LiveRoomIntoRes> = withContext(Dispatchers.IO) {
        // A var, because a successful merge replaces it with a rebuilt Outcome.
        var intoResult = runOutcome(false) { liveService.loadRoomInto(request) }
        if (intoResult is Success) {
            // The host id for the PK query comes from the room info in the entry response, not
            // from the caller's request.
            val uid = intoResult.netData.liveRoomInfos.uid

            val pkInfoRes = runOutcome(false) {
                pkService.getPkInfo(
                    LiveRoomPkGetPkInfoReq.newBuilder()
                        .setHostId(uid)
                        .build()
                )
            }

            // Merge the host's current PK state into the room's pkInfo JSON
            if (pkInfoRes is Success) {
                // PkInfoVo.create is given request.uid, the uid from the entry request, which may
                // differ from the host uid queried above.
                val pkInfo = PkInfoVo.create(request.uid, pkInfoRes.netData)
                val pkInfoJson = intoResult.netData.liveRoomInfos.pkInfo
                // If the existing pkInfo string is not valid JSON object text, the JSONObject
                // constructor throws; the catch only logs it, and intoResult keeps the unmerged
                // response.
                try {
                    val json = JSONObject(pkInfoJson)
                    // put overwrites any existing pkResult, myExp and pkExp keys, so the PK
                    // response wins over the values sent with the room entry; other keys in the
                    // JSON are kept.
                    json.put("pkResult", pkInfo.pkResult)
                    json.put("myExp", pkInfo.myExp)
                    json.put("pkExp", pkInfo.pkExp)
                    // Protobuf messages are immutable, so the nested LiveRoomInfos is rebuilt with
                    // the new pkInfo string first, and the outer response is then rebuilt around
                    // it.
                    val result = intoResult.netData.toBuilder().liveRoomInfos.toBuilder()
                        .setPkInfo(json.toString())
                        .build()
                    intoResult = Outcome.success(intoResult.netData.toBuilder().setLiveRoomInfos(result).build())
                } catch (e: Exception) {
                    PPLog.w(tag, "e:$e")
                }
            }
        }
        // Logs the whole final result at info level, whether it was merged or not.
        PPLog.i(tag, "intoResult:$intoResult")
        intoResult
    }


    /**
     * Sends the special-live entry request and returns the protobuf body unchanged.
     */
    fun getSpecialLiveInto(request: SpecialLiveIntoReq): LiveData<Resource<SpecialLiveIntoRes>> {
        return object : SNBResource<SpecialLiveIntoRes, SpecialLiveIntoRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<SpecialLiveIntoRes>> {
                return liveService.getSpecialLiveInto(request)
            }
            override fun processResponse(response: ApiResponse<SpecialLiveIntoRes>): SpecialLiveIntoRes {
                return response.body
            }
        }.result
    }


    /**
     * Shares MultiRoomInfoListResEntity with getMultiRoomList, but only FOLLOW entries are kept.
     */
    fun getMultiRoomFollowList(request: LiveRoomFollowListV2Req): LiveData<Resource<MultiRoomInfoListResEntity>> {
        return object : SNBResource<LiveRoomFollowListV2Res, MultiRoomInfoListResEntity>(
            appExecutors
        ) {
            override fun createCall(): LiveData<ApiResult<LiveRoomFollowListV2Res>> {
                return liveService.getMultiRoomFollowList(request)
            }

            override fun processResponse(response: ApiResponse<LiveRoomFollowListV2Res>)
                    : MultiRoomInfoListResEntity {
                val entity = MultiRoomInfoListResEntity(response.body)
                // filter builds a new list before the clear below, so the entries are copied out
                // first; clearing first would leave nothing to keep. For example, types [FOLLOW,
                // other, FOLLOW] leave two entries.
                val datas = entity.datas.filter {
                    it.type == MultiRoomListEntity.MultiRoomType.FOLLOW
                }
                // The entity's own datas list is emptied and refilled in place rather than
                // replaced, so the entity keeps the same list instance.
                entity.datas.clear()
                entity.datas.addAll(datas)
                return entity
            }

        }.result
    }

    /**
     * Wraps the whole multi-room list in the entity without the FOLLOW filtering used in
     * getMultiRoomFollowList.
     */
    fun getMultiRoomList(request: MultiRoomListReq): LiveData<Resource<MultiRoomInfoListResEntity>> {
        return object : SNBResource<MultiRoomListRes, MultiRoomInfoListResEntity>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<MultiRoomListRes>> {
                return liveService.getMultiRoomList(request)
            }

            override fun processResponse(response: ApiResponse<MultiRoomListRes>): MultiRoomInfoListResEntity {
                return MultiRoomInfoListResEntity(response.body)
            }
        }.result

    }

    /**
     * updateUserLevel defaults to true, so callers must pass false to stop a successful gift from
     * starting a level refresh.
     */
    fun sendLiveGift(
        request: MallLiveGiftSendReq, updateUserLevel: Boolean = true
    ): LiveData<Resource<MallLiveGiftSendRes>> {
        return object :
            SNBResource<MallLiveGiftSendRes, MallLiveGiftSendRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<MallLiveGiftSendRes>> {
                return liveService.sendLiveGift(request)
            }

            override fun processResponse(response: ApiResponse<MallLiveGiftSendRes>): MallLiveGiftSendRes {
                // The refresh starts only when both hold: with updateUserLevel true and a body
                // code of 0 it runs, while any other code, or a false flag, skips it. The body is
                // returned unchanged either way.
                if (updateUserLevel && response.body.code == 0) {
                    LevelNoticeManager.startLevelRefresh()
                }
                return response.body
            }
        }.result
    }

    /**
     * Passes the special-live settings request through and returns the body unchanged.
     */
    fun setSpecialLive(request: SpecialLiveSetReq): LiveData<Resource<SpecialLiveSetRes>> {
        return object :
            SNBResource<SpecialLiveSetRes, SpecialLiveSetRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<SpecialLiveSetRes>> {
                return liveService.setSpecialLive(request)
            }
            override fun processResponse(response: ApiResponse<SpecialLiveSetRes>): SpecialLiveSetRes {
                return response.body
            }
        }.result
    }


    /**
     * Sends the start request built by the caller and wraps the body in LiveStartResEntity.
     */
    fun startLiveRoom(request: LiveRoomStartLiveReq) : LiveData<Resource<LiveStartResEntity>> {
        return object : SNBResource<LiveRoomStartLiveRes, LiveStartResEntity>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<LiveRoomStartLiveRes>> {
              return liveService.startLiveRoom(request)
            }
            override fun processResponse(response: ApiResponse<LiveRoomStartLiveRes>): LiveStartResEntity {
               return LiveStartResEntity(response.body)
            }
        }.result
    }


    /**
     * Sends the close request and returns the protobuf body unchanged.
     */
    fun closeLiveRoom(request: LiveRoomCloseLiveReq): LiveData<Resource<LiveRoomCloseLiveRes>> {
        return object : SNBResource<LiveRoomCloseLiveRes, LiveRoomCloseLiveRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<LiveRoomCloseLiveRes>> {
                return liveService.closeLiveRoom(request)
            }
            override fun processResponse(response: ApiResponse<LiveRoomCloseLiveRes>): LiveRoomCloseLiveRes {
                return response.body
            }
        }.result
    }
}
