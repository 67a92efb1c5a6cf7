/*
 * Holds the live-list and gift-panel state as LiveData for the screens that observe it. Most
 * requests follow one pattern: a private trigger LiveData is mapped by switchMap to a repository
 * call, so each value posted to the trigger starts a new request, and the result LiveData forwards
 * the newest one. The banner and hot-list loads run instead in viewModelScope coroutines and write
 * their outcome into MutableLiveData fields. getGiftSessionKey keeps session state in fields, so
 * repeated sends of one gift share a key.
 */
package com.lorsalin.live.business

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.belderia.pepper.proto.BannerList
import com.belderia.pepper.proto.LiveRoomFollowList
import com.belderia.pepper.proto.LiveRoomFollowListV2
import com.belderia.pepper.proto.LiveRoomHotList
import com.belderia.pepper.proto.MallLabelGiftList
import com.belderia.pepper.proto.MallLiveGiftSend
import com.belderia.pepper.proto.MallLuckyGiftDiamondPool
import com.belderia.pepper.proto.MultiRoomList
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.gift.vo.GiftLabelRes
import com.jalberex.video.chat.business.gift.vo.GoodGiftRes
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.ReportFilter
import com.jalberex.video.chat.widget.banner.BannerModel
import com.lorsalin.live.business.live.vo.ListResEntity
import com.lorsalin.live.business.live.vo.MultiRoomInfoListResEntity
import com.lorsalin.live.business.live.vo.SuperHotListEntity
import com.lorsalin.live.gift.vo.AllGiftRes

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.Resource
import unnamed.onError
import unnamed.onFailure
import unnamed.onSuccess

/**
 * Every network call goes through the injected liveRepository; the class only builds protobuf
 * requests and routes the LiveData they return.
 */
class LiveViewModel @Inject constructor(private val liveRepository: LiveRepository) : BaseViewModel() {

    //当前请求的Uid
    private var currentUid = MutableLiveData<Long>()
    /**
     * Replaced as a whole by setPageIndex, so observers of the earlier instance see no further
     * updates.
     */
    private var pageIndex = MutableLiveData<Int>()

    //Get All Hot Live Data
    private val hotListLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Written only by reload: false after a successful hot-list load, true after onFailure or
     * onError.
     */
    private val loadingFinished: MutableLiveData<Boolean> = MutableLiveData()

    //Find the followed list
    private val followListRequest = MutableLiveData<JSONObject>()

    /**
     * switchMap only observes followListRequest while followListResult has an active observer, so
     * a request posted with no observer runs once one attaches.
     */
    private val followListResult: LiveData<Resource<ListResEntity>> = followListRequest.switchMap {
        fetchFollowList(it)
    }
    /**
     * Exposed as read-only LiveData but filled by reload through setLiveValue after the
     * reported-user filter.
     */
    private val hotListResult: LiveData<ListResEntity> = MutableLiveData()
    // região .Obter todos os presentes

    private val allGiftTrigger = MutableLiveData<String>()

    /**
     * The trigger's String is passed to fetchAllGifts but not read there, so resetAllGiftTrigger's
     * "" simply re-requests the full gift list.
     */
    private val allGiftResult: LiveData<Resource<AllGiftRes>> = allGiftTrigger.switchMap {
        fetchAllGifts(it)
    }

    private val liveGiftTrigger = MutableLiveData<String>()
    /**
     * Fed by requestLiveGifts; each posted live id produces a new label-gift request.
     */
    private val liveGiftResult: LiveData<Resource<GiftLabelRes>> = liveGiftTrigger.switchMap {
        fetchLiveGifts(it)
    }

    private val liveBackGiftTrigger = MutableLiveData<String>()
    /**
     * Maps each posted id through fetchLiveBackGifts, which builds its request the same way as
     * fetchLiveGifts.
     */
    private val liveBackGiftResult: LiveData<Resource<GiftLabelRes>> = liveBackGiftTrigger.switchMap {
        fetchLiveBackGifts(it)
    }
    // fim região

