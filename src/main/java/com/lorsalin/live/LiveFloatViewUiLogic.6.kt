package com.lorsalin.live

import android.graphics.Rect
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import com.belderia.chatroom.protocol.enums.EnumNoticeType
import com.belderia.chatroom.protocol.msg.body.MsgNoticeBody
import com.belderia.chatroom.protocol.msg.user.User
import com.belderia.pepper.proto.MallLiveGiftSend
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.common.BasePresenter
import com.jalberex.video.chat.common.UserConfigs
import com.jalberex.video.chat.live.LiveManager
import com.jalberex.video.chat.live.LiveMessageController
import com.jalberex.video.chat.live.vo.DispatcherMsgVo
import com.jalberex.video.chat.util.LiveRoomTracker
import com.jalberex.video.chat.util.UiUtils
import com.jalberex.video.chat.util.VipSource
import com.jalberex.video.chat.util.applyClickDelay
import com.quavalin.chatroom.vo.toCustomMsg
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.business.GiftManager
import com.lorsalin.live.business.LiveHelper
import com.lorsalin.live.business.LiveViewModel
import com.lorsalin.live.business.vo.UIMsgEntity
import com.lxj.xpopup.core.BasePopupView
import com.videochat.video.R
import unnamed.BigGiftManager
import unnamed.ClickUtils
import unnamed.MountInfo
import unnamed.OnItemClickListener
import unnamed.jumpToVip
import unnamed.onSuccess

