/*
 * Tracks the user's level and experience, reports live-watch time, and decides when to show the
 * level popup. A per-second watch loop sends a cumulative duration report every 30 seconds. Each
 * successful report triggers a level fetch, which caches the fields below and notifies observers
 * through LiveData and LiveEventBus. showLevelPopup shows upgrade popups at once when the top
 * activity allows it and defers them otherwise. It keeps other entities in pendingLevelPopup and
 * signals them through levelPopupLiveData. popupShowing blocks stacked popups until
 * PopupDismissListener resets it, and task events are throttled by a server-supplied cycle time.
 */
package com.jalberex.video.chat.util

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belderia.pepper.proto.LevelRewardsSimpleGet
import com.belderia.pepper.proto.OnlineUserReport
import com.belderia.pepper.proto.TaskUserEvent
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.business.main.MainActivity
import com.jalberex.video.chat.business.mine.vo.UserLevelEntity
import com.jalberex.video.chat.business.phonecall.TelephoneActivity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.widget.dialog.UserLevelHintPopup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.gift.vo.LiveInfoEntity
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException
import unnamed.AppConfig
import unnamed.AppDispatchers
import unnamed.AppGlobalScope
import unnamed.HttpClientHolder
import unnamed.PopupBuilder
import unnamed.RequestFactory
import unnamed.ScopeUtils
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 用户经验值管理器
 * 用于管理用户经验值
 */
object LevelNoticeManager {

    /**
     * Key posted with true on LiveEventBus after every successful level fetch.
     */
    const val LEVEL_UPDATE_EVENT = "notify_user_level_experience_update"
    /**
     * Posted true from the network callback thread once the cached level fields are updated.
     */
    val levelUpdateLiveData = MutableLiveData<Boolean>()
    /**
     * Posted true when a non-upgrade entity is parked in pendingLevelPopup; exposed read-only by
     * getCmdMessage.
     */
    val levelPopupLiveData = MutableLiveData<Boolean>()

    /**
     * A non-null value also makes the next showLevelPopup call take the display branch; it is
     * cleared only when a popup is actually shown.
     */
    var pendingLevelPopup: UserLevelEntity? = null

    /**
     * Holds an entity whose popup was blocked by the current activity; showPendingLevelEntity
     * replays it.
     */
    private var pendingLevelEntity: UserLevelEntity? = null

    /**
     * Wall-clock millis before which reportTaskEvent does nothing; -1 means no throttle.
     */
    private var nextTaskEventTime: Long = -1L

    /**
     * Written only by LevelSimpleGetCallback on response code 0.
     */
    var userLevel: Int = 0
        private set
    var score: Long = 0
        private set
    var upgradeExp: Long = 0
        private set
    var diamondNum: Int = 0
        private set
    var diamondExp: Int = 0
        private set


    /**
     * Calls to startLevelRefresh arriving while this is true are dropped.
     */
    private var refreshing = false //标识是否当前已经开启了轮询任务

    private var watchJob: Job? = null

    // 看直播时长上报间隔，默认30秒
    private const val WATCH_REPORT_INTERVAL_MS = 30_000L

    //弹窗状态
    private var popupShowing: Boolean = false
    var dismissCallback: (() -> Unit)? = null

    /**
     * Cancels any running loop first, so only one anchor is counted and the counter restarts at
     * zero. Example: after 30 ticks totalWatchTime is 30000, and 30000 % 30000 == 0 sends 30000.
     * The next report sends 60000, a running total rather than the interval.
     */
    fun startWatchReporting(anchorData: LiveInfoEntity) {
        watchJob?.takeIf { it.isActive }?.cancel()
        watchJob = ScopeUtils.createMainScope().launch(AppDispatchers.io()) {
            var totalWatchTime = 0L
            delay(1000L)
            while (true) {
                totalWatchTime += 1000 // 直接累加固定值
                if (totalWatchTime % WATCH_REPORT_INTERVAL_MS == 0L) {
                    sendWatchReport(anchorData, totalWatchTime)
                }
                delay(1000L)
            }
        }
    }

    /**
     * Cancels the loop without clearing the reference; startWatchReporting replaces it later.
     */
    fun cancelWatchJob() {
        watchJob?.cancel()
    }

