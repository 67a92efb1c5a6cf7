/*
 * Drives the match screen from a found match until the partner's video shows. On entry it starts
 * the front camera and registers forever-observers for chat messages, stream ids, first-frame
 * results and app-foreground events. It then either waits for the partner's stream or plays the
 * cached video URL parsed from the match message. A 13-second job and a random 8–14 second
 * first-frame job both call restartMatch, which hangs up and moves the dispatcher to "over" or
 * "wait". A matching first frame or the cached player's playing callback moves it to "playing";
 * release must run to unregister the observers and cancel the GlobalScope jobs.
 */
package com.jalberex.video.chat.business.match.game.state

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.belderia.cloud.im.proto.AigIMContent
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.business.match.game.state.stateplay.MatchPlayUILogicB
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.business.phonecall.manager.InsertCallManager
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.business.phonecall.vo.CallStatistics
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentMatchGameBinding
import com.jalberex.video.chat.util.UiExtends
import com.jalberex.video.chat.zego.ZegoManager
import com.quavalin.ppcamera.ICameraProxy
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random
import unnamed.CameraHelper
import unnamed.Event
import unnamed.EventTracker
import unnamed.MatchMsgParser
import unnamed.TextureVideoPlayer
import unnamed.MatchUseCase
import unnamed.getMatchData
import unnamed.getStateDispatcher
import unnamed.getUserId
import com.jalberex.video.chat.business.match.game.state.stateplay.getPlayerTextureView
import com.jalberex.video.chat.business.match.game.state.stateplay.getPreviewTextureView
import com.jalberex.video.chat.business.match.game.state.stateplay.setMsgButtonVisibility

/**
 * The init block binds the player texture view and the camera preview once, when the instance is
 * built, before any onEnter call.
 */