    //region 会话
    private var giftSessionKey = ""
    /**
     * lastGiftId and lastGiftTime are the state getGiftSessionKey compares against to decide
     * whether the current key is reused.
     */
    private var lastGiftId: String? = null
    private var lastGiftTime = 0L
    //endregion

    //region 全部多人房直播
    private val multiRoomRequest = MutableLiveData<JSONObject>()
    /**
     * Re-runs fetchMultiRoomList for each JSONObject posted by requestMultiRoomList.
     */
    private val multiRoomResult: LiveData<Resource<MultiRoomInfoListResEntity>> =
        multiRoomRequest.switchMap {
            fetchMultiRoomList(it)
        }
    //endregion

    //region 全部新关注直播
    private val newFollowRequest = MutableLiveData<JSONObject>()
    /**
     * Re-runs fetchNewFollowList for each JSONObject posted by requestNewFollowList.
     */
    private val newFollowResult: LiveData<Resource<MultiRoomInfoListResEntity>> =
        newFollowRequest.switchMap {
            fetchNewFollowList(it)
        }
    //endregion

    //region 幸运奖池币值滚动
    private val luckyPoolTrigger = MutableLiveData<Int>()
    /**
     * A var, so setLuckyPoolResult can swap it out; the swapped-in LiveData is no longer tied to
     * luckyPoolTrigger.
     */
    private var luckyPoolResult: LiveData<Resource<MallLuckyGiftDiamondPool.MallLuckyGiftDiamondPoolRes>> =
        luckyPoolTrigger.switchMap {
            fetchLuckyPoolDiamonds(it)
        }
    //endregion

    private val bannerList = MutableLiveData<ArrayList<BannerModel>>()

    fun getLuckyPoolResult(): LiveData<Resource<MallLuckyGiftDiamondPool.MallLuckyGiftDiamondPoolRes>> {
        return luckyPoolResult
    }

    fun setLuckyPoolResult(data: LiveData<Resource<MallLuckyGiftDiamondPool.MallLuckyGiftDiamondPoolRes>>) {
        luckyPoolResult = data
    }


    /**
     * The trigger value is ignored; the request has no fields, and the value only makes switchMap
     * fire again.
     */
    private fun fetchLuckyPoolDiamonds(trigger: Int?): LiveData<Resource<MallLuckyGiftDiamondPool.MallLuckyGiftDiamondPoolRes>> {
        val req = MallLuckyGiftDiamondPool.MallLuckyGiftDiamondPoolReq.newBuilder().build()
        return liveRepository.getLuckyGiftDiamondPool(req)
    }

    fun getLuckyPoolTrigger(): MutableLiveData<Int> {
        return luckyPoolTrigger
    }

    fun setPageIndex(index: MutableLiveData<Int>) {
        pageIndex = index
    }

    fun getLiveBackGiftResult(): LiveData<Resource<GiftLabelRes>> {
        return liveBackGiftResult
    }

    fun getLiveGiftResult(): LiveData<Resource<GiftLabelRes>> {
        return liveGiftResult
    }

    /**
     * The default empty id makes the fetch leave the live unique id unset in the request.
     */
    fun requestLiveGifts(liveUniqueId: String = "") {
        liveGiftTrigger.postValue(liveUniqueId)
    }

    fun getBannerList(): MutableLiveData<ArrayList<BannerModel>> {
        return bannerList
    }

    fun getGoodGiftList(timestamp: Long): LiveData<Resource<GoodGiftRes>> {
        return liveRepository.getGoodsList(timestamp)
    }

