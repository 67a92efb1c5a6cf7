/*
 * Runs the "playing" state of a match call inside a state machine, showing the matched user's
 * video, chat, gifts, hearts and countdown until the call moves to "end", "over" or "wait".
 * onEnter wires the UI action listener, sets the initial audio, and registers many observers with
 * observeForever on the use case, view model, chat center and event bus. Those observers, the UI
 * callbacks and the player's completion listener react by updating the UI or calling
 * PhoneCallManager.finishCall before switching state. release must run after onEnter to remove
 * every forever observer and free the player. The fields voiceEnabled, canHandlePause and
 * diamondDialogShowing hold mutable state that the callbacks share.
 */
package com.jalberex.video.chat.business.match.game.state.stateplay

import android.os.SystemClock
import android.view.Gravity
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.belderia.cloud.im.proto.AigIMContent
import com.belderia.pepper.proto.StrategyQaOuterClass
import com.belderia.pepper.proto.StrategyQaQuery
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.common.DisposableBag
import com.jalberex.video.chat.business.gift.ui.BigGiftPlayUiLogic
import com.jalberex.video.chat.business.match.game.MatchViewModel
import com.jalberex.video.chat.business.match.game.VipDiamondsDialog
import com.jalberex.video.chat.business.match.game.state.BaseMatchState
import com.jalberex.video.chat.business.message.dialog.GiftFragment
import com.jalberex.video.chat.business.message.dialog.MessageReportDialog
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.business.phonecall.vo.CallStatistics
import com.jalberex.video.chat.business.profile.vo.ProfileEntity
import com.jalberex.video.chat.business.profile.vo.ProfileResEntity
import com.jalberex.video.chat.camera.face.vo.NoFacePostCallBackWrapper
import com.jalberex.video.chat.common.UserConfigs
import com.jalberex.video.chat.common.handleResource
import com.jalberex.video.chat.util.ChatMode
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.UiExtends
import com.jalberex.video.chat.widget.dialog.DiamondPurchaseDialog
import com.jalberex.video.chat.widget.guide.Guide
import com.jalberex.video.chat.widget.guide.core.Builder
import com.jalberex.video.chat.widget.guide.core.GuideLayout
import com.jalberex.video.chat.widget.guide.model.HighLight
import com.jalberex.video.chat.zego.ZegoManager
import com.quavalin.ppcamera.ICameraProxy
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.business.LiveHelper
import com.videochat.video.R
import unnamed.Analytics
import unnamed.BuriedPointManager
import unnamed.CameraDelegate
import unnamed.ChatEntityHelper
import unnamed.Event
import unnamed.FlagUtils
import unnamed.GiftPlayUseCase
import unnamed.GuideManager
import unnamed.LeftGiftShowManager
import unnamed.MatchActionListener
import unnamed.MatchBalance
import unnamed.MatchController
import unnamed.MatchMsgHelper
import unnamed.NoFacePosterManager as NoFaceBlurManager
import unnamed.NoFaceReceiveUseCase
import com.lxj.xpopup.XPopup
import unnamed.Resource
import unnamed.ToastCompat
import unnamed.TextureVideoPlayer
import unnamed.VipJump
import com.jalberex.video.chat.base.lifecycleActivity

/**
 * The state only coordinates: the UI logic draws everything, the use case holds the match data and
 * the state machine, and the view model supplies the countdown, the match message and the rule
 * changes.
 */