    //上报用户观看直播时长
    private fun sendWatchReport(anchorData: LiveInfoEntity, duration: Long) {
        // Private shows map to 2 and others to 0; the same value fills both live-type fields.
        val isPrivacy = if (anchorData.isPrivateShow) 2 else 0
        val request = RequestFactory.prepare("online/user/report", Request.Builder())
            .post(
                RequestBody.create(
                    MediaType.parse("application/x-protobuf"),
                    OnlineUserReport.Req.newBuilder()
                        .setUid(UserConfig.getUidLong())
                        .setWatchAnchorUid(anchorData.uid ?: 0)
                        .setWatchAnchorRoomId(anchorData.roomId ?: 0)
                        .setWatchAnchorLiveUniqueId(anchorData.liveUniqueId)
                        .setLiveType(isPrivacy).setWatchAnchorliveType(isPrivacy).setStayDuration(duration).build().toByteArray()
                )
        ).build()

        // Asynchronous; the callback carries the duration only for logging and the follow-up
        // fetch.
        HttpClientHolder.getSharedHttp()
            .newCall(request)
            .enqueue(WatchReportCallback(duration))
    }

    //延迟5秒后刷新经验值信息
    fun startLevelRefresh() {
        // Bursts of calls collapse into one fetch. The first call waits 5 s while later calls in
        // that window return immediately.
        AppGlobalScope.launch(AppDispatchers.io()) {
            if (refreshing) {
                return@launch
            }
            refreshing = true
            delay(5000L)
            // Cleared before fetching, so a call after this point opens a new 5 s window.
            refreshing = false
            fetchLevelSimpleGet()
        }
    }


    //请求经验值信息
    fun fetchLevelSimpleGet() {
        HttpClientHolder.getSharedHttp().newCall(
            RequestFactory.prepare("task-web/level/simpleGet", Request.Builder())
                .post(
                    RequestBody.create(
                        MediaType.parse("application/x-protobuf"),
                        LevelRewardsSimpleGet.Req.newBuilder().build().toByteArray()
                    )
                ).build()
        ).enqueue(LevelSimpleGetCallback())
    }

    //经验值弹窗
    fun checkPendingLevelPopup(): Boolean {
        // Returns whether a pending entity existed, not whether a popup appeared, because
        // showLevelPopup may defer or skip it.
        val shouldShow = pendingLevelPopup != null
        Log.i("checkLevelPop", shouldShow.toString())
        if (shouldShow) {
            showLevelPopup(pendingLevelPopup!!)
        }
        return shouldShow
    }

    fun showLevelPopup(userLevelEntity: UserLevelEntity) {
        Log.i("showLevel", "level:" + userLevelEntity.level.toString())
        // Levels below 1 are ignored without touching any pending state.
        if (userLevelEntity.level < 1) {
            return
        }

        // Entities already parked in pendingLevelPopup reach this branch when replayed through
        // checkPendingLevelPopup.
        if (userLevelEntity.isUpgrade || pendingLevelPopup != null) {
            if (popupShowing) {
                return
            }
            popupShowing = true
            // Takes the last element of the activity stack as the foreground screen, so the stack
            // must be non-empty here.
            val currentActivity = AppConfig.instance.activityStack[AppConfig.instance.activityStack.lastIndex]
            // Display is blocked during a phone call screen or when no MainActivity is in the
            // stack.
            val blocked =
                currentActivity is TelephoneActivity || AppConfig.instance.activityStack.any { it is MainActivity } == false
            if (!blocked) {
                val popup = PopupBuilder.Builder(currentActivity).setPopupCallback(PopupDismissListener())
                    .asCustom(UserLevelHintPopup(currentActivity, userLevelEntity))
                popup.popupInfo.isDismissOnTouchOutside = false
                popup.show()
                // Both pending slots are cleared once the popup is shown.
                pendingLevelPopup = null
                pendingLevelEntity = null
                return
            }
            // Deferred: the flag is reset so a later attempt can show it, while pendingLevelPopup
            // is left as it was.
            pendingLevelEntity = userLevelEntity
            popupShowing = false
            return
        }
        // Non-upgrade entity with nothing pending: stored and signaled to observers, not displayed
        // now.
        pendingLevelPopup = userLevelEntity
        levelPopupLiveData.postValue(true)
    }