    /**
     * The Deferred from async is discarded. Observers receive null for both an empty list and
     * onError, so they must handle null.
     */
    fun loadBannerList(bannerId: Int) {
        viewModelScope.async {
            val bannerReq = BannerList.BannerReq.newBuilder()
                    .setType(bannerId)
                    .setUserType(UserConfig.getUserType())
                    .build()

            liveRepository.getLiveRoomBannerList(bannerReq).onSuccess { res ->
                if (res.listList.isEmpty()) {
                    getBannerList().postValue(null)
                } else {
                    val models = ArrayList<BannerModel>()
                    for (banner in res.listList) {
                        val model = BannerModel()
                        // Each field falls back to "" so BannerModel never receives a null from
                        // the proto.
                        model.image = banner.img ?: ""
                        model.jump = banner.link ?: ""
                        model.gotoType = banner.gotoType ?: ""
                        model.gotoUri = banner.gotoUri ?: ""
                        models.add(model)
                    }
                    getBannerList().postValue(models)
                }
            }.onError { _, _, _ ->
                getBannerList().postValue(null)
            }
        }

    }


    fun resetAllGiftTrigger() {
        allGiftTrigger.postValue("")
    }

    /**
     * For follow list request
     */

    //subscribe list data
    fun getFollowListResult() = followListResult

    //Subscribe to the refresh event after the library data is obtained
    fun getHotListResult() = hotListResult

    fun getHotListLoading() = hotListLoading


    fun getMultiRoomResult(): LiveData<Resource<MultiRoomInfoListResEntity>> {
        return multiRoomResult
    }

    fun getNewFollowResult(): LiveData<Resource<MultiRoomInfoListResEntity>> {
        return newFollowResult
    }

    fun getLoadingFinished() = loadingFinished
    /**
     * hotListLoading is set with .value before the coroutine starts so the UI shows loading at
     * once; .value assignments require the main thread, which makes this a main-thread call.
     */
    fun reload() {
        hotListLoading.value = true
        viewModelScope.launch {
            val hotReq = LiveRoomHotList.LiveRoomHotListReq
                    .newBuilder()
                    .setUserType(UserConfig.getUserType())
                    .build()
            // Success clears both flags and leaves loadingFinished false; the error and failure
            // paths set loadingFinished true. The failure path also handles the code.
            liveRepository.liveRoomHotList(hotReq)
                    .onSuccess {
                        // drop rooms whose user is in the report filter
                        val hideSet: Map<out Long?, *> = ReportFilter.getReportedUsers()
                        // Rooms are kept only when their host uid is absent from the reported map.
                        // With reported uid 7, rooms with uids 3 and 7 become just the room with
                        // uid 3. A room whose hotEntity is null passes unless the map holds a null
                        // key.
                        val datas = java.util.ArrayList<Any?>()
                        for (listEntity in it.datas) {
                            if (!hideSet.containsKey((listEntity as SuperHotListEntity).hotEntity?.uid)) {
                                datas.add(listEntity)
                            }
                        }
                        // The filtered list replaces datas on the response object before it is
                        // published, so observers never see reported rooms.
                        it.datas = datas
                        hotListResult.setLiveValue(it)
                        hotListLoading.value = false
                        loadingFinished.value = false
                    }
                    .onFailure { code, _ ->
                        AppUtils.handleErrorCode(BMApplication.getAppContext()!!, code)
                        hotListLoading.value = false
                        loadingFinished.value = true
                    }
                    .onError { _, _, _ ->
                        hotListLoading.value = false
                        loadingFinished.value = true
                    }
        }
    }


    /**
     * Skips reload only while the all-gifts result reports LOADING; a null value or any other
     * status reloads the hot list.
     */
    fun reloadIfIdle() {
        val result = allGiftResult.value
        if (result?.status == ApiState.LOADING) {
            return
        }
        reload()
    }

    /**
     * Posts a new, empty JSONObject each time so switchMap always issues a fresh follow-list
     * request.
     */
    fun requestFollowList(country: String?, vid: Long?) {
        followListRequest.postValue(JSONObject())
    }

    fun requestNewFollowList(country: String?, vid: Long?) {
        newFollowRequest.postValue(JSONObject())
    }

    fun requestMultiRoomList() {
        multiRoomRequest.postValue(JSONObject())
    }

    /**
     * The JSON argument is not read; the request carries only the user type.
     */
    private fun fetchFollowList(json: JSONObject): LiveData<Resource<ListResEntity>> {
        val req = LiveRoomFollowList.LiveRoomFollowListReq.newBuilder()
            .setUserType(UserConfig.getUserType())
            .build()
        return liveRepository.getLiveRoomFollowList(req)
    }