class LiveFloatViewUiLogic(
    private val fragment: BaseFragment,
    private val showLiveViewModel: ShowLiveViewModel,
    private val liveViewModel: LiveViewModel,
    private val callback: () -> Unit,
    private val adapterDelegate: Lazy<ChatRoomAdapter>,
) : BasePresenter(),
    OnItemClickListener<UIMsgEntity> {
    lateinit var logTag: String
    private val chatRoomAdapter by adapterDelegate
    private var followGiftState: Int? = null
    private lateinit var liveSession: LiveMessageController
    private var briefProfile: BriefProfileEntity? = null
    private var popupView: BasePopupView? = null
    private var newMessageCount = 0

    // 是否在底部集合软键盘
    private var comboRunning = false

    /**
     * Counts down 5800 ms in 1000 ms ticks, so onTick fires about six times (5800, ~4800 … ~800)
     * before onFinish. Each tick goes both to the local view and to the event bus; on finish the
     * combo view is hidden and the local time reset to 0.
     */
    inner class ComboTimer : CountDownTimer(5800L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            setComboTime2(millisUntilFinished)
            LiveEventBus.get<Any>("GIFT_COMBO_TIME").post(millisUntilFinished)
        }

        override fun onFinish() {
            LiveEventBus.get<Any>("GIFT_HIDE_COMBO_VIEW").post(1)
            setComboTime2(0L)
        }
    }

    private var giftPanelShown = false

    // 根据可见区域判断软键盘是否弹出
    private fun onGlobalLayoutChanged() {
        val rect = Rect()
        fragment.view?.getWindowVisibleDisplayFrame(rect)
        // The keyboard height is the part of the fragment's view below the visible window frame;
        // with no view it counts as 0 and is treated as closed.
        val keyboardHeight = fragment.view?.let { it.height - rect.bottom } ?: 0
        if (keyboardHeight > UiUtils.dp2px(200)) {
            // The flag makes updateKeyboardLayout run only when the keyboard opens or closes, not
            // on every layout pass while it stays open.
            if (!comboRunning) {
                comboRunning = true
                updateKeyboardLayout(true, keyboardHeight)
            }
        } else if (comboRunning) {
            comboRunning = false
            updateKeyboardLayout(false, 0)
        }
    }

    private fun onPkInfoClick(view: View) {
        if (!ClickUtils.isFastClick()) {
            showLiveViewModel.liveInfoEntity?.let { entity ->
                val pkUid = entity.pkUid
                applyClickDelay(view)
                LiveEventBus.get("LIVE_PROFILE_INFO", Long::class.java).post(pkUid)
            }
        }
    }

    private fun startObservingLiveInfo() {
        giftPanelShown = true
        showLiveViewModel.roomIntoLiveData.observe(fragment) {
            it.onSuccess { data ->
                if (!isAttached()) {
                    return@onSuccess
                }

                val freeFollowGiftId = data.freeFollowGiftId
                // An empty id or an unknown gift posts null, which clears any pending free gift.
                if (freeFollowGiftId.isNotEmpty()) {
                    val liveGiftEntity = GiftManager.getGiftById(freeFollowGiftId)
                    if (liveGiftEntity != null) {
                        LiveHelper.startFreeGiftTimer {
                            // The timer fires later, so attachment is checked again before posting
                            // the gift.
                            if (isAttached()) {
                                LiveHelper.liveGiftEntityLiveData.postValue(liveGiftEntity)
                            }
                        }
                    } else {
                        LiveHelper.liveGiftEntityLiveData.postValue(null)
                    }
                } else {
                    LiveHelper.liveGiftEntityLiveData.postValue(null)
                }
            }
        }
    }

    private fun onLivePullStateChanged(state: String) {
        if (state.isNotEmpty() && state == "LIVE_PULL_SUCCESS") {
            binding.liveLoadingGif.visibility = View.GONE
        }
    }

    /**
     * The session is stopped and cleared before the list and the unread count are reset, then
     * restarted, so the system tip is shown on a fresh session.
     */
    private fun onRoomRejoined(event: String) {
        liveSession.stop()
        liveSession.clear()
        binding.chatRecyclerView.smoothScrollToPosition(chatRoomAdapter.itemCount)
        chatRoomAdapter.clear()
        updateUnreadCount(0)
        liveSession.start()
        showSystemTips(R.string.start_show_live_system_tips, false)
        BigGiftManager.queue.clear()
        PPLog.d("MultBigGiftCenterLog", "\u91cd\u65b0\u52a0\u5165\u540e\u6e05\u7a7a\u6d88\u606f\u5217\u8868")
        clearGiftState()
        if (showLiveViewModel.liveInfoEntity != null) {
            LiveRoomTracker.track(showLiveViewModel.liveInfoEntity!!)
        }
    }

    private fun clearGiftState() {
        // Only acts while a free gift is pending: the tab goes to -1, the timer is cancelled and
        // the panel flag drops.
        if (LiveHelper.liveGiftEntityLiveData.value != null) {
            LiveHelper.liveGiftEntityLiveData.value = null
            LiveHelper.tabLiveData.value = -1
            cancelTimerJob()
            giftPanelShown = false
        }
    }

    private fun onGiftAmountChanged(amount: Int) {
        giftAmount = amount
        PPLog.e(logTag, "giftAmount=========$giftAmount")
    }

    private fun requestRoomInfo() {
        liveViewModel.requestConfig(10000034)
    }

    private fun onMountEntered(mountInfo: MountInfo) {
        PPLog.d("MultBigGiftCenterLog", "\u81ea\u5df1\u62e5\u6709\u5ea7\u9a7e\u8fdb\u5165\u76f4\u64ad\u95f4+$mountInfo")
        BigGiftManager.add(mountInfo)
    }

    // 发送关注主播的消息
    private fun sendFollowMessage(uid: Long?) {
        PPLog.d(logTag, "sendFollowMsg \uff1a $uid")
        // Follows of anyone but the current room's host are ignored.
        if (uid != showLiveViewModel.liveInfoEntity?.uid) return

        followGiftState = 1

        val messageBody = MsgNoticeBody().apply {
            type = EnumNoticeType.USER_FOLLOW_ANCHOR.code
            receivedUser = User().apply {
                id = showLiveViewModel.liveInfoEntity?.uid ?: 0L
                name = briefProfile?.username ?: ""
                portrait = briefProfile?.avatar ?: ""
                vip = briefProfile?.vip ?: 0
                gender = briefProfile?.gender ?: 1
            }
        }

        LiveUserHelper.buildSelfUser().let { user ->
            LiveManager.sendMsg(
                showLiveViewModel.liveInfoEntity?.roomId.toString(),
                messageBody,
                user,
            )
            // The notice is also fed into the local session as if it came from the server, so the
            // sender sees it in the list. Following uses up the pending free follow gift.
            messageBody.toCustomMsg().apply {
                this.user = user
            }.let {
                liveSession.receiveMessage(DispatcherMsgVo.createFromRemote(it))

                clearGiftState()
            }
        }
    }

    private fun onGiftClick(entity: LiveGiftEntity) {
        PPLog.d(
            logTag,
            "\u70b9\u51fb\u4e86\u793c\u7269\uff1agiftId:${entity.giftId}, giftName:${entity.name}"
        )
        // A VIP gift from a non-VIP closes the panel and opens the VIP page; nothing is sent.
        if (entity.vipGift == 1 && !UserConfigs.isVip()) {
            if (getCommonGiftFragment().isVisible) {
                getCommonGiftFragment().dismiss()
            }
            val code = VipSource.NORMAL.code
            jumpToVip(fragment, code, 415)
            return
        }
        if (showLiveViewModel.liveInfoEntity == null) {
            PPLog.d(logTag, "\u76f4\u64ad\u95f4\u76f8\u5173\u4fe1\u606f\u4e3a\u7a7a")
            return
        }
        // The download starts, but there is no return, so the gift is still sent.
        if (GiftManager.needDownload(entity.giftAnimUrl, entity.m1, true)) {
            val message = UiUtils.getString(R.string.gift_not_ok)
            fragment.activity?.let {
                Toast.makeText(it, message, Toast.LENGTH_SHORT).apply { show() }
            }
            GiftManager.downloadGifts(mutableListOf(entity))
        }
        if (entity.isFollowFreeGift) {
            val value = LiveHelper.tabLiveData.value
            // A null tab value counts as 0. While it is above 0, the free gift is blocked and the
            // countdown is shown.
            if ((value ?: 0) > 0) {
                val message = String.format(
                    UiUtils.getString(R.string.ad_livestream_freegifts),
                    LiveHelper.getFreeGiftCountdown()
                )
                fragment.activity?.let {
                    Toast.makeText(it, message, Toast.LENGTH_SHORT).apply { show() }
                }
                return
            }
        }
        PPLog.e(logTag, "----------------$giftSource=========$backpackTransactionId")
        PPLog.e(logTag, "sendAmount----------------$giftAmount")
        val request = MallLiveGiftSend.MallLiveGiftSendReq.newBuilder()
            .setGiftId(entity.giftId)
            .setAmount(giftAmount)
            .setComboBatchId(liveViewModel.getBatchId(entity.giftId))
            .setLiveUniqueId(showLiveViewModel.liveInfoEntity?.liveUniqueId)
            .setRid(showLiveViewModel.liveInfoEntity?.uid!!)
            .setRoomId(showLiveViewModel.liveInfoEntity?.roomId.toString())
            .setSid(UserConfigs.uid!!)
            .setScene(2)
            .setTransactionId(getTransactionId(entity.giftId))
            .setSource(giftSource)
            .setBackpackTransactionId(backpackTransactionId)
            .build()
        liveViewModel.sendGift(request).observe(fragment) { onGiftSendResult(entity, it) }
    }

    companion object {
        const val CODE_1000 = 1000
        const val CODE_1001 = 1001
        const val CODE_1002 = 1002
        const val CODE_1003 = 1003
        const val CODE_1004 = 1004

        /**
         * These live in the companion object, so they are shared by every instance and keep their
         * values when a new instance is created; the next gift request sends whatever was last
         * stored.
         */
        private var giftSource = 0
        private var backpackTransactionId = 0L
        private var giftAmount = 0
    }
}
