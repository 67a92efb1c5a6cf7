package com.jalberex.video.chat.business.phonecall.manager

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.belderia.pepper.proto.MultiliveOut
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.business.phonecall.vo.CallStatistics
import com.jalberex.video.chat.camera.face.vo.HumanActionEntity
import unnamed.StreamMediaState

/**
 * The call screen's view of the one call in progress. The call itself (signalling, streams,
 * timers, billing) is run by [PhoneCallManager]; this holds the screen-side flags and the
 * balance countdown.
 */
object TelephoneManager {

    enum class CallState { IDLE, AUTO_CALL_DIALING, DIALING, INCOMING, ON_THE_LINE, HANGUP, RATING }

    const val logTag = "TelephoneManager"

    /** The call state, following PhoneCallManager's. */
    val callState: MediatorLiveData<CallState> = MediatorLiveData<CallState>().apply {
        addSource(PhoneCallManager.getCallState()) { state ->
            value = state?.let { CallState.valueOf(it.name) }
        }
    }

    /** Elapsed time of the connected call (ms). */
    val duration: MediatorLiveData<Long> get() = PhoneCallManager.getStatusLiveData()

    /** Price per minute of the call (diamonds). */
    val callPrice: MediatorLiveData<Int> get() = PhoneCallManager.getCostDiamond()

    /** The peer's stream id once it is published. */
    val remoteStreamId: MediatorLiveData<String> get() = PhoneCallManager.getStreamLiveData()
    val peerStreamId: LiveData<String> get() = PhoneCallManager.getStreamLiveData()
    val remoteVideoState: LiveData<StreamMediaState> get() = PhoneCallManager.getStreamStateLiveData()

    /** Time left before the balance runs out (ms), while the countdown runs. */
    val remainTime: MutableLiveData<Long> get() = PhoneCallManager.getRemainingTimeLiveData()

    /** The server's answer to leaving the call (its length and cost), for the rating window. */
    val callEndResult: LiveData<MultiliveOut.MultiliveOutRes> get() = PhoneCallManager.getOutResult()

    /** The other party, as the call screen uses it (PhoneCallManager's targetUid is the callee). */
    var targetUid: Long
        get() = PhoneCallManager.oppositeUid
        set(value) = PhoneCallManager.setOppositeUid(value)

    /** Who placed the call and who received it. */
    val callerId: Long get() = PhoneCallManager.getMyUid()
    val receiverId: Long get() = PhoneCallManager.getTargetUid()

    /** 1 audio, 2 video. */
    val avType: Int get() = PhoneCallManager.getCallType()

    val callId: Long get() = PhoneCallManager.getMultiLiveId()

    var notificationId: Int
        get() = PhoneCallManager.getNotificationId()
        set(value) = PhoneCallManager.setNotificationId(value)

    val isInCall: Boolean
        get() = PhoneCallManager.isBusy()

    var isBackPhone = false
    var isBackPhonePending = false
    var isRechargeShown = false
    var isMinimized = false
    var isFromLive = false
    var countDownTimer: CountDownTimer? = null

    /** The in-call text messages received so far. */
    fun chatHistory(): List<ChatEntity> = ArrayList(PhoneCallManager.getPendingMessages())

    /** Starts a fresh call with [callerUid]: dials out, or for a strategy call back shows it as incoming. */
    fun receiveCall(type: Int, callerUid: Long, channelId: Int, backPhone: Boolean) {
        isBackPhone = backPhone
        if (backPhone) PhoneCallManager.receiveCall(type, callerUid) else PhoneCallManager.dialOut(type, callerUid, channelId)
    }

    fun receiveInsertCall(type: Int, callerUid: Long) {
        PhoneCallManager.receiveCall(type, callerUid)
    }

    fun answer(type: Int, channelId: Int) {
        PhoneCallManager.joinMultiLive(type, 0)
    }

    /** Answers a call back from the strategy: receives and joins at once. */
    fun answerBackPhone(type: Int, callerUid: Long, channelId: Int) {
        isBackPhonePending = false
        PhoneCallManager.receiveCall(type, callerUid)
        PhoneCallManager.joinMultiLive(type, 0)
    }

    fun hangup(type: CallStatistics = CallStatistics.HANGUP_SELF, reason: String = "") {
        countDownTimer?.cancel()
        countDownTimer = null
        isRechargeShown = false
        PhoneCallManager.finishCall(type, remarkStr = reason)
    }

    /** Stops the balance countdown while the user recharges. */
    fun pauseForRecharge() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /** Counts [timeMs] down in seconds into [remainTime]; at zero the call is hung up for lack of balance. */
    fun startCountDown(timeMs: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timeMs.coerceAtLeast(0L), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                remainTime.value = millisUntilFinished
            }

            override fun onFinish() {
                remainTime.value = 0L
                hangup(CallStatistics.HANGUP_SELF, "余额不足")
            }
        }.start()
    }

    fun uploadNoFaceImages(list: List<HumanActionEntity>?) {
        PhoneCallManager.uploadCapturedFrames(list)
    }
}