    fun setCurrentUid(uid: MutableLiveData<Long>) {
        currentUid = uid
    }

    fun getCurrentUid(): MutableLiveData<Long> {
        return currentUid
    }

    private fun fetchLiveBackGifts(liveUniqueId: String): LiveData<Resource<GiftLabelRes>> {
        // Stamps LiveHelper.lastGiftListUpdateMs before the request is sent, whether or not it
        // succeeds.
        LiveHelper.lastGiftListUpdateMs = System.currentTimeMillis()
        // setScene(2) is always applied, and setLiveUniqueId only for a non-empty id.
        val req = MallLabelGiftList.LabelGiftListReq.newBuilder().apply {
            setScene(2)
            if (liveUniqueId.isNotEmpty()) {
                setLiveUniqueId(liveUniqueId)
            }
        }.build()

        return liveRepository.getLabelGiftList(req)
    }

    private fun fetchLiveGifts(liveUniqueId: String): LiveData<Resource<GiftLabelRes>> {
        LiveHelper.lastGiftListUpdateMs = System.currentTimeMillis()
        val req = MallLabelGiftList.LabelGiftListReq.newBuilder().apply {
            setScene(2)
            if (liveUniqueId.isNotEmpty()) {
                setLiveUniqueId(liveUniqueId)
            }
        }.build()

        return liveRepository.getLabelGiftList(req)
    }

    /**
     * Returns the repository LiveData directly; the id argument plays no part.
     */
    private fun fetchAllGifts(id: String) =
        liveRepository.getAllGiftList()

    /**
     * Result of the all-gifts request
     */
    fun getAllGiftResult() = allGiftResult

    /**
     * Uses the V2 follow request but returns the same result type as the multi-room list.
     */
    private fun fetchNewFollowList(json: JSONObject): LiveData<Resource<MultiRoomInfoListResEntity>> {
        val req = LiveRoomFollowListV2.LiveRoomFollowListV2Req.newBuilder()
            .setUserType(UserConfig.getUserType())
            .build()
        return liveRepository.getMultiRoomFollowList(req)
    }

    private fun fetchMultiRoomList(json: JSONObject): LiveData<Resource<MultiRoomInfoListResEntity>> {
        val req = MultiRoomList.MultiRoomListReq.newBuilder()
            .setUserType(UserConfig.getUserType())
            .setLiveType(5) // 5 = multi-person room
            .build()
        return liveRepository.getMultiRoomList(req)
    }

    /**
     * A random 1–100 value is set with setValue, which requires the main thread. setValue
     * dispatches even when the value repeats, so every call re-fetches the pool.
     */
    fun rollLuckyPool() {
        luckyPoolTrigger.value = (1..100).random()
    }

    fun sendMallLiveGift(req: MallLiveGiftSend.MallLiveGiftSendReq): LiveData<Resource<MallLiveGiftSend.MallLiveGiftSendRes>> {
        return liveRepository.sendLiveGift(req)
    }

    /**
     * Example: the first call for "g1" at 1000 ms returns "g1-1000". A call at 5000 ms for "g1" is
     * within 6000 ms, so it reuses "g1-1000". A call at 12000 ms is 7000 ms after the last one, so
     * it returns "g1-12000". A different gift id always gets a new key.
     */
    fun getGiftSessionKey(giftId: String): String {
        val now = System.currentTimeMillis()
        // A new key is needed when none exists yet, when the gap since the previous call exceeds 6
        // seconds, or when the gift changed.
        if (giftSessionKey.isEmpty()
            || now - lastGiftTime > 6_000L
            || lastGiftId != giftId
        ) {
            giftSessionKey = "${giftId}-${now}"
            lastGiftId = giftId
        }
        // Updated on every call, not only when the key changes, so sends spaced at most 6 seconds
        // apart keep one key indefinitely.
        lastGiftTime = now
        return giftSessionKey
    }

}