internal class StatePrepare(
    private val lifecycle: Lifecycle,
    private val uiInter: MatchPlayUILogicB,
    private val binding: FragmentMatchGameBinding,
    private val playerHolder: TextureVideoPlayer,
    private val useCase: MatchUseCase,
) : BaseMatchState() {


    companion object {
        const val MATCH_CODE_A: Int = 58
        const val MATCH_CODE_B: Int = 55
    }

    /**
     * Used on the live-stream path, while no remote video exists yet; the mute icon is shown as
     * off.
     */
    private fun showWaitingState() {
        uiInter.setLeftBadgeVisibility(View.VISIBLE)
        uiInter.setRightBadgeVisibility(View.GONE)
        uiInter.setMsgButtonVisibility(View.GONE)
        uiInter.setMuteIcon(false)
    }

    /**
     * Used on the cached-video path: VIP users hear it at full volume, and everyone else starts
     * muted with the mute icon on.
     */
    private fun showPlayingState() {
        uiInter.setLeftBadgeVisibility(View.GONE)
        uiInter.setRightBadgeVisibility(View.VISIBLE)
        uiInter.setMsgButtonVisibility(View.GONE)

        if (UserConfig.hasVip()) {
            playerHolder.setVolume(1f)
            uiInter.setMuteIcon(false)
        } else {
            playerHolder.mute()
            uiInter.setMuteIcon(true)
        }
    }

    /**
     * Accepts only a non-blank id equal to the user id as text, so user 1001 accepts "1001" and
     * rejects "1002". A match stops the 13-second restart and starts playback into the video view.
     */
    private val remoteStreamIdObserver: Observer<String?> =
        Observer { remoteStreamId ->
            // 对方流id到达
            PPLog.d("match_tag", "----对方流id到达，开始拉流:$remoteStreamId")
            if (remoteStreamId.isNullOrBlank()) {
                return@Observer
            }

            if (useCase.getUserId().toString() != remoteStreamId) {
                PPLog.w(
                    "match_tag",
                    "流id错误当前用户${useCase.getUserId()},streamId:${remoteStreamId},已经过滤"
                )
                return@Observer
            }

            // Only the 13-second job is cancelled here; this observer starts no first-frame
            // timeout.
            inStateJob?.cancel()

            ZegoManager.startPlaying(remoteStreamId, uiInter.getVideoTextureView())
        }

    private var firstFrameJob: Job? = null

    /**
     * Any emission moves the state to "over", whatever its Boolean value.
     */
    private val foregroundObserver: Observer<Boolean> =
        Observer {
            PPLog.i("match_tag 应用挂起 匹配退出statePrepare")
            useCase.getStateDispatcher().changeState(stateName(), "over")
        }


    /**
     * Nulling the field lets a later check tell that no timeout is pending.
     */
    private fun cancelFirstFrameTimeout() {
        firstFrameJob?.cancel()
        firstFrameJob = null
    }

    /**
     * Set when CDN playback starts, checked by firstFrameObserver, and cleared in release.
     */
    private var currentStreamId: String? = null

    /**
     * Uses the same id filter as remoteStreamIdObserver, but plays through the CDN. It leaves the
     * 13-second job running.
     */
    private val displayStreamIdObserver: Observer<String?> =
        Observer { streamId ->
            // 接受到流id 开始显示
            PPLog.d("match_tag", "----接受到流id，开始显示:$streamId")
            if (streamId.isNullOrBlank()) {
                return@Observer
            }
            if (useCase.getUserId().toString() != streamId) {
                PPLog.w(
                    "match_tag",
                    "流id错误当前用户${useCase.getUserId()},streamId:${streamId},已经过滤"
                )
                return@Observer
            }
            currentStreamId = streamId
            ZegoManager.startPlayingCdn(streamId, uiInter.getVideoTextureView())

            // Cancelling first keeps a single timeout pending, so a repeated id restarts the wait.
            firstFrameJob?.cancel()
            firstFrameJob = GlobalScope.launch(Dispatchers.IO) {
                // 等待 8~14 秒
                val delaySeconds = Random.nextInt(8, 15)
                delay(delaySeconds * 1000L)
                PPLog.i("match_tag", "${delaySeconds}秒没有首帧，将断开重试")
                // restartMatch removes LiveData observers and changes state, so it is switched
                // onto the main thread.
                withContext(Dispatchers.Main) {
                    restartMatch()
                }
            }
        }


    /**
     * A null content is ignored. An id that differs from currentStreamId is dropped, so a first
     * frame from another stream cannot advance the state.
     */
    private val firstFrameObserver: Observer<Event<String>> =
        Observer {
            val streamId = it.content()
            if (streamId != null) {
                if (streamId != currentStreamId) {
                    PPLog.i(
                        "match_tag",
                        "streamId:$streamId，currentStreamId:$currentStreamId,首帧有错误，已过滤"
                    )
                    return@Observer
                }
                PPLog.i("match_tag", "streamId:${streamId},首帧到达")
                // The timeout is cancelled before the state change, so it cannot fire a restart
                // after playback has begun.
                cancelFirstFrameTimeout()

                useCase.deductTicket()
                useCase.getStateDispatcher().changeState(stateName(), "playing")
                ZegoManager.setSpeakerOn(true)
            }
        }


    private var inStateJob: Job? = null
    /**
     * Registration order matters: the chat and foreground observers are always added, but the
     * three stream observers are added only when there is no cached URL.
     */
    override fun onEnter() {
        EventTracker.track("match_connection")
        lifecycle.addObserver(lifecycleObserver)
        PhoneCallManager.setMatching(true)
        UiExtends.setVisibleOrGone(binding.preMatchLayout.root, true)
        CameraHelper.let {
            it.startCamera()
            it.switchCamera(ICameraProxy.CameraId.FRONT)
        }

        ChatCenter.chatEntityLiveData.observeForever(matchMessageObserver)
        LiveEventBus.get("event_app_not_foreground", Boolean::class.java)
            .observeForever(foregroundObserver)
        // A null parse result or a blank fakeUrl selects the wait-for-stream path.
        val matchMuti =
            MatchMsgParser.toMutiLive(useCase.getMatchData().msg)
        val strCacheUrl = matchMuti?.fakeUrl
        //没有预缓存时等待对方的流，有预缓存时直接播放
        if (strCacheUrl.isNullOrBlank()) {
            PhoneCallManager.getStreamLiveData().observeForever(remoteStreamIdObserver)
            PhoneCallManager.getChatLiveData().observeForever(displayStreamIdObserver)
            ZegoManager.getPullResultLive().observeForever(firstFrameObserver)
            showWaitingState()
        } else {
            showPlayingState()
            playerHolder.playUrl(strCacheUrl)
        }

        uiInter.setMsgButtonVisibility(View.GONE)

        // This runs on both paths, and on the cached path only release cancels it. After 13000 ms
        // it calls restartMatch on the main thread.
        inStateJob = GlobalScope.launch {
            // 13秒没有流id 将取消匹配重新开始
            delay(13 * 1000L)
            PPLog.i("match_tag", "13秒没有流id将重新匹配")
            withContext(Dispatchers.Main) {
                restartMatch()
            }
        }


    }

    /**
     * Only hides the layout; observers and jobs stay active until release.
     */
    override fun onExit() {
        UiExtends.setVisibleOrGone(binding.preMatchLayout.root, false)
    }

    /**
     * Removes every observer whichever path onEnter took; LiveData ignores removal of an observer
     * it never held.
     */
    override fun release() {
        super.release()
        PPLog.i("match_tag", "state prepare release data")
        lifecycle.removeObserver(lifecycleObserver)
        ChatCenter.chatEntityLiveData.removeObserver(matchMessageObserver)
        PhoneCallManager.getStreamLiveData().removeObserver(remoteStreamIdObserver)
        PhoneCallManager.getChatLiveData().removeObserver(displayStreamIdObserver)
        ZegoManager.getPullResultLive().removeObserver(firstFrameObserver)
        LiveEventBus.get("event_app_not_foreground", Boolean::class.java)
            .removeObserver(foregroundObserver)
        cancelFirstFrameTimeout()
        currentStreamId = null

        inStateJob?.cancel()
        inStateJob = null
    }

    override fun stateName(): String {
        return "prepare_to_play"
    }

    /**
     * Ignores null entities, payloads that are not MsgMatchMutiLive, and a sendUid of 0. A cmd of
     * 2061 with mulAction 5 from the current sender is treated as a hang-up, per the inline
     * comment, and restarts the match.
     */
    private val matchMessageObserver: Observer<ChatEntity?> =
        Observer { chatEntity ->
            //收到取消消息
            if (chatEntity == null) {
                return@Observer
            }
            val msgMatchMutiLive = chatEntity.msg as? AigIMContent.MsgMatchMutiLive ?: return@Observer
            val currentSendUid = useCase.getMatchData().sendUid
            if (currentSendUid == 0L) {
                PPLog.w("match_tag", "state_prepare:currentSendUid is $currentSendUid")
                return@Observer
            }
            when (chatEntity.cmd) {
                2061 -> {
                    PPLog.d(
                        PhoneCallManager.getZegoTag(),
                        "------收到匹配消息 ${msgMatchMutiLive.mulAction} message $chatEntity"
                    )
                    if (msgMatchMutiLive.mulAction == 5
                        && currentSendUid == chatEntity.sendUid
                    ) {
                        //挂断事件
                        PPLog.d(PhoneCallManager.getZegoTag(), "匹配取消 : mulaction : ${msgMatchMutiLive.mulAction}")
                        PPLog.i("match_tag", "state prepare 挂断，可能是ios那边拒绝了,sendUid:${chatEntity.sendUid}")
                        restartMatch()
                    }

                }

            }
        }

    /**
     * Does nothing unless PhoneCallManager's opposite uid equals the user id. The stream observers
     * are removed first so that late events during the hang-up cannot trigger another restart.
     */
    private fun restartMatch() {
        if (PhoneCallManager.getOppositeUid() == useCase.getUserId()) {
            PhoneCallManager.getStreamLiveData().removeObserver(remoteStreamIdObserver)
            PhoneCallManager.getChatLiveData().removeObserver(displayStreamIdObserver)
            ZegoManager.getPullResultLive().removeObserver(firstFrameObserver)
            PhoneCallManager.finishCall(CallStatistics.HANGUP_SELF, true, "匹配准备工作失败重试") {
                //重试或结束
                if (InsertCallManager.hasPendingCall()) {
                    useCase.getStateDispatcher().changeState(stateName(), "over")
                } else {
                    useCase.getStateDispatcher().changeState(stateName(), "wait")
                }
            }
        }
    }

    /**
     * lifecycleObserver is declared below, so it is not yet initialized here; neither of these
     * calls uses it.
     */
    init {
        setupPlayerCallback()
        initPreview()
    }

    //生命周期观察
    val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_PAUSE) {

        }
    }

    /**
     * Every camera texture is pushed to Zego with its id, size, the helper's EGL context and an
     * elapsed-realtime nanosecond timestamp, then returned unchanged.
     */
    private fun initPreview() {
        CameraHelper.let {
            it.setTextureCallback { texture ->
                ZegoManager.pushVideoFrame(
                    texture.textureId,
                    texture.textureWidth,
                    texture.textureHeight,
                    it.getEglContext().value,
                    SystemClock.elapsedRealtimeNanos()
                )
                texture
            }

            it.bindPreview(uiInter.getPreviewTextureView())
        }
    }

    //监听预缓存视频的播放事件
    private fun setupPlayerCallback() {
        playerHolder.bindTextureView(uiInter.getPlayerTextureView())
        playerHolder.setPlayingCallback {
            playerHolder.onPlayReady()
            if (!UserConfig.hasVip()) {
                playerHolder.mute()
            }
            useCase.deductTicket()
            uiInter.getPlayerTextureView().postDelayed({
                useCase.getStateDispatcher().changeState(stateName(), "playing")
            }, 1000L)
        }
    }
}