    /**
     * Skipped while the current time is before nextTaskEventTime; the task type is fixed at 1.
     */
    fun reportTaskEvent(taskCount: Int) {
        if (nextTaskEventTime > System.currentTimeMillis()) {
            return
        }
        HttpClientHolder.getSharedHttp().newCall(
            RequestFactory.prepare("task-web/task/user/event", Request.Builder())
                .post(
                    RequestBody.create(
                        MediaType.parse("application/x-protobuf"),
                        TaskUserEvent.Req.newBuilder()
                            .setTaskType(1)
                            .setTaskCnt(taskCount)
                            .build()
                            .toByteArray()
                    )
                ).build()
        ).enqueue(TaskEventCallback())
    }

    /**
     * If the activity is still blocked, the entity is simply stored again.
     */
    fun showPendingLevelEntity() {
        pendingLevelEntity?.let { showLevelPopup(it) }
    }

    fun getCmdMessage(): LiveData<Boolean> = levelPopupLiveData

    fun hasPendingNotice(): Boolean = pendingLevelPopup != null

    fun getPendingNotice(): UserLevelEntity? = pendingLevelPopup

    /**
     * One-shot callback, invoked and cleared by PopupDismissListener.
     */
    private var noticeDismissed: (() -> Unit)? = null

    /** Shows the pending level popup; onDismiss runs when it closes. */
    fun showNotice(onDismiss: () -> Unit) {
        // Stored before the check, so if no popup appears it fires when a later popup closes.
        noticeDismissed = onDismiss
        checkPendingLevelPopup()
    }

    private fun setNextTaskEventTime(nextTime: Long) {
        // Negative times are ignored, leaving the previous throttle in place.
        if (nextTime < 0) {
            return
        }

        nextTaskEventTime = nextTime
    }
    // 请求回调
    private class WatchReportCallback(private val duration: Long) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            // No retry; the next report follows at the next 30 s mark.
            PPLog.e(e.message)
        }

        override fun onResponse(call: Call, response: Response) {
            try {
                // A missing body or parse error lands in the catch below and is only logged.
                val res = OnlineUserReport.Res.parseFrom(response.body()!!.bytes())
                if (res.code == 0) {
                    PPLog.e("上传用户观看直播时长成功：$duration")
                    // Each successful report refreshes the cached level immediately.
                    fetchLevelSimpleGet()
                } else {
                    PPLog.e("上传状态失败" + res.code + " " + res.msg)
                }
            } catch (e: Exception) {
                PPLog.e(e.message)
            }

        }
    }


    private class LevelSimpleGetCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {
            e.printStackTrace()
        }

        override fun onResponse(call: Call, response: Response) {
            try {
                val res = LevelRewardsSimpleGet.Res.parseFrom(response.body()!!.bytes())
                if (res.code == 0) {
                    userLevel = res.userLevel
                    score = res.score
                    upgradeExp = res.upGradeExp
                    diamondNum = res.diamondNum
                    diamondExp = res.diamondExp

                    // The bus event is posted from a main-thread scope; the LiveData below uses
                    // postValue because this runs on an OkHttp thread.
                    ScopeUtils.createMainScope().launch(AppDispatchers.main()) {
                        LiveEventBus.get(LEVEL_UPDATE_EVENT, Boolean::class.java)
                            .post(true)
                    }

                    levelUpdateLiveData.postValue(true)

                    Log.i("level/simpleGet", res.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private class TaskEventCallback : Callback {
        /**
         * Network failures leave the throttle unchanged.
         */
        override fun onFailure(call: Call, e: IOException) {

        }

        override fun onResponse(call: Call, response: Response) {
            try {
                val res = TaskUserEvent.Res.parseFrom(response.body()!!.bytes())
                if (res.code != 0) {
                    // Only an error code with a positive cycleTime sets the throttle, treated as
                    // milliseconds. Example: cycleTime 60000 blocks reports for the next 60 s.
                    if (res.cycleTime > 0L) {
                        val nextTime = System.currentTimeMillis() + res.cycleTime
                        setNextTaskEventTime(nextTime)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private class PopupDismissListener : SimpleCallback() {
        override fun onDismiss(popupView: BasePopupView?) {
            // Resets the guard, then runs and clears the one-shot callback from showNotice.
            popupShowing = false
            noticeDismissed?.invoke()
            noticeDismissed = null
        }
    }
}
