package com.jalberex.video.chat.business.phonecall.manager

import android.app.Activity
import com.belderia.pepper.proto.MultiliveAnchorReport
import com.belderia.pepper.proto.MultiliveApply
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.phonecall.TelephoneFragment
import com.jalberex.video.chat.business.phonecall.vo.CallStatistics
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.ChatMode
import com.jalberex.video.chat.util.FileUtils
import com.jalberex.video.chat.util.JumpUtils
import com.videochat.video.R
import com.zego.zegoliveroom.ZegoLiveRoom
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.util.TimerTask
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.belderia.cloud.im.proto.AigIMContent
import com.belderia.pepper.proto.MultiliveJoin
import com.belderia.pepper.proto.MultiliveMessage
import com.belderia.pepper.proto.MultiliveOut
import com.belderia.pepper.proto.MultilivePay
import com.belderia.pepper.proto.MultiliveUserEvaluate
import com.belderia.pepper.proto.ScreenshotConfig
import com.belderia.pepper.proto.UploadPresigeUrl
import com.belderia.pepper.proto.UserBatchProfileGet
import com.jalberex.video.chat.business.main.perfect.CommentsPerfectDialogFragment
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.camera.face.vo.HumanActionEntity
import com.jalberex.video.chat.zego.ZegoEventListener
import com.jalberex.video.chat.zego.ZegoManager
import com.lorsalin.live.ShowLiveFragment
import com.lorsalin.live.business.LiveHelper
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import unnamed.AppConfig
import unnamed.BuriedPointManager
import unnamed.CallResourceManager
import unnamed.FloatWindowManager
import unnamed.HttpClientManager
import unnamed.ImageCompressor
import unnamed.LiveState
import unnamed.MessageConstants
import unnamed.MultiliveCheckManager
import unnamed.MultiliveMessageFilter
import unnamed.MultiliveParser
import unnamed.NotificationHelper
import unnamed.Resource
import unnamed.StreamMediaState
import unnamed.UploadManager
import unnamed.VibratorHelper
import unnamed.createRequest as buildApiRequest
import unnamed.parseMessage
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * 通话流程管理
 */
object PhoneCallManager {

    /**
     *      等待接听超时，挂断
     **/
    class TimeoutHangupTask : TimerTask() {
        /**
         * Ends the call with HANGUP_TIMEOUT. reportCallEnd later maps this to code 5 if the call
         * was ON_THE_LINE, and to 2 if it was still DIALING or INCOMING.
         */
        override fun run() {
            finishCall(CallStatistics.HANGUP_TIMEOUT, remarkStr = "超出通话等待时间")
        }
    }

    /**
     *      延迟提示稍后再拨
     **/
    class CallLaterTask : TimerTask() {
        /**
         * showToast hands the toast to the main looper, so this can run on the timer's own
         * background thread.
         */
        override fun run() {
            showToast(R.string.call_later)
        }
    }

    /**
     *      通话计时，更新已通话时长
     **/
    class ElapsedTimeTask : TimerTask() {
        override fun run() {
            // postValue, not setValue, because TimerTask runs off the main thread; the value is
            // milliseconds since startTime, e.g. startTime 10_000 and now 12_000 posts 2_000.
            statusLiveData.postValue(System.currentTimeMillis() - startTime)
        }
    }

    class RequestLaterTask : TimerTask() {
        override fun run() {
            // Passing true lets checkUserVersionLater join the room without publishing when
            // pushing is false; nothing happens while channelName is still null.
            joinChannelIfReady(true)
        }
    }

    /**
     *      对方推流未到达的检测
     **/
    class PushDelayCheckTask : TimerTask() {
        override fun run() {
            // Branches on scheduledExecutionTime(): up to 20 it only uploads the Zego log and
            // keeps the call; above that it ends the call with the default HANGUP_OTHER_SIDE type.
            if (scheduledExecutionTime() <= 20L) {
                PPLog.d(TAG, "对方推流未到达 ZegoLiveRoom.uploadLog()")
                ZegoLiveRoom.uploadLog()
            } else {
                finishCall(remarkStr = "------chatLiveData:finishCall(),超过${scheduledExecutionTime()}秒没有显示流信息")
            }
        }
    }

    /**
     *      加入通话后超时没有流信息，挂断
     **/
    class JoinTimeoutTask : TimerTask() {
        override fun run() {
            PPLog.i(TAG, "------callJoin:finishCall(),超过30秒没有显示流信息")
            // Uses HANGUP_TIMEOUT, unlike PushDelayCheckTask, so the reported end code is the
            // timeout one (2 or 5) rather than the other-side one.
            finishCall(CallStatistics.HANGUP_TIMEOUT, remarkStr = "------callJoin:finishCall(),超过30秒没有显示流信息")
        }
    }

    /**
     *      图片上传成功
     **/
    object ImageUploadSuccess : (String, String) -> Unit {
        override fun invoke(url: String, filePath: String) {
            PPLog.d(TAG, "upload IMG SUCCESS ")
            // Stores the uploaded URL as coverImage, which sendAnchorReport later sends with the
            // report; the local filePath is not used.
            setCoverImage(url)
        }
    }

    object ImageUploadFailed : (Exception?) -> Unit {
        override fun invoke(e: Exception?) {
            // Failure only logs, so coverImage keeps whatever value it had before.
            PPLog.d(TAG, "upload IMG ERROR it$e")
        }
    }

    object EmptyActivityAction : (Activity) -> Unit {
        override fun invoke(it: Activity) {
        }
    }

    object EmptyAction : () -> Unit {
        override fun invoke() {
        }
    }

    /**
     *      压缩包上传成功后上报，并删除本地文件
     **/
    class ZipUploadSuccess(
        private val anchorTimes: ArrayList<Long>,
        private val zipPath: String,
        private val imgPath: String
    ) : (String, String) -> Unit {
        override fun invoke(url: String, filePath: String) {
            PPLog.d(TAG, "upload ZIP SUCCESS ")
            // multiLiveId is read when the upload completes, not when this object was built, so
            // the report goes out with the id current at that moment.
            sendAnchorReport(anchorTimes, multiLiveId, url)
            //删除本地准备上传的文件
            FileUtils.deleteFile(zipPath)
            // The zip, the image and the per-call record directory (record dir plus multiLiveId)
            // are removed only after a successful upload; ZipUploadFailed leaves them on disk.
            FileUtils.deleteFile(imgPath)
            FileUtils.deleteFile(AppUtils.getRecordDir() + multiLiveId)
        }
    }

    object ZipUploadFailed : (Exception?) -> Unit {
        override fun invoke(e: Exception?) {
            PPLog.d(TAG, "upload ZIP ERROR it$e")
        }
    }

    class AnchorReportCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {
            PPLog.e(TAG, "IOException:$e")
        }