class MatchPlayState(
    private val fragment: BaseFragment,
    private val uiInter: MatchPlayUILogicB,
    private val countDownTimeLiveData: LiveData<String>,
    private val playerHolder: TextureVideoPlayer,
    private val vm: MatchViewModel,
    private val useCase: StatePlayUseCase,
    private val giftPlayUseCase: GiftPlayUseCase,
    private val vipDiamondsDialog: VipDiamondsDialog
) : BaseMatchState() {

    /**
     * Holds only the blur-switch subscription made in onEnter, and release clears it.
     */
    private val countdownHelper = DisposableBag()
    /**
     * Null when the match message is not a multi-live message, and then checkDiamondPurchase never
     * shows its dialog.
     */
    private val matchLiveMsg = useCase.match.msg as? AigIMContent.MsgMatchMutiLive
    /**
     * Stops the purchase dialog from being opened again on later countdown ticks until the
     * dialog's dismiss listener clears this flag.
     */
    private var diamondDialogShowing : Boolean = false
    /**
     * The fragment is built on first use, which is a gift click or onExit, because onExit reads
     * the value to dismiss any open dialog.
     */
    private val giftFragmentLazy = lazy {
        GiftFragment.newInstance(useCase.userId)
    }
    private val giftEffectLazy = lazy {
        LeftGiftShowManager()
    }
    // 标记是否可以处理 onPause 回调
    private var canHandlePause = true
    // 为 true 时播放器静音
    private var voiceEnabled = true

    /**
     * Built lazily because it needs the binding's big-gift container, and onExit releases it.
     */
    private val bigGiftLogicLazy = lazy {
        BigGiftPlayUiLogic(fragment, uiInter.binding.bigGiftContainer)
    }
    /**
     * Kept so the guide can be shown through the same builder reference.
     */
    private var guideBuilder: Builder? = null
    private var reportDialog: MessageReportDialog? = null

    init {
        // When the video finishes, a call is finished only if PhoneCallManager's current peer is
        // this match user, and the switch to "end" waits for that finish callback. Otherwise the
        // state switches to "end" at once.
        playerHolder.setOnCompletionListener {
            PhoneCallManager.apply {
                PPLog.i("match_tag", "视频播放完毕 当前oppsiteuId=${oppositeUid}")
                if (oppositeUid == useCase.userId) {
                    finishCall(
                        CallStatistics.HANGUP_SELF,
                        true,
                        "匹配视频播放完毕"
                    ) {
                        useCase.stateMachine.switchState(
                            this@MatchPlayState.stateName(), "end"
                        )
                    }
                } else {
                    useCase.stateMachine.switchState(this@MatchPlayState.stateName(), "end")
                }
            }
        }
        // 倒计时更新
        countDownTimeLiveData.observe(fragment) { timeText ->
            if (useCase.stateMachine.currentState() == stateName()) {
                // The countdown LiveData is tied to the fragment, not to this state, so ticks are
                // ignored unless the machine is currently in "playing".
                PhoneCallManager.setMatching(true)
                uiInter.updateCountDown(timeText)
            }
        }
        // If the live config is missing, the comparison with true is false, so both the gift
        // button and the heart animation are hidden.
        val configInMatch = LiveHelper.hideLiveConfig
        val isShowGift =
            configInMatch?.isMatchGiftEnterNeedShow == true
        UiExtends.setVisible(uiInter.binding.giftButton, isShowGift)
        UiExtends.setVisible(uiInter.binding.animHeart, isShowGift)
    }

    /**
     * Always takes the current flags and the other user's gender and avatar from the use case, so
     * it can run again whenever flags change.
     */
    private fun updateProfileBeforeShow() {
        uiInter.updateProfile(
            useCase.interactFlags.value,
            useCase.userProfileData.value?.data?.profileEntity?.gender,
            useCase.userProfileData.value?.data?.profileEntity?.avatar,
            true
        )
    }

    // region 业务
    private fun showUserInfoAction() {
        uiInter.showUserInfo()
    }

    private fun showHeartEffect() {
        uiInter.playHeartAnimation()
    }

    private fun selectHeart(selected: Boolean) {
        uiInter.setHeartSelected(selected)
    }

    private fun onActionEvent() {
        uiInter.showActionView()
    }

    private fun onCloseEvent() {
        uiInter.showCloseView()
    }

    private fun updateMuteState(mute: Boolean) {
        uiInter.updateMuteIcon(mute)
    }

    private fun setProfileData(entity: ProfileEntity) {
        uiInter.setProfile(entity)
    }

    private fun showGiftGuideAction() {
        // Highlights the gift button with a rounded rectangle, and on dismissal tells GuideManager
        // so the guide's shown state can be tracked.
        guideBuilder = Guide.with(fragment).setLayoutRes(R.layout.layout_match_renew_gift_guide)
            .setHighLightView(uiInter.binding.giftButton).setFitSystem(false).setShape(
                HighLight.Shape.ROUND_RECTANGLE
            ).setToTop(true).setEndToEnd(true).setIsItInActivity(true)
            .setOnGuideLayoutDismissListener(object : GuideLayout.OnGuideLayoutDismissListener {
                override fun onGuideLayoutDismiss(guideLayout: GuideLayout?) {
                    GuideManager.onGiftGuideDismissed()
                }
            })
        guideBuilder?.show()
    }

    private fun showReportDialog() {
        val context = uiInter.context
        // The dialog is created once and reused, which keeps its item-select handler and lets
        // onExit dismiss the same instance.
        if (reportDialog == null) {
            reportDialog = MessageReportDialog(context!!)
        }
        XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(reportDialog).show()
        // The handler is set after every show, so it replaces the previous one instead of adding
        // to it.
        reportDialog?.setItemSelect { position ->
            // 选项位置转换为举报类型
            val reportType = when (position) {
                0 -> 0
                1 -> 1
                5 -> 3
                else -> 99
            }
            // Type 0 (the first item) returns with no loading and no toast.
            if (reportType == 0) return@setItemSelect
            fragment.showLoading()
            // The code makes no request here; it shows loading, then after 1000 ms hides it and
            // shows the report tip toast.
            uiInter.rootView.postDelayed({
                fragment.hideLoading()
                ToastCompat.makeText(
                    BMApplication.getContext()!!,
                    R.string.match_report_tips,
                    Toast.LENGTH_SHORT
                ).apply {
                    show()
                }
            }, 1000L)
        }
    }

    /**
     * The QA answer is shown as coming from the other user, so the avatar and gender are theirs,
     * read from the loaded profile.
     */
    private fun sendQaAnswerAction(strategyQa: StrategyQaOuterClass.StrategyQa) {
        val profileEntity = useCase.userProfileData.value?.data?.profileEntity
        uiInter.addQaMessage(
            strategyQa,
            profileEntity?.avatar,
            profileEntity?.gender
        )
    }

    /**
     * Does nothing until the view model has a match message, and registers only for multi-live
     * messages. The width and height are passed as lambdas, so they are read from the camera view
     * when needed, not at registration.
     */
    private fun registerNoFaceCallback() {
        val entity = vm.matchMessage.value ?: return
        (entity.msg as? AigIMContent.MsgMatchMutiLive)?.let { live ->
            NoFaceBlurManager.register(
                NoFacePostCallBackWrapper(
                    live.applyMultiLiveId,
                    ChatEntityHelper.getSenderUid(entity),
                    { uiInter.cameraView.width },
                    { uiInter.cameraView.height }
                )
            )
        }
    }

    /**
     * Registered forever, so release must remove chatStatusObserver. The badge is set right away,
     * with 0 when no count is known yet.
     */
    private fun observeUnreadCount() {
        ChatCenter.apply {
            unreadCount.observeForever(chatStatusObserver)
            uiInter.updateUnreadCount(unreadCount.value ?: 0)
        }
    }

    private fun callUser() {
        JumpUtils.startCall(fragment, useCase.userId)
    }

    // 观察者们 ------------------
    private val imMsgObserver: Observer<ChatEntity?> = Observer<ChatEntity?> { entity ->
        entity ?: return@Observer
        // Messages with no body are dropped, as are messages that arrive once the host activity is
        // finishing or destroyed.
        entity.msg ?: return@Observer
        val activity = fragment.lifecycleActivity
        if (activity == null || activity.isFinishing || activity.isDestroyed) return@Observer
        // Only command 2061 from the current match user with action 5 is handled, and every other
        // combination is ignored.
        when (entity.cmd) {
            2061 -> {
                val matchMSg = entity.msg as? AigIMContent.MsgMatchMutiLive ?: return@Observer
                PPLog.d(PhoneCallManager.getZegoTag(), "------收到匹配消息 ${matchMSg.mulAction} message $entity")
                when (entity.sendUid) {
                    useCase.userId -> {
                        when (matchMSg.mulAction) {
                            5 -> {
                                PPLog.d(
                                    PhoneCallManager.getZegoTag(),
                                    "匹配取消 : mulaction : ${matchMSg.mulAction}"
                                )
                                // Like the completion listener, the call is finished only when
                                // PhoneCallManager's peer is this sender, with the other side as
                                // the hangup reason.
                                if (PhoneCallManager.oppositeUid == entity.sendUid) {
                                    PPLog.i("TelephoneManager 匹配挂断了")
                                    PhoneCallManager.finishCall(
                                        CallStatistics.HANGUP_OTHER_SIDE,
                                        false,
                                        "收到匹配挂断消息"
                                    ) {
                                        useCase.stateMachine.switchState(this@MatchPlayState.stateName(), "end")
                                    }
                                } else {
                                    PPLog.i("TelephoneManager Match不执行挂断逻辑了")
                                    useCase.stateMachine.switchState(this@MatchPlayState.stateName(), "end")
                                }
                            }

                            else -> {

                            }
                        }
                    }

                    else -> {

                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * Receives the new unread total and passes it to the badge.
     */
    private val chatStatusObserver = Observer<Int> { code ->
        uiInter.updateUnreadCount(code)
    }

    /**
     * Fires on any posted value, true or false, and ends the match the same way as video
     * completion but with its own remark.
     */
    private val appBackgroundObserver = Observer<Boolean> {
        PhoneCallManager.apply {
            if (oppositeUid == useCase.userId) {
                finishCall(
                    CallStatistics.HANGUP_SELF,
                    true,
                    "匹配中应用不在前台"
                ) {
                    useCase.stateMachine.switchState(this@MatchPlayState.stateName(), "end")
                }
            } else {
                useCase.stateMachine.switchState(this@MatchPlayState.stateName(), "end")
            }
        }
        PPLog.i("match_tag 应用挂起 匹配挂断statePlay")
    }

    /**
     * Only a successful resource replaces the QA list, so loading and error states leave the
     * current list in place.
     */
    private val strategyQaObserver = Observer<Resource<StrategyQaQuery.StrategyQaQueryRes>> {
        handleResource(it, success = {
            uiInter.setQaList(it.qaListList)
        })
    }
    /**
     * A success with no profile entity is skipped.
     */
    private val profileObserver = Observer<Resource<ProfileResEntity>> {
        handleResource(it, success = { data ->
            data.profileEntity?.let {
                setProfileData(it)
            }
        })
    }
    /**
     * A notification click leaves with "over", not "end", so the call is not finished here.
     */
    private val notificationClickObserver =
        Observer<String> {
            useCase.stateMachine.switchState(stateName(), "over")
        }
    /**
     * Reacts to the interaction flag bits. For example, flags 3 has both bits, so it refreshes the
     * profile, shows the user info, selects the heart and plays its animation. A value of 0 clears
     * the status UI.
     */
    private val matchStateObserver = Observer<Int> {
        if (it != 0) {
            // 标记位 1: 心动，2: 关注
            FlagUtils.apply {
                if (hasFlag(it, 2)) {
                    updateProfileBeforeShow()
                    showUserInfoAction()
                }
                if (hasFlag(it, 1)) {
                    selectHeart(true)
                    showHeartEffect()
                }
                if (hasFlag(useCase.interactFlags.value, 1, 2)) {
                    updateProfileBeforeShow()
                }
            }
        } else {
            uiInter.clearStatus()
        }
    }

    /**
     * getContentIfNotHandled returns the content only the first time, so a re-delivered event is
     * not shown or reported twice.
     */
    private val sendQaObserver = Observer<Event<StrategyQaOuterClass.StrategyQa>> {
        it.getContentIfNotHandled()?.let { qaInfo ->
            sendQaAnswerAction(qaInfo)
            // data report
            Analytics.reportChat(useCase.userId, useCase.userId, qaInfo.question)
        }
    }

    /**
     * Text received from the other user is shown with that user's avatar and gender.
     */
    private val sendTextObserver = Observer<Event<String>> {
        it.getContentIfNotHandled()?.let { msgText ->
            val profileEntity =
                useCase.userProfileData.value?.data?.profileEntity
            uiInter.addReceivedMessage(msgText, profileEntity?.avatar, profileEntity?.gender)
            // data report
            Analytics.reportChat(useCase.userId, useCase.userId, msgText)
        }
    }

    /**
     * The event's content is only used to check that it has not been handled, and its integer
     * value is ignored.
     */
    private val actionObserver = Observer<Event<Int>> {
        it.getContentIfNotHandled()?.let {
            onActionEvent()
        }
    }

    private val closeObserver = Observer<Event<Int>> {
        it.getContentIfNotHandled()?.let {
            onCloseEvent()
        }
    }

    private val followMsgObserver = Observer<ChatEntity?> {
        it ?: return@Observer
        // Command 2004 adds interaction flag 2, which then reaches matchStateObserver through
        // interactFlags.
        if (it.cmd == 2004) {
            PPLog.i("match_tag", "imObserver follow msg")
            useCase.addInteract(2)
        }
    }

    private val ruleConfigObserver = Observer<Int> {
        // The emitted value is ignored, and the config is re-read from the use case each time. It
        // does nothing while the basic rule config is null.
        val ruleConfig = useCase.matchConfig.jalbeRexMatchRuleBasicConfig ?: return@Observer
        useCase.updateRuleConfig(ruleConfig)
        uiInter.refreshRuleConfig()
    }

    private val matchLiveStatusObserver = Observer<MatchViewModel.CountDownInfo> {
        // Ticks arriving after the fragment is detached are dropped before any dialog or guide
        // could use its context.
        if (!fragment.isAdded) return@Observer
        it ?: return@Observer
        checkDiamondPurchase(it)
        checkGiftGuide(it)
    }

    // 生命周期监听
    val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_PAUSE) {
            // The flag is cleared before opening VIP or recharge screens, so the pause they cause
            // does not mute audio.
            if (!canHandlePause) return@LifecycleEventObserver
            PPLog.i("match_tag", "外部插入了state play")
            applyVoiceMute(true)
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            PPLog.i("match_tag", "play onResume")
            // On resume, voiceEnabled is passed as the mute argument, which restores the audio
            // state from before the pause. The camera is closed and reopened on the front lens,
            // then capture starts again.
            applyVoiceMute(voiceEnabled)
            CameraDelegate.apply {
                closeCamera()
                openCamera(ICameraProxy.CameraId.FRONT)
            }
            startFaceCapture()
        }
        // Runs after every event, so one suppressed pause affects only the next ON_PAUSE.
        canHandlePause = true
    }

    /**
     * Both the local player and the Zego audio follow the same mute flag: true mutes the player
     * and disables Zego audio, and false sets volume 1 and enables it.
     */
    private fun applyVoiceMute(mute: Boolean) {
        if (mute) {
            playerHolder.mute()
        } else {
            playerHolder.setVolume(1f)
        }
        ZegoManager.enableAudio(!mute)
    }

    private fun showMatchGuide() {
        // The heart guide is marked shown right after it appears, so it appears once. The block
        // guide's repeat rule is left to GuideManager.
        if (GuideManager.shouldShow("GUIDE_FOR_MATCH_HEART")) {
            uiInter.showHeartGuide(fragment)
            GuideManager.markShown("GUIDE_FOR_MATCH_HEART")
        }

        if (GuideManager.shouldShowBlockGuide()) {
            uiInter.showBlockGuide(fragment)
        }
    }

    // 把相机纹理推送给 Zego
    private fun startFaceCapture() {
        // Each camera texture is pushed to Zego with the current EGL context and a monotonic
        // nanosecond timestamp, then returned unchanged to the camera pipeline.
        CameraDelegate.apply {
            setOnTextureListener { texture ->
                ZegoManager.pushVideoFrame(
                    texture.textureId,
                    texture.textureWidth,
                    texture.textureHeight,
                    eglContext.value,
                    SystemClock.elapsedRealtimeNanos()
                )
                texture
            }
            startPreview(uiInter.cameraView)
        }
    }

    private fun checkGiftGuide(status: MatchViewModel.CountDownInfo) {
        // After a renewal the guide is never shown. Otherwise it needs under one minute left (0
        // hours, 0 minutes, seconds below 60) and GuideManager's approval, and the check runs on
        // every countdown tick.
        if (status.isRenewed) return
        val result = status.remainTime.seconds < 60
                && status.remainTime.minutes == 0
                && status.remainTime.hours == 0
        val guide = GuideManager.shouldShowGiftGuide()
        if (result && guide) {
            showGiftGuideAction()
        }
    }

    private fun checkDiamondPurchase(status: MatchViewModel.CountDownInfo) {
        val context = fragment.context ?: return
        // Without a renewal, the target is totalSeconds minus 30, so 90 gives 60. After a renewal
        // it is the smaller of totalSeconds and 30, so 20 gives 20 and 120 gives 30.
        val showGuideSecond =
            if (!status.isRenewed) (status.totalSeconds - 30)
            else if (status.totalSeconds < 30) status.totalSeconds else 30
        // Matches only when a diamond balance is known, the message is multi-live, the remaining
        // seconds field equals the target exactly, and no purchase dialog is open.
        val atGuideSecond =
            UserConfigs.currentDiamond.value != null && matchLiveMsg != null &&
                    status.remainTime.seconds == showGuideSecond && !diamondDialogShowing
        if (atGuideSecond) {
            // The dialog is shown only when the match has no fake URL and the balance is at or
            // below the match price, for example a balance of 10 against a price of 10.
            if (MatchMsgHelper.asMatchLive(useCase.match.msg)?.fakeUrl.isNullOrEmpty()
                && UserConfigs.currentDiamond.value!! <= matchLiveMsg!!.price) {
                diamondDialogShowing = true

                var dialog = DiamondPurchaseDialog(fragment, context)
                var userSex = useCase.userProfileData.value?.data?.profileEntity?.gender
                var titleId = R.string.get_diamonds_to_continue_chatting_with_her
                // Gender 1 and gender 2 each get their own title, and any other value keeps the
                // default title.
                when (userSex) {
                    1 -> {
                        titleId = R.string.recharge_reminder_before_renewal_man
                    }
                    2 -> {
                        titleId = R.string.recharge_reminder_before_renewal_woman
                    }
                }
                dialog.showPageData.setCommodityPageTitle(fragment.resources.getString(titleId))
                dialog.showAtLocation(uiInter.rootView, Gravity.BOTTOM, 0, 0)
                dialog.setOnDismissListener {
                    diamondDialogShowing = false
                }
            }
        }
    }

    private fun sendHeart() {
        // Only one heart is sent per match, because once flag 1 is set later calls return before
        // reporting again.
        if (FlagUtils.hasFlag(useCase.interactFlags.value, 1)) return
        useCase.addInteract(1)
        BuriedPointManager.report(
            "xd_user_heart",
            useCase.userId.toString(),
            UserConfigs.uid?.toString()
        )
    }

    // endregion

    override fun onEnter() {
        // Gender 2 reports 2, and any other value, including an unloaded profile, reports 3.
        val sex = if (useCase.userProfileData.value?.data?.profileEntity?.gender == 2)
            2 else 3
        BuriedPointManager.report("match_call", active = sex)

        // Each gift event is handled once, shown in the side gift list and passed to the big-gift
        // player.
        giftEffectLazy.value.attach(uiInter.binding.layoutGift)
        common.observe(giftPlayUseCase.giftEvent) { event ->
            event?.getContentIfNotHandled()?.let {
                giftEffectLazy.value.show(it, UiExtends.getSafeContext(fragment))
                bigGiftLogicLazy.value.playGift(
                    fragment,
                    it.giftId,
                    0,
                    "",
                    uiInter.binding.bigGiftContainer
                )
            }
        }
        registerNoFaceCallback()
        // Added here and removed in release, so pause and resume handling only covers the time the
        // state is active.
        fragment.lifecycle.addObserver(lifecycleObserver)
        showMatchGuide()
        useCase.loadData()
        uiInter.setLoadingVisible(false)
        uiInter.showPlayingUi()
        uiInter.setActionListener(object : MatchActionListener {
            override fun onClose() {
                // Closing switches to "over" without calling finishCall.
                useCase.stateMachine.switchState(this@MatchPlayState.stateName(), "over")
            }

            override fun onGiftClick() {
                giftFragmentLazy.value.setTargetUid(useCase.userId)
                giftFragmentLazy.value.show(fragment.childFragmentManager, null)
            }

            override fun onCancelMatch() {
                // The switch to "end" waits for the finish callback, so the state does not change
                // before the call has ended.
                PhoneCallManager.finishCall(
                    CallStatistics.HANGUP_SELF,
                    remarkStr = "点击了取消匹配"
                ) {
                    useCase.stateMachine.switchState(this@MatchPlayState.stateName(), "end")
                }
                BuriedPointManager.report("xd_off")
            }

            override fun onFollow() {
                val uid = useCase.userId
                // Uid 0 is skipped and no follow request is made.
                if (uid == 0L) return
                vm.followUser(uid)
            }

            override fun onVoiceSwitch() {
                val live = MatchMsgHelper.asMatchLive(useCase.match.msg)
                // Toggling needs either a real live stream or VIP. Otherwise the VIP page opens,
                // with the next pause not muting.
                if (live?.let { MatchController.isRealLive(it) } != true && !UserConfigs.isVip()) {
                    canHandlePause = false
                    VipJump.openVip(fragment, ChatMode.MATCH_OPEN_VOICE.code, 402)
                    return
                }
                // The new voiceEnabled is passed straight on as the mute argument to both the icon
                // and the audio.
                voiceEnabled = !voiceEnabled
                updateMuteState(voiceEnabled)
                applyVoiceMute(voiceEnabled)
            }

            override fun onSendText(msg: String) {
                BuriedPointManager.report("xd_user_reply")
                useCase.sendText(msg)
                uiInter.addSentMessage(msg)
                // data report
                Analytics.reportChat(useCase.userId, UserConfigs.myUid, msg)
            }

            override fun onHeartCall() {
                BuriedPointManager.report("xd_voicecallout", "2")
                // Only a VIP with a positive balance finishes the match call and then starts a
                // direct call. A null balance counts as 0.
                if (UserConfigs.isVip() && (UserConfigs.currentDiamond.value ?: 0L) > 0L) {
                    PhoneCallManager.finishCall(
                        CallStatistics.HANGUP_SELF,
                        remarkStr = "匹配点击了heartCall"
                    ) {
                        useCase.stateMachine.switchState(this@MatchPlayState.stateName(), "end")
                        callUser()
                    }
                    return
                }
                // A non-VIP is sent to the VIP page and a VIP without diamonds to recharge, and
                // both suppress the next pause mute.
                if (!UserConfigs.isVip()) {
                    canHandlePause = false
                    JumpUtils.toVip(source = ChatMode.TELEPHONE.code, entrance = 423)
                } else {
                    canHandlePause = false
                    JumpUtils.toRecharge(6604)
                }
            }

            override fun onSendHeart() {
                sendHeart()
            }

            override fun onReport() {
                showReportDialog()
            }

            override fun onSendQa(data: StrategyQaOuterClass.StrategyQa) {
                // data report
                Analytics.reportChat(useCase.userId, UserConfigs.myUid, data.question)
                useCase.sendQa(data)
                BuriedPointManager.report("xd_user_questions")
            }

            override fun onFinish() {
                vm.setManualFinish(true)
                useCase.stateMachine.switchState(this@MatchPlayState.stateName(), "over")
            }

            override fun next() {
                // When MatchBalance allows a skip, the completion listener is replaced with an
                // empty one so the ending video cannot also switch to "end", and after the call
                // finishes the state moves to "wait".
                if (MatchBalance.canSkip(useCase.nextCount.value, useCase.matchRule)) {
                    BuriedPointManager.report("match_skip")
                    playerHolder.setOnCompletionListener { }
                    PhoneCallManager.finishCall(
                        CallStatistics.HANGUP_SELF,
                        remarkStr = "匹配下一个"
                    ) {
                        useCase.stateMachine.switchState(this@MatchPlayState.stateName(), "wait")
                    }
                } else {
                    BuriedPointManager.report("match_nodmd")
                    canHandlePause = false
                    // When no skip is allowed, a VIP gets the diamond dialog and a non-VIP gets
                    // the VIP dialog unless it is already added.
                    if (UserConfigs.isVip()) {
                        DiamondPurchaseDialog(fragment, uiInter.context)
                            .showAtLocation(uiInter.rootView, Gravity.BOTTOM, 0, 0)
                    } else if (!vipDiamondsDialog.isAdded) {
                        vipDiamondsDialog.showDialog(
                            fragment.requireActivity().supportFragmentManager,
                            "VipDiamondsDialog",
                            MatchMsgHelper.toPriceInfo(useCase.matchRule)
                        )
                    }
                }
            }

            override fun onAvatarClick() {}
        })
        // Every forever observer registered in this method has a matching removeObserver in
        // release.
        useCase.strategyQaData.observeForever(strategyQaObserver)
        observeUnreadCount()
        val live = MatchMsgHelper.asMatchLive(useCase.match.msg)
        // Without a multi-live message the flag starts true, otherwise MatchController decides,
        // and the icon and audio are set before any toggle.
        voiceEnabled = if (live == null) true else MatchController.isMuteByDefault(live)
        updateMuteState(voiceEnabled)
        applyVoiceMute(voiceEnabled)
        // Does nothing without a multi-live match message, or when a blur config exists with a
        // time of 0. When the receive mode is not 1 the cover is hidden; otherwise it follows the
        // switch value.
        countdownHelper.observe(NoFaceReceiveUseCase.blurSwitch) { enabled ->
            val applyMultiLiveId =
                (vm.matchMessage.value?.msg as? AigIMContent.MsgMatchMutiLive)?.applyMultiLiveId
                    ?: return@observe
            val config = NoFaceBlurManager.getConfig(applyMultiLiveId)
            if (config != null && config.time == 0L) return@observe
            if (NoFaceReceiveUseCase.receiveMode.value != 1) {
                uiInter.showNoFaceCover(false)
                return@observe
            }
            uiInter.showNoFaceCover(enabled)
        }
        // The heart is reset to unselected for each entry, even before the flags arrive.
        selectHeart(false)
        LiveEventBus.get("event_notification_be_click", String::class.java)
            .observeForever(notificationClickObserver)
        LiveEventBus.get("event_app_not_foreground", Boolean::class.java)
            .observeForever(appBackgroundObserver)
        vm.countDownInfo.observeForever(matchLiveStatusObserver)
        useCase.userProfileData.observeForever(profileObserver)
        useCase.interactFlags.observeForever(matchStateObserver)
        useCase.sendQaEvent.observeForever(sendQaObserver)
        useCase.receiveTextEvent.observeForever(sendTextObserver)
        useCase.actionEvent.observeForever(actionObserver)
        useCase.closeEvent.observeForever(closeObserver)
        vm.ruleConfigChanged.observeForever(ruleConfigObserver)
        ChatCenter.apply {
            // Both observers watch the same stream: one for command 2004 follows and one for
            // command 2061 match actions.
            newMessage.observeForever(followMsgObserver)
            newMessage.observeForever(imMsgObserver)
        }
    }

    /**
     * Clears the UI and disables Zego audio when leaving the state, while releasing observers and
     * the player is left to release.
     */
    override fun onExit() {
        PPLog.i("match_tag", "state play out state")
        reportDialog?.dismiss()
        uiInter.reset()
        ZegoManager.enableAudio(false)
        // 清除礼物弹窗
        giftFragmentLazy.value.let {
            it.dialog?.let { dialog ->
                if (dialog.isShowing) {
                    it.dismissAllowingStateLoss()
                }
            }
        }
        bigGiftLogicLazy.value.release()
        giftEffectLazy.value.detach()
        // Both the blur registration and the received-blur data for this live id are dropped,
        // matching registerNoFaceCallback.
        vm.matchMessage.value?.msg?.let {
            (it as? AigIMContent.MsgMatchMutiLive)?.let {
                NoFaceBlurManager.unregister(it.applyMultiLiveId)
                NoFaceReceiveUseCase.clear(it.applyMultiLiveId)
            }
        }
    }

    /**
     * This name is both the state machine key and the value the countdown observer compares
     * against.
     */
    override fun stateName() = "playing"

    /**
     * Removes every observer that onEnter registered, keeps the final flags in the view model,
     * then clears the use case and the match.
     */
    override fun release() {
        super.release()
        countdownHelper.clear()
        fragment.lifecycle.removeObserver(lifecycleObserver)
        MatchController.apply {
            (useCase.match.msg as? AigIMContent.MsgMatchMutiLive).let {
                // The player is released only when MatchController reports the match is not a real
                // live stream.
                if (!isRealLive(it)) {
                    playerHolder.release()
                }
            }
        }
        useCase.recordPlayUserAvatar()
        useCase.stop()
        // Saved before useCase.clear so the flags from this match stay readable after the use case
        // is reset.
        vm.lastInteractFlags.value = useCase.interactFlags.value
        vm.countDownInfo.removeObserver(matchLiveStatusObserver)
        ChatCenter.unreadCount.removeObserver(chatStatusObserver)

        useCase.strategyQaData.removeObserver(strategyQaObserver)
        useCase.userProfileData.removeObserver(profileObserver)
        useCase.interactFlags.removeObserver(matchStateObserver)
        useCase.sendQaEvent.removeObserver(sendQaObserver)
        useCase.receiveTextEvent.removeObserver(sendTextObserver)


        useCase.actionEvent.removeObserver(actionObserver)
        useCase.closeEvent.removeObserver(closeObserver)

        LiveEventBus.get("event_notification_be_click", String::class.java)
            .removeObserver(notificationClickObserver)
        LiveEventBus.get("event_app_not_foreground", Boolean::class.java)
            .removeObserver(appBackgroundObserver)
        ChatCenter.newMessage.removeObserver(followMsgObserver)
        ChatCenter.newMessage.removeObserver(imMsgObserver)


        vm.ruleConfigChanged.removeObserver(ruleConfigObserver)
        useCase.clear()
        vm.clearMatch()
    }

    companion object {
        /**
         * Tags exposed for layouts identified by these names.
         */
        const val LAYOUT_HI_TAG = "layout_hi"
        const val LAYOUT_ROBOT_QUESTION_TAG = "layout_robot_question"

    }




}
