/*
 * Holds process-wide live-streaming state in one object: stream URLs, room and unique ids, play
 * state, the main tab index and several gift-list LiveData holders whose setters record when they
 * were last updated. Remote switches are fetched by posting a protobuf config request for a single
 * code, then parsing that code's JSON value into WatchLiveConfig or HideLiveConfig. Later checks
 * read those cached fields, so isNeedVipWatch and the private hit checks answer false until the
 * matching fetch has stored a config. Most hit checks place the user in a bucket by uid % 100 and
 * test it against a "start-end" range taken from config. fetchVipConfig stores its results in
 * AppPreferences instead of returning them.
 */
package com.lorsalin.live.business

import androidx.lifecycle.MutableLiveData
import com.belderia.pepper.proto.BasicConfig
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiUtils
import com.jalberex.video.chat.business.gift.vo.GiftLabelRes
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jalberex.video.chat.common.UserConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorsalin.live.business.live.vo.LiveMsgEntity
import com.lorsalin.live.business.vo.HideLiveConfig
import com.lorsalin.live.business.vo.WatchLiveConfig
import com.lorsalin.live.gift.vo.GiftLabelList
import unnamed.AppPreferences
import unnamed.LiveState
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object LiveHelper {

    private const val TAG = "LiveHelper"

    /**
     * Wall-clock milliseconds written by the setValue overrides of the regular gift holders; stays
     * 0 until the first set. LiveData.postValue also ends in setValue on the main thread, so
     * posted values update it too.
     */
    var lastGiftListUpdateMs = 0L
    /**
     * Written only by the two special-gift holders, so regular and special lists keep separate
     * freshness times.
     */
    var lastSpecialGiftListUpdateMs = 0L
    var lastFetchTimeMs: Long = 0L
    /**
     * Null until fetchWatchConfig parses a non-empty value; a failed or empty fetch keeps whatever
     * was stored before.
     */
    var watchLiveConfig: WatchLiveConfig? = null
    /**
     * Stored by fetchVipConfig; every private hit check returns false while this is null.
     */
    var hideLiveConfig: HideLiveConfig? = null

    /**
     * Replaced by applyLiveMsg only when a message carries a non-zero room id.
     */
    var roomId: Long = 0

    var isTracking = false
    var retryCount = 0
    var selectedIndex: Int? = null
    var lastCity: String? = null
    var rateOne: Double = 0.0
    var rateTwo: Double = 0.0
    var rateThree: Double = 0.0

    var maxViewers = 0
    var minViewers = 0

    /**
     * Both URLs keep their previous value when an incoming live message has a blank one.
     */
    var pushUrl = ""
    var pullUrl = ""
    var isAutoPlay = true
    var liveTitle = ""
    var playState = LiveState.IDLE

    /**
     * The override records the time before forwarding, so observers notified by super.setValue
     * already see the new lastGiftListUpdateMs.
     */
    val giftLabelListLiveData =
        object : MutableLiveData<List<GiftLabelList>>() {
            override fun setValue(value: List<GiftLabelList>?) {
                lastGiftListUpdateMs = System.currentTimeMillis()
                super.setValue(value)
            }
        }

    val giftLabelResLiveData =
        object : MutableLiveData<GiftLabelRes>() {
            override fun setValue(value: GiftLabelRes?) {
                lastGiftListUpdateMs = System.currentTimeMillis()
                super.setValue(value)
            }
        }

    /**
     * Declared var, so assigning a new holder leaves observers attached to the old instance and
     * not the new one.
     */
    var specialGiftLabelListLiveData =
        object : MutableLiveData<List<GiftLabelList>>() {
            override fun setValue(value: List<GiftLabelList>?) {
                // The special-live variants stamp lastSpecialGiftListUpdateMs instead of lastGiftListUpdateMs.
                lastSpecialGiftListUpdateMs = System.currentTimeMillis()
                super.setValue(value)
            }
        }

    var specialGiftLabelResLiveData =
        object : MutableLiveData<GiftLabelRes>() {
            override fun setValue(value: GiftLabelRes?) {
                lastSpecialGiftListUpdateMs = System.currentTimeMillis()
                super.setValue(value)
            }
        }

    val giftLabelResMainLiveData =
        object : MutableLiveData<GiftLabelRes>() {
            override fun setValue(value: GiftLabelRes?) {
                lastGiftListUpdateMs = System.currentTimeMillis()
                super.setValue(value)
            }
        }

    val giftLabelResTwoLiveData =
        object : MutableLiveData<GiftLabelRes>() {
            override fun setValue(value: GiftLabelRes?) {
                lastGiftListUpdateMs = System.currentTimeMillis()
                super.setValue(value)
            }
        }

    /**
     * Its override only forwards to super and records no update time, unlike the other gift
     * holders.
     */
    val validatedGiftLabelLiveData =
        object : MutableLiveData<GiftLabelRes>() {
            override fun setValue(value: GiftLabelRes) {
                super.setValue(value)
            }
        }
    /**
     * Starts empty and is replaced only by non-blank ids from applyLiveMsg.
     */
    var liveUniqueId: String? = ""
    var pendingRoomId: Long? = 0
    var isHideLiveEnabled: Boolean = true
    var isFirstLoad: Boolean = true
    var isFirstLaunch: Boolean = true
    var liveGiftEntityLiveData: MutableLiveData<LiveGiftEntity?> = MutableLiveData()

    /** Whether the live room being opened was entered from a push. */
    private var fromPush = false

    fun setFromPush(fromPush: Boolean) {
        this.fromPush = fromPush
    }

    fun isFromPush() = fromPush

    /**
     * Main-screen start: loads the live-watch switch, so isNeedVipWatch answers before any room is
     * opened, and marks the next live tab load as the first of this launch.
     */
    fun prepare() {
        isFirstLaunch = true
        fetchWatchConfig()
    }
    /**
     * Starts at 15, which is also the index every fallback path of fetchDefaultTabConfig posts.
     */
    var defaultTab = 15
    /**
     * Carries both the tab index from postIndexAndRun and the countdown seconds written by
     * startFreeGiftTimer, so its observers receive both kinds of values.
     */
    var tabLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * Parses the JSON into LiveMsgEntity and copies only fields with usable values, so a partial
     * message keeps earlier state. Example: roomId 0 with a new pullUrl updates only pullUrl.
     */
    fun applyLiveMsg(response: String?) {
        Gson().fromJson(response, LiveMsgEntity::class.java).apply {
            if (!this.pullUrl.isBlank()) {
                LiveHelper.pullUrl = this.pullUrl
            }
            if (!this.pushUrl.isBlank()) {
                LiveHelper.pushUrl = this.pushUrl
            }
            if (this.roomId != 0L) {
                LiveHelper.roomId = this.roomId
            }
            if (!this.liveUniqueId.isBlank()) {
                LiveHelper.liveUniqueId = this.liveUniqueId
            }
        }
    }

    /**
     * True only for a VIP user with a known country whose uid % 100 lies within the inclusive
     * vipDefaultShowLive range. Example: "0-49" with uid 1234 gives bucket 34, a hit. The country
     * is read here only as a null guard.
     */
    private fun isVipDefaultShowHit(): Boolean {
        val config = hideLiveConfig ?: return false
        if (!UserConfig.hasVip()) {
            return false
        }
        val cityCode = UserConfig.getCountry() ?: return false
        val value = config.vipDefaultShowLive
        if (value.isNullOrEmpty()) {
            return false
        }
        val splitList = value.split("-")
        if (splitList.isEmpty()) {
            return false
        }
        // A missing uid counts as 0, which places the user in bucket 0.
        val uid = UserConfig.getUid() ?: 0L
        val startNumber = splitList[0].toInt()
        val endNumber = splitList[1].toInt()
        val endUid = uid % 100
        PPLog.i("defaultLiveTab startNumber=$startNumber endNumber=$endNumber endUid=$endUid cityCode=${UserConfig.getCountry()}")
        return endUid >= startNumber && endUid <= endNumber
    }

    /**
     * Runs the same bucket test on giftConfig without a VIP check and needs at least two
     * dash-separated parts.
     */
    private fun isGiftConfigHit(): Boolean {
        val config = hideLiveConfig ?: return false
        val cityCode = UserConfig.getCountry() ?: return false
        val value = config.giftConfig
        if (value.isNullOrEmpty()) {
            return false
        }
        val splitList = value.split("-")
        if (splitList.size < 2) {
            return false
        }
        val uid = UserConfig.getUid() ?: 0L
        val startNumber = splitList[0].toInt()
        val endNumber = splitList[1].toInt()
        val endUid = uid % 100
        PPLog.i("defaultLiveTab startNumber=$startNumber endNumber=$endNumber endUid=$endUid cityCode=${UserConfig.getCountry()}")
        return endUid >= startNumber && endUid <= endNumber
    }

    /**
     * The range is looked up per country, using a key lowercased with Locale.US so that "IN" and
     * "in" share an entry whatever the device locale. Example: roadConfig {"in":"10-20"} with uid
     * 515 gives bucket 15, a hit.
     */
    private fun isRoadHit(): Boolean {
        val config = hideLiveConfig ?: return false
        val cityCode = UserConfig.getCountry() ?: return false
        val value = config.roadConfig[cityCode.lowercase(Locale.US)] ?: return false
        val splitList = value.split("-")
        if (splitList.size < 2) {
            return false
        }
        val uid = UserConfig.getUid() ?: 0L
        val startNumber = splitList[0].toInt()
        val endNumber = splitList[1].toInt()
        // For non-negative uids the bucket runs from 0 to 99, and both range bounds are inclusive.
        val endUid = uid % 100
        PPLog.i("hideConfigInfo startNumber=$startNumber endNumber=$endNumber endUid=$endUid cityCode=${UserConfig.getCountry()}")
        return endUid >= startNumber && endUid <= endNumber
    }

    /**
     * Returns null rather than false for blank input, fewer than two parts or non-numeric bounds,
     * which lets getHitResult use its default instead. Parts after the second are ignored, so
     * "1-5-9" tests 1..5.
     */
    fun parseDefaultTab(data: String): Boolean? {
        if (data.isBlank()) {
            return null
        }
        val splitList = data.split("-")
        if (splitList.size < 2) {
            return null
        }
        val uid = UserConfig.getUid() ?: 0L
        val startNumber = splitList[0].toIntOrNull()
        val endNumber = splitList[1].toIntOrNull()
        if (startNumber == null || endNumber == null) {
            return null
        }
        val endUid = uid % 100
        PPLog.i("defaultLiveTab startNumber=$startNumber endNumber=$endNumber endUid=$endUid cityCode=${UserConfig.getCountry()}")
        return endUid >= startNumber && endUid <= endNumber
    }

    /**
     * Only a success callback is passed; a non-zero response code or an empty value leaves
     * watchLiveConfig as it was.
     */
    fun fetchWatchConfig() {
        val request =
            BasicConfig.BasicConfigReq.newBuilder().addCodes("20200051")
                .build().toByteArray()
        ApiUtils.postProtobuf("base-restfull/basic/config", request, { response ->
            val config = BasicConfig.BasicConfigRes.parseFrom(response.body()!!.bytes())
            PPLog.e(config.toString())
            if (config.code == 0) {
                try {
                    // The map is keyed by the same code that was requested.
                    val value = config.configsMap["20200051"]
                    if (value != null && value != "") {
                        watchLiveConfig =
                            Gson().fromJson(
                                value,
                                object : TypeToken<WatchLiveConfig>() {}.type
                            )

                    }
                } catch (e: Exception) {
                    PPLog.e(TAG, e.message)
                }
            }
        })
    }

    /**
     * True only when the needVipWatch list contains the user's country; a null config or a null
     * list yields false.
     */
    fun isNeedVipWatch(): Boolean {
        val config = watchLiveConfig
        if (config != null) {
            if (config?.needVipWatch?.contains(UserConfig.getCountry()) == true) {
                return true
            }
        }
        return false
    }

    /**
     * Negative input is clamped to 0, and minutes never roll over into hours. Example: 3725
     * becomes "62:05".
     */
    fun formatDuration(time: Int): String {
        val safeTime = if (time < 0) 0 else time
        val seconds = safeTime % 60
        val minutes = safeTime / 60
        return String.format("%02d:%02d", minutes, seconds) // 返回 mm:ss
    }

    /**
     * Null, blank or unparsable remote data falls back to defaultValue. Example: "20-39" with uid
     * 125 gives bucket 25, so the result is true.
     */
    private fun getHitResult(remoteData: String?, defaultValue: Boolean): Boolean {
        val result = if (remoteData.isNullOrBlank()) {
            defaultValue
        } else {
            parseDefaultTab(remoteData) ?: defaultValue
        }
        PPLog.i(TAG, "getHitResult:remoteData:${remoteData},default:$defaultValue,result:$result")
        return result
    }

    /**
     * postIndexAndRun posts tabLiveData, which is delivered later on the main thread, but sets
     * defaultTab at once, so finished can read the new defaultTab before tab observers are
     * notified.
     */
    @JvmStatic
    private fun postIndexAndRun(finished: () -> Unit, index: Int) {
        tabLiveData.postValue(index)
        defaultTab = index
        finished.invoke()
    }

    /**
     * 拉取 主界面默认index
     */
    fun fetchDefaultTabConfig(finished: () -> Unit) {
        val request =
            BasicConfig.BasicConfigReq.newBuilder().addCodes("20203001")
                .build().toByteArray()
        // Every outcome handled here reaches postIndexAndRun: code 0, any other code, a caught
        // exception and the error callback.
        ApiUtils.postProtobuf("base-restfull/basic/config", request, { response ->
            val config = BasicConfig.BasicConfigRes.parseFrom(response.body()!!.bytes())
            PPLog.e(config.toString())
            if (config.code == 0) {
                try {
                    // A missing key gives 15; a non-numeric value throws NumberFormatException,
                    // which the catch below turns into 15.
                    postIndexAndRun(
                        finished,
                        config.configsMap["20203001"]?.toInt() ?: 15
                    )
                } catch (e: Exception) {
                    PPLog.e(TAG, e.message)
                    postIndexAndRun(finished, 15)
                }
            } else {
                postIndexAndRun(finished, 15)
            }
        }, {
            postIndexAndRun(finished, 15)
        })

    }

    /**
     * Stores hideLiveConfig, then derives the road, gift, IM gift, leaderboard and quick-call
     * flags and saves them to AppPreferences before calling finished.
     */
    fun fetchVipConfig(finished: () -> Unit) {
        val request =
            BasicConfig.BasicConfigReq.newBuilder().addCodes("20210055").build()
                .toByteArray()
        ApiUtils.postProtobuf("base-restfull/basic/config", request, { response ->
            val config = BasicConfig.BasicConfigRes.parseFrom(response.body()!!.bytes())
            PPLog.e(config.toString())
            if (config.code == 0) {
                try {
                    val value = config.configsMap["20210055"]
                    PPLog.i("hideConfigInfo $value")
                    if (value != null && value != "") {
                        hideLiveConfig =
                            Gson().fromJson(
                                value,
                                object : TypeToken<HideLiveConfig>() {}.type
                            )
                        // These checks read the hideLiveConfig field, so they must run after the
                        // assignment above.
                        val isRoadHit = isRoadHit()
                        val isGiftConfigHit = isGiftConfigHit()
                        AppPreferences.setLiveHideSpeedGift(isGiftConfigHit)
                        // The main tab becomes 1 on a road hit and 0 otherwise. An empty value, a
                        // caught exception or a request failure also saves 0, but a non-zero
                        // response code saves nothing.
                        val defaultIndex = if (isRoadHit) 1 else 0
                        AppPreferences.saveMainDefaultTab(defaultIndex)
                        val giftShow =
                            getHitResult(
                                hideLiveConfig?.imGiftConfig,
                                false
                            )
                        AppPreferences.setImGiftShow(giftShow)
                        val rankShow = getHitResult(
                            hideLiveConfig?.leaderboardConfig,
                            false
                        )
                        AppPreferences.setLiveRankShow(rankShow)
                        val quickCallShow = getHitResult(
                            hideLiveConfig?.quickcallView,
                            false
                        )
                        AppPreferences.setQuickCallShow(quickCallShow)
                        PPLog.i("hideConfigInfo ${hideLiveConfig}")
                        PPLog.i("hideConfigInfo ${hideLiveConfig?.matchGift}")
                    } else {
                        AppPreferences.saveMainDefaultTab(0)
                    }
                } catch (e: Exception) {
                    PPLog.e(TAG, e.message)
                    AppPreferences.saveMainDefaultTab(0)
                }
            }
            // Runs after the response is handled, including when the code is non-zero.
            finished.invoke()
        }, {
            AppPreferences.saveMainDefaultTab(0)
            finished.invoke()
        })

    }

    /** Set to skip the gift guide once, on the next first frame. */
    var skipGiftGuide = false

    /** Seconds a viewer waits before the follow-free gift of a room can be sent. */
    private const val FREE_GIFT_WAIT_SECONDS = 30
    /**
     * Holds the running countdown job; startFreeGiftTimer cancels it before launching a new one.
     */
    private var freeGiftTimer: Job? = null

    /**
     * Counts tabLiveData down once a second from FREE_GIFT_WAIT_SECONDS to 0, then runs onEnd.
     * A new call replaces a running countdown.
     */
    fun startFreeGiftTimer(onEnd: () -> Unit) {
        freeGiftTimer?.cancel()
        // Dispatchers.Main allows the direct tabLiveData.value writes. The job is launched in
        // GlobalScope, so it keeps running until the next start cancels it.
        freeGiftTimer = GlobalScope.launch(Dispatchers.Main) {
            // Writes 30 down to 1, holding each value for one second, so 0 and onEnd arrive about
            // 30 seconds after the start.
            for (left in FREE_GIFT_WAIT_SECONDS downTo 1) {
                tabLiveData.value = left
                delay(1000L)
            }
            tabLiveData.value = 0
            // onEnd runs on the main thread, and only if this job was not cancelled first.
            onEnd()
        }
    }

    /** The seconds left before the follow-free gift can be sent. */
    fun getFreeGiftCountdown(): Int = tabLiveData.value ?: 0
}