        override fun onResponse(call: Call, response: Response) {
            try {
                // A null body throws here and is caught below, so it is only logged.
                val body = response.body()!!
                // Parses the whole body as the report response protobuf; a malformed body also
                // lands in the catch and is only logged.
                val res = MultiliveAnchorReport.MultiliveAnchorReportyRes.parseFrom(body.bytes())
                PPLog.d(TAG, res.toString())
            } catch (e: Exception) {
                PPLog.e(TAG, e.toString())
            }
        }
    }

    /**
     *      call apply接口的回调
     **/
    class CallApplyCallback(private val requestCode: Int, private val callType: Int) : Callback {
        /**
         * Runs on an OkHttp thread; showToast and finishCall both post their UI and state work to
         * the main looper, so no LiveData is set from here directly.
         */
        override fun onFailure(call: Call, e: IOException) {
            PPLog.d(TAG, "---- before finish call apply接口响应异常}")
            showToast(R.string.network_error)
            finishCall(remarkStr = "call apply接口响应异常")
        }

        override fun onResponse(call: Call, response: Response) {
            if (response.body() != null) {
                // Reached only when a body exists; the response code field decides every branch
                // below.
                val res = MultiliveApply.MultiliveApplyRes.parseFrom(response.body()!!.bytes())
                PPLog.d(TAG, res.toString())
                when (res.code) {
                    0 -> {
                        PPLog.d(TAG, "apply接口返回 ：code : ${res.code}  msg : ${res.msg}  applyMultiLiveHisId:${res.applyMultiLiveHisId}")
                        // Success cancels the wait timeout that dialOut started, so a call whose
                        // apply succeeded is no longer hung up by that timer.
                        stopTimeoutTimer()
                        costDiamond.postValue(res.costDiamond)
                        channelName = res.channelName
                        authMsg = res.authMsg
                        // Keeps an effect time 60 less than the server value, e.g. 3600 becomes
                        // 3540; applyMultiliveInfo and matchJoin store it the same way.
                        authEffectTime = res.authEffectTime - 60
                        // setMultiLiveId also calls every listener in callbacks with the new id,
                        // so those listeners run on this OkHttp thread.
                        setMultiLiveId(res.multiLiveHisId)
                        // currentPush == 1 marks this side as already pushing;
                        // joinChannelIfReady(true) then logs in and publishes when pushing, or
                        // only logs in otherwise.
                        pushing = res.currentPush == 1
                        joinChannelIfReady(true)
                    }
                    5010 -> {
                        // Code 5010: busy toast, then the call ends with the default hang-up type.
                        showToast(R.string.invitee_busy)
                        finishCall(remarkStr = "对方忙")
                    }
                    5005 -> {
                        // Code 5005: block toast, then the call ends.
                        showToast(R.string.user_block_error)
                        finishCall(remarkStr = "被对方屏蔽了")
                    }
                    5006 -> {
                        // Code 5006: the call is finished first, TelephoneFragment gets close
                        // reason 1, and the recharge dialog is queued on the top activity with
                        // this callback's callType.
                        finishCall(remarkStr = "钻石余额度不足")
                        TelephoneFragment.setCloseReason(1)
                        runOnTopActivity(ShowDiamondDialogAction(callType))
                    }
                    5007 -> {
                        finishCall(remarkStr = "vip拦截")
                        // Code 5007: after finishing, the VIP dialog opens with requestCode, which
                        // sendApplyRequest fills from fromType.
                        runOnTopActivity(ApplyVipAction(requestCode))
                    }
                    else -> {
                        // Any other code: the error is shown on the main thread, since
                        // showErrorCode works with UI, and the call ends with the code in the
                        // remark.
                        mainHandler.post { AppUtils.showErrorCode(BMApplication.getAppContext()!!, res.code) }
                        finishCall(remarkStr = " call apply接口${res.code}")
                    }
                }
            } else {
                // No body: the HTTP status code is shown and put in the remark instead of a
                // protobuf code.
                PPLog.d(TAG, "callApply errorCode ${response.code()}")
                mainHandler.post { AppUtils.showErrorCode(BMApplication.getAppContext(), response.code()) }
                finishCall(remarkStr = " call apply接口${response.code()}")
            }
        }
    }

    /**
     *      vip拦截时弹出vip弹窗
     **/
    class ApplyVipAction(private val requestCode: Int) : (Activity) -> Unit {
        override fun invoke(activity: Activity) {
            // Opens the VIP dialog in telephone mode with no extra argument; requestCode is
            // forwarded unchanged.
            JumpUtils.showVipDialog(activity, null, ChatMode.TELEPHONE.code, requestCode)
        }
    }

    class TelephoneVipAction(private val requestCode: Int) : (Activity) -> Unit {
        override fun invoke(activity: Activity) {
            // Same dialog and arguments as ApplyVipAction.
            JumpUtils.showVipDialog(activity, null, ChatMode.TELEPHONE.code, requestCode)
        }
    }

    /**
     *      加入通话房间
     **/
    class StartCallAction(private val roomId: String, private val isAutoJoin: Boolean) : () -> Unit {
        override fun invoke() {
            // isAutoJoin becomes joinZegoRoom's isPublish, so true also starts publishing right
            // after the login call.
            joinZegoRoom(roomId, isAutoJoin)
        }
    }

    /**
     *      弹出通话dialog
     **/
    class ShowCallAction(private val callType: Int) : (Activity) -> Unit? {
        override fun invoke(activity: Activity): Unit? {
            // Returns null and shows nothing when there is no application context.
            return BMApplication.getAppContext()?.let { showCallDialog(it, activity, callType) }
        }
    }

    /**
     *      钻石不足时弹出充值dialog
     **/
    class ShowDiamondDialogAction(private val callType: Int) : (Activity) -> Unit? {
        override fun invoke(activity: Activity): Unit? {
            return BMApplication.getAppContext()?.let { context ->
                val receiveUser = targetUid == UserConfig.getUidLong()
                JumpUtils.showDiamondDialog(
                    if (callType == 2) 6604 else 423,
                    activity,
                    context.getString(if (receiveUser) R.string.receive_the_call else R.string.start_the_call),
                    context.getString(if (receiveUser) R.string.go_to_recharge else R.string.receive_the_call_ok),
                    context.getString(if (receiveUser) R.string.start_the_call_cancel else R.string.receive_the_call_cancel)
                )
            }
        }
    }


    /**
     * The JvmName annotations give the property accessors names such as callTypeValue, so they do
     * not clash on the JVM with the explicit getCallType/setCallType functions; the same pattern
     * repeats on the other annotated properties.
     */
    @get:JvmName("callTypeValue") @set:JvmName("callTypeValue") var callType = 0
    @get:JvmName("frameConfigValue") @set:JvmName("frameConfigValue") var frameConfig: ScreenshotConfig.FrameConfigRes? = null
    /**
     * Null until an apply response, an incoming APPLY or matchJoin sets it; checkUserVersionLater
     * does nothing while it is null, and finishCall clears it.
     */
    @get:JvmName("channelNameValue") @set:JvmName("channelNameValue") var channelName: String? = null
    /**
     * Passed to ZegoManager.loginRoom in joinZegoRoom; finishCall resets it to null.
     */
    private var authMsg: String? = null
    private var authEffectTime = 0
    /**
     * True once the peer agreed or a match was joined; finishCall sets it back to false.
     */
    private var joined = false
    private var autoCallActive = false
    /**
     * True when the server says this side already pushes; onPeerAgreed publishes only when it is
     * false.
     */
    private var pushing = false
    /**
     * Set when an incoming apply is routed to the live screen instead of the call screen;
     * finishCall clears it.
     */
    private var inLiveWatch = false
    /**
     * The setter logs every change under match_tag; cmd 2060 messages are kept only when they come
     * from this uid.
     */
    @get:JvmName("oppositeUidValue") @set:JvmName("oppositeUidValue") var oppositeUid = 0L
    /**
     * Sent as rid in the pay, out, join and message requests. dialOut sets it to the own uid;
     * receiveCall sets it to the callerId argument.
     */
    private var myUid = 0L
    /**
     * On an incoming call this is the own uid, which is how showCallDialog and
     * ShowDiamondDialogAction tell receiving from calling.
     */
    private var targetUid = 0L
    /**
     * 0 means no call; -1 is checked by joinMultiLive to route into interceptCall and by
     * finishCallState to save a call record on INCOMING.
     */
    @get:JvmName("multiLiveIdValue") @set:JvmName("multiLiveIdValue") var multiLiveId = 0L
    @get:JvmName("lastCallTimeValue") @set:JvmName("lastCallTimeValue") var lastCallTime = 0L
    /**
     * Base for elapsed time; startDurationCounter resets it only while statusLiveData is null.
     */
    private var startTime: Long = 0

    /**
     * Counts down duration ms, ticking each second, and mirrors the remaining ms into
     * remainingTime and remainingTimeLiveData; finishing does nothing.
     */
    class CallDurationTimer(val duration: Long) : CountDownTimer(duration, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            setRemainingTime(millisUntilFinished)
            getRemainingTimeLiveData().postValue(millisUntilFinished)
        }
        override fun onFinish() { }
    }
    /**
     * Ten seconds after start it calls resetCallState, which cancels both this timer and the
     * duration timer.
     */
    class PendingCallTimer : CountDownTimer(10000L, 1000) {
        override fun onTick(millisUntilFinished: Long) { }
        override fun onFinish() { resetCallState() }
    }

    const val DEFAULT_CAPACITY = 45L
    /**
     * Set through setCallEnded and read through isCallEnded; finishCall sets it to false.
     */
    private var callEnded = false
    private var autoCall = false
    private var matching = false
    private var matchReNew = false
    private var notificationId = 0
    /**
     * Opening of the call screen held while the app is in the background; runPendingAction runs it
     * once, and finishCall drops it.
     */
    private var pendingAction: Runnable? = null
    private var pendingTimer: PendingCallTimer? = null
    private var remainingTime = 0L
    /**
     * Non-null means the ring is playing; playAlarmSound returns early while it is set.
     */
    private var alarmPlayer: MediaPlayer? = null
    private var durationTimer: CallDurationTimer? = null
    private var coverImage: String = ""
    /**
     * One-shot action for the next activity; runActivityCallback runs it and swaps in a no-op.
     */
    private var activityCallback: (Activity) -> Unit = {}
    private var currentChatEntity: ChatEntity? = null
    /**
     * Replaceable through setCostDiamond; observers attached to the old instance do not see values
     * posted to the new one.
     */
    @get:JvmName("costDiamondValue") @set:JvmName("costDiamondValue") var costDiamond = MediatorLiveData<Int>()
    /**
     * Each executor below is a single-thread scheduled pool created by its start function and shut
     * down and nulled by its stop function; null means that timer is not running.
     */
    var streamExecutor: ScheduledExecutorService? = null
    private var timeoutExecutor: ScheduledExecutorService? = null
    private var applyExecutor: ScheduledExecutorService? = null
    private var durationExecutor: ScheduledExecutorService? = null
    private var heartbeatExecutor: ScheduledExecutorService? = null
    /**
     * Listeners called with every new multiLiveId by setMultiLiveId, including the reset to 0;
     * registered by adding to the list returned by getCallbacks.
     */
    private val callbacks = arrayListOf<(Long) -> Unit>()
    /**
     * The peer stream value forwarded once the call is joined; finishCallState clears it.
     */
    private val chatLiveData = MediatorLiveData<String>()
    @get:JvmName("streamLiveDataValue") val streamLiveData = MediatorLiveData<String>()
    private val streamStateLiveData = MediatorLiveData<StreamMediaState>()
    val rtcStatus: LiveData<StreamMediaState> get() = streamStateLiveData
    /**
     * Starts at IDLE; the observer installed in initObserver reacts to ON_THE_LINE and HANGUP.
     */
    private val callStateLiveData = MediatorLiveData(CallState.IDLE)
    @get:JvmName("callStateValue") val callState: MediatorLiveData<CallState> get() = callStateLiveData
    /**
     * Elapsed call ms; null before a call starts, which is what lets startDurationCounter pick a
     * fresh startTime.
     */
    private val statusLiveData = MediatorLiveData<Long>()
    /**
     * Figures for the rating window, filled from an EXIT message or from the out response.
     */
    @get:JvmName("outResultValue") val outResult = MediatorLiveData<MultiliveOut.MultiliveOutRes>()
    /**
     * cmd 2060 messages from the current opposite user, without duplicates; finishCall clears the
     * list.
     */
    private var pendingMessages = arrayListOf<ChatEntity>()
    private val remainingTimeLiveData = MutableLiveData<Long>()
    /**
     * Main-looper handler used to move toasts, dialogs, room joins and finishCallState off the
     * OkHttp and executor threads.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val TAG = "TelephoneManager"
    val tag: String get() = TAG
    private val ZEGO_TAG = "zegoCheck"

    fun setRemainingTime(value: Long) { remainingTime = value }

    fun getRemainingTime(): Long {
        return remainingTime
    }

    fun getRemainingTimeLiveData(): MutableLiveData<Long> {
        return remainingTimeLiveData
    }

    fun resetCallState() {
        // Observers get Long.MAX_VALUE as the remaining time, not a countdown value, before both
        // timers are cancelled and remainingTime goes to 0.
        remainingTimeLiveData.postValue(Long.MAX_VALUE)
        durationTimer?.cancel()
        durationTimer = null
        pendingTimer?.cancel()
        pendingTimer = null
        remainingTime = 0
    }

    fun getCallState(): MediatorLiveData<CallState> {
        return callStateLiveData
    }

    fun getStatusLiveData(): MediatorLiveData<Long> {
        return statusLiveData
    }

    fun getPendingMessages(): ArrayList<ChatEntity> {
        return pendingMessages
    }

    fun getNotificationId(): Int {
        return notificationId
    }

    fun getMyUid(): Long {
        return myUid
    }

    fun getFrameConfig(): ScreenshotConfig.FrameConfigRes? {
        return frameConfig
    }

    fun getTargetUid(): Long {
        return targetUid
    }

    fun getLastCallTime(): Long {
        return lastCallTime
    }

    fun getCallType(): Int {
        return callType
    }

    fun getMultiLiveId(): Long {
        return multiLiveId
    }

    fun getCoverImage(): String {
        return coverImage
    }

    fun getOppositeUid(): Long {
        return oppositeUid
    }

    fun getCallbacks(): ArrayList<(Long) -> Unit> {
        return callbacks
    }

    fun getOutResult(): MediatorLiveData<MultiliveOut.MultiliveOutRes> {
        return outResult
    }

    fun getStreamLiveData(): MediatorLiveData<String> {
        return streamLiveData
    }

    fun getStreamStateLiveData(): MediatorLiveData<StreamMediaState> {
        return streamStateLiveData
    }

    fun getChatLiveData(): MediatorLiveData<String> {
        return chatLiveData
    }

    fun getCostDiamond(): MediatorLiveData<Int> {
        return costDiamond
    }

    fun getZegoTag(): String {
        return ZEGO_TAG
    }

    fun getCacheDir(): String {
        return "${AppUtils.getRootDir()}cache"
    }

    fun getZipDir(): String {
        return "${AppUtils.getRootDir()}zip"
    }

    fun getStartTime(): Long {
        return startTime
    }

    fun getCurrentChatEntity(): ChatEntity? {
        return currentChatEntity
    }

    fun getActivityCallback(): (Activity) -> Unit {
        return activityCallback
    }

    fun getPendingTimer(): PendingCallTimer? {
        return pendingTimer
    }

    fun getDurationTimer(): CallDurationTimer? {
        return durationTimer
    }

    fun isCallEnded(): Boolean {
        return callEnded
    }

    fun isAutoCall(): Boolean {
        return autoCall
    }

    fun isJoined(): Boolean {
        return joined
    }

    fun isBusy(): Boolean {
        // Exactly four states count as busy; IDLE, HANGUP and RATING do not, so an apply can be
        // accepted while the rating window is up.
        val busy = when (callStateLiveData.value) {
            CallState.DIALING, CallState.INCOMING, CallState.AUTO_CALL_DIALING, CallState.ON_THE_LINE -> true
            else -> false
        }
        PPLog.i(TAG, "isBusy:$busy，status:${callStateLiveData.value}")
        return busy
    }

    fun isMatching(): Boolean {
        return matching
    }

    fun isInLiveWatch(): Boolean {
        return inLiveWatch
    }

    fun isPushing(): Boolean {
        return pushing
    }

    fun isAutoCallActive(): Boolean {
        return autoCallActive
    }

    fun isMatchReNew(): Boolean {
        return matchReNew
    }

    private fun isCurrentMultiLive(multi: Long?): Boolean {
        // A null id never matches, so REFUSE, CANCEL and EXIT without an id are ignored.
        if (multi == null) return false
        return multi == multiLiveId
    }

    fun setJoined(value: Boolean) {
        joined = value
    }

    fun setActivityCallback(cb: (Activity) -> Unit) {
        activityCallback = cb
    }

    fun setAutoCall(value: Boolean) {
        autoCall = value
    }

    fun setCostDiamond(value: MediatorLiveData<Int>) {
        costDiamond = value
    }

    fun setCallEnded(value: Boolean) {
        callEnded = value
    }

    fun setAutoCallActive(value: Boolean) {
        autoCallActive = value
    }

    fun setMatching(value: Boolean) {
        // Logs only when the value changes; the value is stored either way.
        if (matching != value) {
            PPLog.i("match_tag match字段值发生改变 当前$value")
        }
        matching = value
    }

    /** Stops the running match, logging why (e.g. the user opened a push). */
    fun cancelMatch(reason: String) {
        PPLog.i(TAG, "match_tag cancelMatch: $reason")
        setMatching(false)
    }

    fun setMatchReNew(value: Boolean) {
        if (matchReNew != value) {
            PPLog.i("match_tag isMatchReNew字段值发生改变 当前$value")
        }
        matchReNew = value
    }

    fun setPushing(value: Boolean) {
        pushing = value
    }

    fun setCallType(value: Int) {
        callType = value
    }

    fun setFrameConfig(value: ScreenshotConfig.FrameConfigRes?) {
        frameConfig = value
    }

    fun setCoverImage(value: String) {
        coverImage = value
    }

    fun setOppositeUid(value: Long) {
        if (oppositeUid != value) {
            PPLog.i("match_tag oppositeUid字段值发生改变 当前$value")
        }
        oppositeUid = value
    }

    fun setMyUid(value: Long) {
        myUid = value
    }

    fun setTargetUid(value: Long) {
        targetUid = value
    }

    fun setStartTime(value: Long) {
        startTime = value
    }

    fun setLastCallTime(value: Long) {
        lastCallTime = value
    }

    fun setMultiLiveId(value: Long) {
        multiLiveId = value
        // Listeners run synchronously on the caller's thread, which may be an OkHttp thread or the
        // main thread.
        for (callback in callbacks) {
            callback(value)
        }
    }

    fun setInLiveWatch(value: Boolean) {
        inLiveWatch = value
    }

    fun setCurrentChatEntity(value: ChatEntity?) {
        currentChatEntity = value
    }

    fun setPendingMessages(value: ArrayList<ChatEntity>) {
        pendingMessages = value
    }

    fun setNotificationId(value: Int) {
        notificationId = value
    }

    fun setDurationTimer(value: CallDurationTimer?) {
        durationTimer = value
    }

    fun setPendingTimer(value: PendingCallTimer?) {
        pendingTimer = value
    }

    fun showToast(resId: Int) {
        mainHandler.post { showToastOnMain(resId) }
    }

    /** Runs the action on the activity in front, on the main thread. */
    private fun runOnTopActivity(action: (Activity) -> Unit?) {
        // Does nothing when the activity stack is empty; the action runs on the main thread.
        mainHandler.post { AppConfig.activityStack.lastOrNull()?.let { action(it) } }
    }

    private fun showToastOnMain(resId: Int) {
        // getAppContext()!! throws if there is no context, inside the posted runnable.
        val context = BMApplication.getAppContext()!!
        Toast.makeText(context, context.getString(resId), Toast.LENGTH_LONG).show()
    }

    private fun startPhoneCallIntent(intent: Intent) {
        // When not logged in, the intent waits in activityCallback until runActivityCallback; the
        // ring starts right away in both cases, with vibration requested.
        if (!AppConfig.isLoggedIn()) {
            setActivityCallback {
                BMApplication.getAppContext()!!.startActivity(intent)
            }
        } else {
            BMApplication.getAppContext()!!.startActivity(intent)
        }
        playAlarmSound(true)
    }

    private fun requestPay() {
        // lastCallTime is refreshed on every pay tick, so during a call it holds the time of the
        // latest pay request.
        lastCallTime = System.currentTimeMillis()
        HttpClientManager.client()
            .newCall(
                buildApiRequest("/multilive/pepper/multilive/pay", Request.Builder())
                    .post(
                        RequestBody.create(
                            MediaType.parse("application/x-protobuf"),
                            MultilivePay.MultilivePayReq.newBuilder()
                                .setRid(myUid)
                                .setMultiLiveId(multiLiveId)
                                .build()
                                .toByteArray()
                        )
                    )
                    .build()
            )
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    PPLog.e(TAG, e.toString())
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is closed without being read; only failures are logged.
                    response.close()
                }
            })
    }

    fun stopAlarmSound() {
        PPLog.d(TAG, "--------stopAlarmSound")
        // Vibration is stopped before the player is released; clearing alarmPlayer lets the next
        // playAlarmSound create a new player.
        stopVibrate()
        alarmPlayer?.release()
        alarmPlayer = null
    }

    private fun stopVibrate() {
        VibratorHelper.stop()
    }

    fun playAlarmSound(playVibrate: Boolean = false) {
        PPLog.d(TAG, "--------playAlarmSound")
        // A second call while ringing returns here, so players never stack.
        if (alarmPlayer != null) return
        try {
            val player = MediaPlayer.create(BMApplication.getAppContext(), R.raw.comming)
            // The completion listener restarts the same player, so the ring loops until
            // stopAlarmSound releases it.
            player.setOnCompletionListener { mediaPlayer -> startPlayer(player, mediaPlayer) }
            player.start()
            alarmPlayer = player
            if (playVibrate) startHeartbeat()
        } catch (e: Exception) {
            PPLog.e(TAG, e.toString())
        }
    }

    private fun startPlayer(media: MediaPlayer, ignored: MediaPlayer) {
        try {
            media.start()
        } catch (e: Exception) {
            PPLog.e(TAG, e.message)
        }
    }

    private fun startHeartbeat() {
    }

    fun startDurationTimer(durationMs: Long) {
        // The duration timer is replaced on every call, but the 10 s pending timer is created only
        // when none exists, so repeated calls keep the first one's countdown.
        durationTimer?.cancel()
        durationTimer = CallDurationTimer(durationMs)
        durationTimer?.start()
        if (pendingTimer == null) {
            pendingTimer = PendingCallTimer()
            pendingTimer?.start()
        }
    }

    private fun interceptCall(type: Int) {
        // Both branches save call record 4, end the call and leave activityCallback set to show
        // the call dialog. finishCall does not touch activityCallback, so both end in the same
        // state and differ only in the remark.
        if (UserConfig.isVipOrCompanion()) {
            // The same activity serves as both the Context for strings and the Activity for the
            // dialog.
            activityCallback = { activity -> showCallDialog(activity, activity, type) }
            ChatCenter.saveCallRecord(oppositeUid, 4)
            finishCall(remarkStr = "会员拦截")
        } else {
            ChatCenter.saveCallRecord(oppositeUid, 4)
            finishCall(remarkStr = "钻石拦截")
            activityCallback = { activity -> showCallDialog(activity, activity, type) }
        }
    }

    private fun getCallEndCode(statistics: CallStatistics, isHangup: Boolean): Int {
        // E.g. HANGUP_SELF gives 3 from ON_THE_LINE and 0 from DIALING; any statistic not listed
        // gives 0.
        return when (statistics) {
            CallStatistics.HANGUP_OTHER_SIDE -> if (isHangup) 4 else 1
            CallStatistics.HANGUP_SELF -> if (isHangup) 3 else 0
            CallStatistics.HANGUP_TIMEOUT -> if (isHangup) 5 else 2
            else -> 0
        }
    }

    fun getCallSource(msgId: String): String {
        // Prefix match on the message id, e.g. "MultiLiveMsg_3_1..." gives FROM_RANDOM; an empty
        // or other id gives FROM_1V1.
        return when {
            msgId.startsWith("MultiLiveMsg_2_1") -> CallStatistics.FROM_AUTO.value
            msgId.startsWith("MultiLiveMsg_3_1") -> CallStatistics.FROM_RANDOM.value
            else -> CallStatistics.FROM_1V1.value
        }
    }

    private fun reportCallEnd(statistics: CallStatistics, isHangup: Boolean) {
        // Sends nothing when reporting is disabled. Without a current chat entity msgId is empty,
        // so the source falls back to FROM_1V1.
        if (UserConfig.isReportEnabled()) {
            val code = getCallEndCode(statistics, isHangup)
            val userType = UserConfig.getUserType().toString()
            val multi = multiLiveId.toString()
            val msgId = currentChatEntity?.msgId ?: ""
            val source = getCallSource(msgId)
            BuriedPointManager.track(
                "call_end",
                userType,
                multi,
                source,
                code,
            )
        }
    }

    private fun stopTimeoutTimer() {
        // shutdownNow drops the pending task; nulling the field is what lets the matching start
        // function create a new pool.
        timeoutExecutor?.shutdownNow()
        timeoutExecutor = null
    }

    private fun stopApplyTimer() {
        applyExecutor?.shutdownNow()
        applyExecutor = null
    }

    fun stopStreamTimer() {
        streamExecutor?.shutdownNow()
        streamExecutor = null
    }

    private fun stopHeartbeat() {
        heartbeatExecutor?.shutdownNow()
        heartbeatExecutor = null
    }

    private fun stopDurationCounter() {
        durationExecutor?.shutdownNow()
        durationExecutor = null
    }

    /**
     * Replaces any earlier timeout with a fresh 45 s one. DEFAULT_CAPACITY is read as seconds
     * here. On expiry it shuts itself down and hangs up the call.
     */
    private fun startTimeoutTimer() {
        stopTimeoutTimer()
        timeoutExecutor = Executors.newScheduledThreadPool(1)
        timeoutExecutor?.schedule(Runnable {
            // Clearing its own executor first means finishCall's stopTimeoutTimer finds nothing
            // left to shut down.
            stopTimeoutTimer()
            finishCall(CallStatistics.HANGUP_TIMEOUT, remarkStr = "超出通话等待时间")
        }, DEFAULT_CAPACITY, TimeUnit.SECONDS)
    }

    private fun startApplyTimeout() {
        // Returns early while running; after 10 s the task only shuts its pool and clears
        // applyExecutor, so the next dial can start it again.
        if (applyExecutor != null) return
        applyExecutor = Executors.newScheduledThreadPool(1)
        applyExecutor?.schedule(Runnable {
            stopApplyTimer()
        }, 10, TimeUnit.SECONDS)
    }

    /**
     * startTime is reset only when statusLiveData is null. dialOut and receiveCall set null for
     * that, so a repeat ON_THE_LINE keeps the original start. Elapsed ms is posted every second
     * from time 0: startTime 10_000 and now 13_500 post 3_500.
     */
    private fun startDurationCounter() {
        stopDurationCounter()
        if (statusLiveData.value == null) {
            startTime = System.currentTimeMillis()
        }
        durationExecutor = Executors.newScheduledThreadPool(1)
        durationExecutor?.scheduleAtFixedRate(Runnable {
            statusLiveData.postValue(System.currentTimeMillis() - startTime)
        }, 0, 1, TimeUnit.SECONDS)
    }

    private fun startHeartbeatTimer() {
        // Returns early if a heartbeat already runs. Pay requests go out 1 s after start and then
        // every 60 s, e.g. at 1, 61 and 121 s for a 2.5 min call, until HANGUP or finishCall stops
        // them.
        if (heartbeatExecutor != null) return
        heartbeatExecutor = Executors.newScheduledThreadPool(1)
        heartbeatExecutor?.scheduleAtFixedRate(Runnable {
            requestPay()
        }, 1, 60, TimeUnit.SECONDS)
    }

    private fun startPublishing() {
        // The publisher is initialised before publishing starts; the first media-state flag is
        // true only when callType is 2.
        PPLog.d(ZEGO_TAG, "调用startPublishing2开始推流")
        ZegoManager.initPublisher()
        ZegoManager.startPublishing()
        ZegoManager.updateMediaState(StreamMediaState(callType == 2, true))
    }

    fun runPendingAction() {
        // Runs at most once; with nothing pending it is a no-op.
        pendingAction?.run()
        pendingAction = null
    }

    fun runActivityCallback(activity: Activity) {
        // Resets to a no-op after running, so each stored callback fires only once.
        activityCallback(activity)
        activityCallback = {}
    }

    fun joinChannelIfReady(value: Boolean): Boolean {
        // Returns the result of Handler.post (whether the runnable was queued), not whether the
        // room was joined.
        return mainHandler.post { checkUserVersionLater(value) }
    }

    private fun checkUserVersionLater(apply: Boolean) {
        PPLog.d("checkUserUserVersion:${isPushing()}")
        val name = channelName ?: return
        // Pushing: log in and publish. Not pushing with apply: log in only. Neither: nothing.
        // receiveCall passes false, so a non-pushing receiver does not log in here.
        if (isPushing()) {
            joinZegoRoom(name, true)
        } else if (apply) {
            joinZegoRoom(name, false)
        }
    }

    private fun joinZegoRoom(channel: String, isPublish: Boolean = false) {
        // The success and failure callbacks only log, and publishing starts right after the login
        // call without waiting for either.
        ZegoManager.loginRoom(channel, authMsg, { }, { PPLog.d(ZEGO_TAG, "loginRoom $channel $isPublish") })
        if (isPublish) {
            startPublishing()
        }
    }

    fun showCallDialog(context: Context, activity: Activity, style: Int) {
        // context is used only for the strings; the receiving check works as in
        // ShowDiamondDialogAction.
        val isReceive = targetUid == UserConfig.getUidLong()
        val title = context.getString(if (isReceive) R.string.receive_the_call else R.string.start_the_call)
        val ok = context.getString(if (isReceive) R.string.go_to_recharge else R.string.receive_the_call_ok)
        val cancel = context.getString(if (isReceive) R.string.start_the_call_cancel else R.string.receive_the_call_cancel)
        // callType 2 selects style 409, any other value 410.
        val styleId = if (callType == 2) 409 else 410
        JumpUtils.showCallTipDialog(styleId, activity, title, ok, cancel)
    }

    private fun showIncomingCall(entity: ChatEntity, multilive: AigIMContent.Multilive) {
        // The 45 s wait timeout starts first, so an incoming call that is never answered hangs
        // itself up.
        startTimeoutTimer()
        // chatType 2 maps to 409, 1 to 410, anything else to 401.
        val chatStyle = if (multilive.chatType == 2) 409 else if (multilive.chatType == 1) 410 else 401
        val callIntent = JumpUtils.createPhoneCallIntent(
            multilive.inviterUid, 1, multilive.chatType, getCallSource(entity.msgId), entity.msgId, chatStyle
        )
        val runnable = Runnable { startPhoneCallIntent(callIntent) }
        // Channel, auth and id are stored before the runnable can run, so the call screen starts
        // with them set.
        applyMultiliveInfo(multilive)
        // In the foreground the call screen opens now; in the background it waits in pendingAction
        // and the caller's profile is fetched with no-op callbacks.
        if (AppUtils.isForeground()) {
            runnable.run()
        } else {
            PPLog.d(TAG, "应用在后台，展示一条通知")
            pendingAction = runnable
            fetchBriefProfile(multilive.inviterUid, {}, {})
        }
    }

    private fun applyMultiliveInfo(multilive: AigIMContent.Multilive) {
        PPLog.d(TAG, "推流时获取到的MultiLiveId---${multilive.applyMultiLiveId}")
        setMultiLiveId(multilive.applyMultiLiveId)
        pushing = multilive.currentPush == 1
        channelName = multilive.channelName
        costDiamond.postValue(multilive.costDiamond)
        authMsg = multilive.authMsg
        // Same 60 less rule as the apply response, with the value converted to Int.
        authEffectTime = (multilive.authEffectTime - 60).toInt()
    }

    private fun handleApplyRequest(entity: ChatEntity, multilive: AigIMContent.Multilive) {
        PPLog.d(TAG, "当前的状态呢是${callStateLiveData.value}")
        // Accepts a new apply only when idle and no insert is in progress; otherwise it falls to
        // the busy handling below.
        if (!isBusy() && !InsertCallManager.isInserting()) {
            // Watching a live stream with the float window allowed: call data is recorded and the
            // live screen is told through Resource(4); no incoming screen or timeout starts here.
            if (LiveHelper.playState == LiveState.WATCH &&
                FloatWindowManager.canShow(BMApplication.getAppContext()!!)
            ) {
                inLiveWatch = true
                callType = multilive.chatType
                setOppositeUid(entity.sendUid)
                applyMultiliveInfo(multilive)
                if (LiveHelper.playState == LiveState.WATCH) {
                    ShowLiveFragment.getPhoneCallEvent().postValue(Resource(4))
                    PPLog.d(TAG, "直播间插入来电")
                }
                return
            }
            // While matching, the apply goes to InsertCallManager instead of replacing the match.
            if (matching) {
                InsertCallManager.insertCall(entity, multilive)
                return
            }
            setOppositeUid(entity.sendUid)
            costDiamond.postValue(multilive.costDiamond)
            showIncomingCall(entity, multilive)
            return
        }
        // Busy with another inviter and not matching: the end is reported as HANGUP_SELF (code 0),
        // and message type 1 is sent for that apply's id and inviter, leaving the current call
        // alone.
        if (multilive.inviterUid != myUid && !matching) {
            reportCallEnd(CallStatistics.HANGUP_SELF, false)
            sendMessage(1, multilive.applyMultiLiveId, multilive.inviterUid)
        } else if (multilive.inviterUid != myUid && matching) {
            InsertCallManager.insertCall(entity, multilive)
        } else if (multilive.inviterUid == myUid && isBusy()) {
            PPLog.i(TAG, "sameIdTel 不处理 $multilive")
            PPLog.i(TAG, "sameIdTel 不处理 ChatEntity $entity")
        }
    }

    private fun parseMultiliveMessage(entity: ChatEntity): AigIMContent.Multilive {
        // Parses only when msg is still null; the cast below throws if msg is of another type.
        if (entity.msg == null) {
            parseMessage(entity, MultiliveParser, 2002)
        }
        val msg = entity.msg as AigIMContent.Multilive
        if (multiLiveId > msg.applyMultiLiveId) {
            PPLog.d(TAG, "hisid 小于当前 抛弃")
        }
        PPLog.d(TAG, "recieve multilive message $msg")
        return msg
    }

    fun initObserver() {
        // observeForever is never removed, so initObserver must run once; a second call would
        // handle every message twice.
        ChatCenter.getMessageLiveData().observeForever { entity ->
            if (!MultiliveMessageFilter.isValid(entity)) return@observeForever
            // cmd 2060 messages are stored only if they come from the current opposite user and
            // are not already in the list (isSameChatEntity), and are never handled further.
            if (entity != null && entity.cmd == 2060) {
                if (entity.chatWithId == oppositeUid) {
                    if (pendingMessages.firstOrNull { entity.isSameChatEntity(it) } == null) {
                        pendingMessages.add(entity)
                    }
                }
                return@observeForever
            }
            // The current entity supplies msgId for reportCallEnd's source.
            if (MultiliveMessageFilter.isCurrentCall(entity)) {
                setCurrentChatEntity(entity)
            }
            val multilive = parseMultiliveMessage(entity)
            // Offline messages, or any message while CommentsPerfectDialogFragment.isReceive is
            // true, must be fresh APPLYs.
            if (entity.onLineState == MessageConstants.offlineState() ||
                CommentsPerfectDialogFragment.isReceive == true
            ) {
                // E.g. with now 100_000, current 79_000 is dropped and 85_000 passes on to the
                // APPLY check.
                if (multilive.current < System.currentTimeMillis() - 20000) {
                    PPLog.d(
                        TAG,
                        "离线消息onLineState: ${entity.onLineState} 抛弃,CommentsPerfectDialogFragment.isReceive:${CommentsPerfectDialogFragment.isReceive}"
                    )
                    return@observeForever
                }
                if (multilive.mulAction != MultiLiveAction.APPLY.value) {
                    PPLog.d(
                        TAG,
                        "离线消息onLineState: ${entity.onLineState} 抛弃,CommentsPerfectDialogFragment.isReceive:${CommentsPerfectDialogFragment.isReceive}"
                    )
                    return@observeForever
                }
            }
            // Only cmd 2002 carries call actions; other messages end here.
            if (entity.cmd == 2002) {
                PPLog.d(getZegoTag(), "------收到连麦消息 ${multilive.mulAction} message $entity")
                when (multilive.mulAction) {
                    MultiLiveAction.APPLY.value -> {
                        PPLog.d(getZegoTag(), "收到连麦申请 ")
                        handleApplyRequest(entity, multilive)
                    }
                    MultiLiveAction.AGREE.value -> {
                        PPLog.d(getZegoTag(), "同意连麦时获取到的MultiLiveId---${multilive.applyMultiLiveId}")
                        // AGREE does not compare the id with the current call; onPeerAgreed
                        // decides from the state and a non-zero multiLiveId.
                        setOppositeUid(entity.sendUid)
                        onPeerAgreed(entity.msgId)
                    }
                    MultiLiveAction.REFUSE.value -> {
                        PPLog.d(getZegoTag(), "收到连麦拒绝")
                        // Acts only for the current call; the refused toast shows only while still
                        // DIALING.
                        if (isCurrentMultiLive(multilive.applyMultiLiveId)) {
                            if (callStateLiveData.value == CallState.DIALING) {
                                showToast(R.string.phone_call_refused)
                            }
                            finishCall(remarkStr = "收到连麦拒绝")
                        }
                    }
                    MultiLiveAction.CANCEL.value -> {
                        PPLog.d(getZegoTag(), "收到连麦取消")
                        if (isCurrentMultiLive(multilive.applyMultiLiveId)) {
                            // The canceled toast shows only while busy; the call ends either way.
                            if (isBusy()) {
                                showToast(R.string.phone_call_canceled)
                            }
                            finishCall(remarkStr = "收到连麦取消")
                        }
                        // Checked apart from the current-call check, so a cancel for the inserted
                        // call also closes the insert dialog.
                        if (InsertCallManager.isInserting() && InsertCallManager.isSameCall(multilive.applyMultiLiveId)) {
                            InsertCallManager.dismiss()
                        }
                    }
                    MultiLiveAction.EXIT.value -> {
                        PPLog.d(getZegoTag(), "收到连麦退出")
                        if (isCurrentMultiLive(multilive.applyMultiLiveId)) {
                            // A rating window needs both some elapsed time and a positive keepTime
                            // from the message; outResult is set directly because observers run on
                            // the main thread.
                            if ((statusLiveData.value ?: 0L) > 0L && multilive.keepTime > 0L) {
                                outResult.value = MultiliveOut.MultiliveOutRes.newBuilder()
                                    .setKeepTime(multilive.keepTime)
                                    .setGetPoint(multilive.getPoint)
                                    .setCostDiamond(multilive.costDiamond)
                                    .build()
                                // The posted state and the finishCallState that finishCall posts
                                // both go to the main looper in this order, so finishCallState
                                // sees RATING or HANGUP and takes that branch.
                                callStateLiveData.postValue(CallState.RATING)
                            } else {
                                callStateLiveData.postValue(CallState.HANGUP)
                            }
                            // sendOut false: the other side has already left and its figures came
                            // in this message.
                            finishCall(sendOut = false, remarkStr = "收到连麦退出")
                        }
                    }
                }
            }
        }
        // Observers are called on the main thread, so onCallStateChanged may start executors and
        // stop the ring directly.
        callStateLiveData.observeForever { state -> onCallStateChanged(state) }
        // Installs ZegoStreamListener as Zego's event handler, the source of the peer stream data.
        ZegoManager.setEventHandler(ZegoStreamListener())
    }

    private fun onCallStateChanged(state: CallState?) {
        PPLog.d(TAG, "match_tag state = $state")
        when (state) {
            // On the line: record the time, stop the ring and the wait timeout, then start the
            // elapsed counter and the pay heartbeat.
            CallState.ON_THE_LINE -> {
                setLastCallTime(System.currentTimeMillis())
                stopAlarmSound()
                stopTimeoutTimer()
                startDurationCounter()
                startHeartbeatTimer()
            }
            // HANGUP stops only the pay heartbeat; the rest is torn down by finishCall.
            CallState.HANGUP -> stopHeartbeat()
            else -> {}
        }
    }

    fun onPeerAgreed(msgId: String = "") {
        // Wait and apply timers stop on every call, even when the state check below fails.
        stopTimeoutTimer()
        stopApplyTimer()
        // A running stream timer means an agree was already handled, so a repeated AGREE does
        // nothing more.
        if (streamExecutor == null) {
            val state = callStateLiveData.value
            // && binds tighter than ||, so IDLE counts only with autoCall; parentheses then
            // require a non-zero multiLiveId for every state, e.g. DIALING with id 0 is ignored.
            if ((state == CallState.AUTO_CALL_DIALING || callStateLiveData.value == CallState.DIALING ||
                    callStateLiveData.value == CallState.INCOMING ||
                    callStateLiveData.value == CallState.IDLE && autoCall) && multiLiveId != 0L
            ) {
                // Only an auto-call dialing state launches the call screen here; the other states
                // already have one.
                if (callStateLiveData.value == CallState.AUTO_CALL_DIALING) {
                    BMApplication.getAppContext()?.startActivity(
                        JumpUtils.createPhoneCallIntent(oppositeUid, 3, 2, getCallSource(msgId), msgId, 6604)
                    )
                }
                callStateLiveData.postValue(CallState.ON_THE_LINE)
                PPLog.v(TAG, "------chatLiveData 对方同意消息 streamId:${streamLiveData.value}")
                joined = true
                // A known peer stream is forwarded at once; otherwise the room is re-joined every
                // 15 s, first at 15 s, until stopStreamTimer.
                if (streamLiveData.value != null) {
                    PPLog.v(TAG, "对方推流已经成功")
                    chatLiveData.postValue(streamLiveData.value)
                } else {
                    PPLog.d(TAG, "对方推流未到达，计时开始")
                    stopStreamTimer()
                    streamExecutor = Executors.newScheduledThreadPool(1)
                    streamExecutor?.scheduleAtFixedRate(Runnable {
                        channelName?.let { joinZegoRoom(it) }
                    }, 15, 15, TimeUnit.SECONDS)
                }
                // Publishing starts only if the server did not report this side as already
                // pushing.
                if (!pushing) {
                    startPublishing()
                }
            }
        }
    }

    fun fetchBriefProfile(uid: Long, onSuccess: (BriefProfileEntity) -> Unit, onFailed: (Exception) -> Unit) {
        // Queries one uid with queryLabels set to 1; a network failure is passed to onFailed.
        val request = UserBatchProfileGet.UserBatchProfileGetReq.newBuilder()
            .setQueryLabels(1)
            .addUids(uid)
            .build()
        HttpClientManager.client()
            .newCall(
                buildApiRequest("user-web/user/batch/profile/get", Request.Builder())
                    .post(RequestBody.create(MediaType.parse("application/x-protobuf"), request.toByteArray()))
                    .build()
            )
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    onFailed(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is closed without being read.
                    response.close()
                }
            })
    }

    private fun sendAnchorReport(list: List<Long>, currentHisId: Long, url: String) {
        PPLog.d(TAG, "times:$list  currentHisId:$currentHisId  url$url")
        // coverImage is read when the report is built, so it holds the latest uploaded cover at
        // that moment.
        val builder = MultiliveAnchorReport.MultiliveAnchorReportReq.newBuilder()
            .setMultiLiveId(currentHisId)
            .setCoverImage(coverImage)
            .addAllNoFaceTimes(list)
            .setImageZipUrl(url)
        HttpClientManager.client()
            .newCall(
                buildApiRequest("multilive/pepper/multilive/anchor/report", Request.Builder())
                    .post(RequestBody.create(MediaType.parse("application/x-protobuf"), builder.build().toByteArray()))
                    .build()
            )
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    PPLog.e(TAG, e.toString())
                }

                override fun onResponse(call: Call, response: Response) {
                    response.close()
                }
            })
    }

    fun uploadCapturedFrames(list: List<HumanActionEntity>?) {
        // Keeps the first entry for each second, e.g. seconds 5, 5, 7 become 5, 7; a null list
        // yields no times and no copies.
        val distinct = list?.distinctBy { it.checkTimeSecond }
        val cacheDir = getCacheDir()
        val zipDir = getZipDir()
        val times = ArrayList<Long>()
        // Captured now, so the report sent after the async upload uses this call's id even if
        // multiLiveId changes meanwhile.
        val reportId = multiLiveId
        PPLog.d(TAG, "cache path $cacheDir  zip path $zipDir")
        try {
            // Both directories are wiped and recreated, so no files from an earlier call end up in
            // the zip; with id 42 the output is zipDir/42.zip.
            FileUtils.delete(zipDir)
            FileUtils.delete(cacheDir)
            val cacheFile = File(cacheDir)
            val outputPath = "${zipDir}${File.separator}${multiLiveId}.zip"
            File(cacheDir).mkdir()
            File(zipDir).mkdir()
            PPLog.d(TAG, "开始拷贝日志文件")
            if (distinct != null) {
                var coverUploaded = false
                distinct.mapIndexed { _, entity ->
                    if (!entity.hasFace) {
                        times.add(entity.checkTimeSecond)
                        val image = File(entity.tempImg)
                        if (image.exists()) {
                            // The first faceless frame with an existing file is also uploaded as
                            // the cover.
                            if (!coverUploaded) {
                                uploadCoverImage(entity)
                                coverUploaded = true
                            }
                            PPLog.d(TAG, "app prepare  ${image.name} is avaliable")
                            FileUtils.copyFile(image, File(cacheDir + File.separator + image.name))
                        }
                    }
                }
            }
            PPLog.d(TAG, "拷贝完成,开始压缩")
            val files: Array<File> = cacheFile.listFiles()
            // Nothing is zipped or uploaded when no image was copied.
            if (files.isNotEmpty()) {
                FileUtils.zip(cacheDir, outputPath)
                PPLog.d(TAG, "压缩完成")
                val zipFile = File(outputPath)
                PPLog.d(TAG, "zipFile exists : ${zipFile.exists()}")
                if (zipFile.exists()) {
                    val request = UploadPresigeUrl.PresigeUrlReq.newBuilder()
                        .setUploadType(21)
                        .setFileType("zip")
                        .build()
                    UploadManager.upload(request, outputPath, { url, _ ->
                        sendAnchorReport(times, reportId, url)
                        FileUtils.delete(zipDir)
                        FileUtils.delete(cacheDir)
                    }, { })
                }
            }
        } catch (e: Exception) {
            // Any file or zip error stops the whole step and is only logged.
            PPLog.e(TAG, e.toString())
            PPLog.e(TAG, "日志处理失败")
        }
    }

    private fun uploadCoverImage(entity: HumanActionEntity) {
        val context = BMApplication.getAppContext()
        var compressed: String? = null
        if (context != null) {
            // Falls back to the original temp path when there is no context or compression returns
            // null.
            compressed = ImageCompressor.compress(context, entity.tempImg, 256.0)?.data
        }
        val image = compressed ?: entity.tempImg.orEmpty()
        val request = UploadPresigeUrl.PresigeUrlReq.newBuilder()
            .setUploadType(21)
            .setFileType("jpg")
            .build()
        UploadManager.upload(request, image, { url, _ -> setCoverImage(url) }, { })
    }

    fun requestFrameConfig(multi: Long) {
        HttpClientManager.client()
            .newCall(
                buildApiRequest("/role-web/config/frame", Request.Builder())
                    .post(
                        RequestBody.create(
                            MediaType.parse("application/x-protobuf"),
                            ScreenshotConfig.FrameConfigReq.newBuilder().setMultiLiveId(multi).build().toByteArray()
                        )
                    )
                    .build()
            )
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    PPLog.e(TAG, e.toString())
                }

                override fun onResponse(call: Call, response: Response) {
                    response.use {
                        // response.use closes the response; a null body returns without storing
                        // anything.
                        val body = it.body() ?: return
                        val res = ScreenshotConfig.FrameConfigRes.parseFrom(body.bytes())
                        // The config is kept only if its id is still the current call, so a late
                        // answer for an ended call is dropped.
                        if (isCurrentMultiLive(multi)) {
                            setFrameConfig(res)
                        }
                    }
                }
            })
    }

    fun matchJoin(model: AigIMContent.MsgMatchMutiLive, quick: Boolean = false) {
        // Match data is stored, the room is joined with publishing, and the frame config is
        // requested before joined is set.
        costDiamond.postValue(model.price)
        channelName = model.channelName
        authMsg = model.authMsg
        authEffectTime = (model.authEffectTime - 60L).toInt()
        joinZegoRoom(model.channelName, true)
        requestFrameConfig(model.applyMultiLiveId)
        joined = true
        PPLog.e("------matchJoin 匹配加入 streamId:${streamLiveData.value}")
        // With a fakeUrl no stream timeout is armed.
        if (!model.fakeUrl.isNullOrEmpty()) {
            return
        }
        if (streamLiveData.value != null) {
            chatLiveData.postValue(streamLiveData.value)
        } else {
            // quick uses Random.nextInt(5, 10), i.e. 5 to 9 s; otherwise 30 s before a timeout
            // hang-up if no peer stream arrives.
            val delay = if (quick) Random.nextInt(5, 10) else 30
            stopStreamTimer()
            streamExecutor = Executors.newScheduledThreadPool(1)
            streamExecutor?.schedule(Runnable {
                finishCall(CallStatistics.HANGUP_TIMEOUT)
            }, delay.toLong(), TimeUnit.SECONDS)
        }
    }

    /**
     * Ends every call path. Fields, timers, the room and notifications are torn down at once on
     * the calling thread, which may be an executor thread. The state changes are posted to the
     * main looper, because LiveData.setValue must run there. sendOut = false skips the out request, for
     * when the other side has already left.
     */
    fun finishCall(
        hangUpType: CallStatistics = CallStatistics.HANGUP_OTHER_SIDE,
        sendOut: Boolean = true,
        remarkStr: String = "",
        onFinished: (() -> Unit)? = null
    ) {
        PPLog.d(ZEGO_TAG, "---- before finish call $remarkStr")
        PPLog.d(TAG, "挂断了，最后时长${statusLiveData.value},dialingid:$myUid")
        // The check manager is cleared only for a real call id.
        if (multiLiveId != 0L) {
            MultiliveCheckManager.clear(multiLiveId)
        }
        callEnded = false
        resetCallState()
        frameConfig = null
        pendingMessages.clear()
        joined = false
        pushing = false
        stopHeartbeat()
        stopDurationCounter()
        stopTimeoutTimer()
        stopStreamTimer()
        stopApplyTimer()
        authMsg = null
        authEffectTime = 0
        // The ring is left running while an insert is in progress.
        if (!InsertCallManager.isInserting()) {
            stopAlarmSound()
        }
        // Media state is reset to both flags true before the room logout.
        ZegoManager.updateMediaState(StreamMediaState(true, true))
        ZegoManager.logoutRoom()
        pendingAction = null
        if (notificationId != 0) {
            NotificationHelper.cancel(notificationId)
            notificationId = 0
        }
        CallResourceManager.release()
        inLiveWatch = false
        channelName = null
        setAutoCall(false)
        // Posted so every LiveData change in finishCallState runs on the main thread even when
        // finishCall was called from an executor or OkHttp thread.
        mainHandler.post { finishCallState(hangUpType, sendOut, onFinished) }
    }

    private fun finishCallState(hangUpType: CallStatistics, sendOut: Boolean, onFinished: (() -> Unit)?) {
        PPLog.d(TAG, "finishCall   ${callStateLiveData.value}")
        // Branches on the state as it stands when the posted runnable runs, not when finishCall
        // was called.
        when (callStateLiveData.value) {
            CallState.DIALING -> {
                // An unanswered outgoing call sends message type 2; the report uses the
                // not-hung-up code set (0, 1 or 2).
                sendMessage(2)
                callStateLiveData.value = CallState.HANGUP
                reportCallEnd(hangUpType, false)
            }
            CallState.INCOMING -> {
                // With id -1 call record 3 is saved; message type 1 is sent either way.
                if (getMultiLiveId() == -1L) {
                    ChatCenter.saveCallRecord(getOppositeUid(), 3)
                }
                sendMessage(1)
                callStateLiveData.value = CallState.HANGUP
                reportCallEnd(hangUpType, false)
            }
            // HANGUP is set first and may then be raised to RATING. RATING needs a positive
            // elapsed time and no matching in progress: raised here when the out result is already
            // here (the other side left), else when the out answer arrives.
            CallState.ON_THE_LINE -> {
                callStateLiveData.value = CallState.HANGUP
                val rate = (statusLiveData.value ?: 0L) > 0L && !isMatching()
                if (rate && outResult.value != null) {
                    callStateLiveData.value = CallState.RATING
                }
                if (sendOut) {
                    sendHangUpRequest(hangUpType, rate && outResult.value == null)
                }
                reportCallEnd(hangUpType, true)
            }
            // Only this branch resets multiLiveId, which also notifies every listener in callbacks
            // with 0.
            CallState.HANGUP -> setMultiLiveId(0L)
            CallState.RATING -> {}
            else -> {
                // IDLE and AUTO_CALL_DIALING land here and are set to HANGUP before the IDLE
                // below.
                PPLog.d("autocall", "自动呼叫期间的要huangup")
                callStateLiveData.value = CallState.HANGUP
            }
        }
        // setValue is synchronous, so observers see HANGUP (or RATING) and then IDLE; a RATING
        // posted later by sendHangUpRequest arrives after this IDLE.
        callStateLiveData.value = CallState.IDLE
        chatLiveData.value = null
        streamStateLiveData.value = null
        setCurrentChatEntity(null)
        setMatching(false)
        streamLiveData.value = null
        FloatWindowManager.dismiss()
        PPLog.d("autoCall", "post结束了")
        // The live screen is told through Resource(1) when a live stream is being watched.
        if (LiveHelper.playState == LiveState.WATCH) {
            ShowLiveFragment.getPhoneCallEvent().postValue(Resource(1))
        }
        // Runs last, on the main thread, after all state has been cleared.
        onFinished?.invoke()
    }

    private fun sendHangUpRequest(statistics: CallStatistics, rate: Boolean) {
        // autoOut is 0 only for HANGUP_SELF and 1 for every other statistic; multiLiveId is still
        // the ended call's, since the ON_THE_LINE branch does not reset it.
        val type = if (statistics == CallStatistics.HANGUP_SELF) 0 else 1
        HttpClientManager.client()
            .newCall(
                buildApiRequest("multilive/pepper/multilive/out", Request.Builder())
                    .post(
                        RequestBody.create(
                            MediaType.parse("application/x-protobuf"),
                            MultiliveOut.MultiliveOutReq.newBuilder()
                                .setRid(myUid)
                                .setMultiLiveId(multiLiveId)
                                .setAutoOut(type)
                                .build()
                                .toByteArray()
                        )
                    )
                    .build()
            )
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    PPLog.e(TAG, e.toString())
                }

                override fun onResponse(call: Call, response: Response) {
                    response.use {
                        val body = it.body() ?: return
                        // Posted to outResult (the rating window's figures), then RATING when
                        // the ended call is to be rated.
                        outResult.postValue(MultiliveOut.MultiliveOutRes.parseFrom(body.bytes()))
                        if (rate) callStateLiveData.postValue(CallState.RATING)
                    }
                }
            })
    }

    fun sendOutRequest(isAutoRefuse: CallStatistics, multi: Long, rid: Long) {
        // Same autoOut mapping as sendHangUpRequest, but for an explicit call id and rid, and the
        // response is not used.
        val type = if (isAutoRefuse == CallStatistics.HANGUP_SELF) 0 else 1
        HttpClientManager.client()
            .newCall(
                buildApiRequest("multilive/pepper/multilive/out", Request.Builder())
                    .post(
                        RequestBody.create(
                            MediaType.parse("application/x-protobuf"),
                            MultiliveOut.MultiliveOutReq.newBuilder()
                                .setRid(rid)
                                .setMultiLiveId(multi)
                                .setAutoOut(type)
                                .build()
                                .toByteArray()
                        )
                    )
                    .build()
            )
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    PPLog.e(TAG, e.toString())
                }

                override fun onResponse(call: Call, response: Response) {
                    response.close()
                }
            })
    }

    fun sendUserEvaluate(request: MultiliveUserEvaluate.MultiliveUserEvaluateReq) {
        // The request is sent as given; a failure is only logged and the body is discarded.
        HttpClientManager.client()
            .newCall(
                buildApiRequest("/multilive/pepper/multilive/user/evaluate", Request.Builder())
                    .post(RequestBody.create(MediaType.parse("application/x-protobuf"), request.toByteArray()))
                    .build()
            )
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    PPLog.e(TAG, e.toString())
                }

                override fun onResponse(call: Call, response: Response) {
                    response.close()
                }
            })
    }

    fun sendMessage(type: Int, multi: Long = multiLiveId, rid: Long = myUid) {
        // Defaults to the current call id and myUid; this object sends types 1 and 2.
        HttpClientManager.client()
            .newCall(
                buildApiRequest("multilive/pepper/multilive/message", Request.Builder())
                    .post(
                        RequestBody.create(
                            MediaType.parse("application/x-protobuf"),
                            MultiliveMessage.MultiliveMessageReq.newBuilder()
                                .setRid(rid)
                                .setMultiLiveId(multi)
                                .setMessageType(type)
                                .build()
                                .toByteArray()
                        )
                    )
                    .build()
            )
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    PPLog.e(TAG, e.toString())
                }

                override fun onResponse(call: Call, response: Response) {
                    response.close()
                }
            })
    }

    fun receiveCall(type: Int, callerId: Long) {
        // Clearing outResult keeps an old rating from making finishCallState go to RATING for this
        // call.
        outResult.postValue(null)
        myUid = callerId
        setOppositeUid(callerId)
        targetUid = UserConfig.getUidLong()
        callType = type
        // setValue needs the main thread, so receiveCall must be called there.
        callStateLiveData.setValue(CallState.INCOMING)
        // Null makes the next startDurationCounter take a fresh startTime.
        statusLiveData.setValue(null)
        // false means a non-pushing receiver does not join the room until it agrees.
        joinChannelIfReady(false)
    }

    fun dialOut(chatType: Int, targetId: Long, fromType: Int) {
        // DIALING is set before the apply goes out, so an early failure's finishCallState takes
        // the DIALING branch; the apply uses strategy 1.
        myUid = UserConfig.getUidLong()
        targetUid = targetId
        outResult.postValue(null)
        callType = chatType
        callStateLiveData.setValue(CallState.DIALING)
        sendApplyRequest(chatType, fromType, true)
        startTimeoutTimer()
        startApplyTimeout()
        statusLiveData.setValue(null)
    }

    fun dialOutWithAutoFlag(chatType: Int, targetId: Long, fromType: Int, strategy: Boolean) {
        // Same flow as dialOut with the strategy chosen by the caller; statusLiveData is posted,
        // so it becomes null only once the main looper runs the post.
        PPLog.d(ZEGO_TAG, "电话页面向 $targetId 拨打电话")
        myUid = UserConfig.getUidLong()
        targetUid = targetId
        outResult.postValue(null)
        callType = chatType
        callStateLiveData.setValue(CallState.DIALING)
        sendApplyRequest(chatType, fromType, strategy)
        startTimeoutTimer()
        startApplyTimeout()
        statusLiveData.postValue(null)
    }

    private fun sendApplyRequest(chatType: Int, fromType: Int, strategy: Boolean) {
        // rid is targetUid; fromType travels to CallApplyCallback as the requestCode for the VIP
        // dialog.
        HttpClientManager.client()
            .newCall(
                buildApiRequest("multilive/pepper/multilive/apply", Request.Builder())
                    .post(
                        RequestBody.create(
                            MediaType.parse("application/x-protobuf"),
                            MultiliveApply.MultiliveApplyReq.newBuilder()
                                .setRid(targetUid)
                                .setStrategy(if (strategy) 1 else 0)
                                .setChatType(chatType)
                                .build()
                                .toByteArray()
                        )
                    )
                    .build()
            )
            .enqueue(CallApplyCallback(fromType, chatType))
    }

    fun joinMultiLive(chatType: Int, interceptType: Int) {
        // The wait timeout is cancelled before anything else, including the intercept path.
        stopTimeoutTimer()
        // An id of -1 means this call is intercepted: it is finished and the call dialog is queued
        // for the next activity.
        if (multiLiveId == -1L) {
            interceptCall(interceptType)
            return
        }
        // The peer's stream as recorded before joining (ZegoStreamListener); streamLiveData is set only once joined.
        if (chatLiveData.value == null) {
            // No known peer stream: the call hangs up with HANGUP_TIMEOUT after 30 s unless
            // stopStreamTimer runs first.
            stopStreamTimer()
            streamExecutor = Executors.newScheduledThreadPool(1)
            streamExecutor?.schedule(Runnable {
                finishCall(CallStatistics.HANGUP_TIMEOUT)
            }, 30, TimeUnit.SECONDS)
        }
        // With no client the join request is skipped, while the 30 s timeout above still runs.
        val client = HttpClientManager.clientOrNull()
        client?.newCall(
            buildApiRequest("multilive/pepper/multilive/join", Request.Builder())
                .post(
                    RequestBody.create(
                        MediaType.parse("application/x-protobuf"),
                        MultiliveJoin.MultiliveJoinReq.newBuilder()
                            .setRid(myUid)
                            .setMultiLiveId(multiLiveId)
                            .build()
                            .toByteArray()
                    )
                )
                .build()
        )?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                PPLog.e(TAG, e.toString())
            }

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
    }

    /**
     * value holds the mulAction numbers compared in initObserver, e.g. mulAction 3 is REFUSE.
     */
    enum class MultiLiveAction(val value: Int) {
        APPLY(1),
        AGREE(2),
        REFUSE(3),
        CANCEL(4),
        EXIT(5)
    }

    /**
     * isBusy counts AUTO_CALL_DIALING, DIALING, INCOMING and ON_THE_LINE; every end passes through
     * HANGUP or RATING back to IDLE.
     */
    enum class CallState {
        IDLE,
        AUTO_CALL_DIALING,
        DIALING,
        INCOMING,
        ON_THE_LINE,
        HANGUP,
        RATING,
    }
}
