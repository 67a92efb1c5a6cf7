package com.lorsalin.live

import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import com.belderia.chatroom.protocol.msg.CustomMsg
import com.belderia.chatroom.protocol.msg.body.MsgGiftBody
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.common.BasePresenter
import com.jalberex.video.chat.databinding.FragmentInnerShowLiveBinding
import com.jalberex.video.chat.live.MessageDispatcher
import com.jalberex.video.chat.live.vo.DispatcherMsgVo
import com.jalberex.video.chat.live.vo.LocalMsgVo
import com.jalberex.video.chat.util.DisplayUtils
import com.jalberex.video.chat.util.UiExtends
import com.jalberex.video.chat.widget.FaceToast
import com.jalberex.video.chat.widget.dialog.DiamondPurchaseDialog
import com.jalberex.video.chat.widget.dialog.ProfileManagerDialog
import com.quavalin.chatroom.vo.ConnectionStatus
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.business.GiftManager
import com.lorsalin.live.business.LiveViewModel
import com.lorsalin.live.business.vo.UIMsgEntity
import com.lorsalin.live.contributor.ProfileDialog
import com.lorsalin.live.gift.CommonGiftFragment
import com.lorsalin.live.gift.SpeedyGiftAdapter
import com.lorsalin.live.gift.vo.LeftShowEntity
import com.lxj.xpopup.core.BasePopupView
import com.videochat.video.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BuriedPointManager
import unnamed.ChatRoomStatusBody
import unnamed.LeftGiftShowManager
import unnamed.OnItemClickListener
import unnamed.PopupBuilder
import unnamed.PopupPosition
import unnamed.ScopeUtils

class LiveFloatViewUiLogic(
    private val binding: FragmentInnerShowLiveBinding,
    private val fragment: BaseFragment,
    private val showLiveViewModel: ShowLiveViewModel,
    private val commonLiveViewModel: CommonLiveViewModel,
    private val liveViewModel: LiveViewModel,
    private val callback: () -> Unit
) : BasePresenter(), OnItemClickListener<UIMsgEntity> {

    /**
     * Runs for 5800 ms with a tick every 1000 ms, so listeners see the remaining time at about
     * 5800, 4800, 3800 and so on, then a final hide event.
     */
    inner class ComboTimer : CountDownTimer(5800, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            setComboTime(millisUntilFinished)
            LiveEventBus.get(COMBO_TIME_EVENT).post(millisUntilFinished)
        }

        /**
         * The hide event is posted before the combo time is reset to 0.
         */
        override fun onFinish() {
            LiveEventBus.get(HIDE_COMBO_VIEW_EVENT).post(1)
            setComboTime(0)
        }
    }

    /**
     * Log lines use the fragment's tag, "InnerShowLiveFragment".
     */
    private var logTag = TAG

    private var comboCount = 0
    private var pendingGift: LiveGiftEntity? = null
    private var comboRunning = false
    private var comboStartTime = 0L
    private var onComboChange: ((Int) -> Unit)? = null
    private var messageCount = 0
    private lateinit var leftGiftManager: LeftGiftShowManager
    private var comboBatchId: String? = null
    private var diamondPurchaseDialog: DiamondPurchaseDialog? = null
    private lateinit var liveSession: MessageDispatcher
    private var briefProfile: BriefProfileEntity? = null

    private lateinit var profilePop: BasePopupView
    private val gson = Gson()
    private var initialized = false
    private val uiHandler = MessageHandler()
    private var bottomPopup: BasePopupView? = null
    private var noticeFragment: LiveRoomNoticeFragment? = null

    private val giftPopup: BasePopupView by requirePopupView()

    private val speedyGiftAdapter: SpeedyGiftAdapter by requireSpeedyGiftAdapter()

    private val commonGiftFragment: CommonGiftFragment by lazy {
        CommonGiftFragment()
    }

    private fun onProfileEvent(uid: Long?) {
        // Null and 0 uids are ignored.
        if (uid != null && uid != 0L) {
            // This requires liveInfoEntity and its uid to be non-null. The !! throws otherwise.
            commonLiveViewModel.getUserAuthInfo(
                showLiveViewModel.liveInfoEntity?.uid!!,
                uid, {
                    profileDialog = ProfileDialog(binding.root.context, userInfo = it)
                    profilePop = PopupBuilder
                        .Builder(binding.root.context)
                        .hasShadowBg(false)
                        .autoOpenSoftInput(false)
                        .asCustom(profileDialog)
                    profilePop.show()

                    profilePop.setBackgroundColor(
                        ContextCompat.getColor(
                            /* context = */ binding.root.context,
                            /* id = */ R.color.app_inner_navigation_bg_a_80
                        )
                    )
                }, {
                    // A failed lookup only shows a network toast. No dialog is opened.
                    DisplayUtils.showToast(fragment, R.string.busy_network)
                }
            )
        }
    }

    private fun showLeftGift(item: CustomMsg, msgbody: MsgGiftBody) {
        val gift = GiftManager.getGiftById(msgbody.giftId)
        // Gifts missing from GiftManager are logged and not shown.
        if (gift == null) {
            PPLog.d(logTag, "从livehelper中未查找到id=${msgbody.giftId}的礼物")
            return
        }
        val entity = LeftShowEntity(
            gift.giftId,
            gift.name,
            gift.thumbnailUrl,
            gift.canCombo,
            item.user.id.toLong(),
            item.user.name,
            item.user.portrait,
            item.user.gender.toInt(),
            item.user.vip.toInt(),
            (if (gift.canCombo == 1) msgbody.continueNum else msgbody.giftCnt).toInt(),
            msgbody.comboBatchId
        )
        // The displayed name comes from the message body, not from the local gift entry.
        entity.giftName = msgbody.giftName
        leftGiftManager.addGift(entity, UiExtends.isFragmentActive(fragment))
    }

    private fun onUserIdEvent(uid: Long?) {
        if (uid != null && uid != 0L) {
            openUser(uid)
        }
    }

    private fun onProfileManagerEvent(entity: BriefProfileEntity) {
        showProfileManager(entity)
    }

    private fun showLiveRoomNotice() {
        fadeOutView()
        val notice = noticeFragment
        // The notice fragment is created once and shown again on later calls.
        if (notice == null) {
            noticeFragment = LiveRoomNoticeFragment.show2(
                manager = fragment.childFragmentManager,
                tag = "LiveRoomNoticeFragment", 
                liveId = showLiveViewModel.streamIdLiveData.value,
                isOwner = false, 
                targetLanguage = briefProfile?.language
            ) {
                updateGiftCombo()
            }
        } else {
            notice.show(fragment.childFragmentManager, "LiveRoomNoticeFragment")
        }
    }

    private fun handleKickMsg(vo: DispatcherMsgVo?) {
        if (vo !is LocalMsgVo) return
        val code = vo.body as? Int ?: return
        // 9 和 700 表示用户已被封禁
        if (listOf(9, 700).contains(code)) {
            PPLog.d(logTag, "用户已被封禁")
            ScopeUtils.mainScope().launch {
                val context = binding.root.context
                if (context != null) {
                    FaceToast.showToast(context, R.string.user_kick_tips)
                }
                // The 50 ms delay lets the toast be queued before callback runs.
                delay(50)
                callback()
            }.invokeOnCompletion {
                callback()
            }
        }
    }

    /**
     * 展示奖池介绍
     */
    private fun showPrizePoolDescription() {
        // The popup is built once and reused. Later calls only show it again.
        if (bottomPopup == null) {
            bottomPopup = PopupBuilder.Builder(hostContext())
                .hasShadowBg(false)
                .atView(binding.popupAnchor)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(PrizePoolDescriptionDialog(hostContext()) {
                    // Closing the dialog removes pending 1000 and 1001 messages, so no delayed
                    // message is handled after the dialog's callback has run.
                    uiHandler.removeMessages(1001)
                    uiHandler.removeMessages(1000)
                })
        }
        bottomPopup?.show()
        // Each show schedules message 1000 to run 4000 ms later.
        uiHandler.sendEmptyMessageDelayed(1000, 4000)
    }

    private fun handleChatRoomStatus(vo: DispatcherMsgVo?) {
        if (vo !is LocalMsgVo) return
        PPLog.i(logTag, "chatMsgDispatchHelper,CHAT_ROOM_STATUS_CHANGE,vo:$vo")
        // Only CONNECTED and CONNECTING add a tip. Every other status is ignored.
        if (vo.msgType == "CHAT_ROOM_STATUS_CHANGE" && vo.body is ChatRoomStatusBody) {
            when ((vo.body as ChatRoomStatusBody).status) {
                ConnectionStatus.CONNECTED -> addTipMessage(R.string.join_chatroom_success_tips, false)
                ConnectionStatus.CONNECTING -> addTipMessage(R.string.start_join_chatroom_tips, false)
                else -> {}
            }
        }
    }

    /**
     * 用户信息弹框
     */
    private fun showProfileManager(briefProfileEntity: BriefProfileEntity) {
        // The dialog opens only when both the streamer uid and the room id are known.
        val streamerUid = showLiveViewModel.liveInfoEntity?.uid ?: return
        val roomId = showLiveViewModel.liveInfoEntity?.roomId ?: return

        // The dialog is held in a Ref so the click lambda can pass the holder on to
        // onRemoveFromRoomClick and kickUser.
        val pop = Ref.ObjectRef<ProfileManagerDialog>()
        pop.element = ProfileManagerDialog(binding.root.context)
        pop.element.setFuncOne(
            ProfileManagerDialog.FuncData(R.string.ad_livestream_out) {
                onRemoveFromRoomClick(briefProfileEntity, pop, it)
            }
        )
        PopupBuilder.Builder(hostContext()).asCustom(pop.element).show()
    }

    private fun onFollowEvent(uid: Long?) {
        if (uid != null && uid != 0L) {
            requestProfile(uid) { followedUid ->
                profileDialog?.onFollowSuccess()
                // The follow control changes only when the followed user is the streamer of this
                // room.
                if (showLiveViewModel.liveInfoEntity?.uid == followedUid) {
                    setFollowVisibility(1)
                }
                onFollowUpdated(followedUid)
                BuriedPointManager.track("live_follow_click")
            }
        }
    }

    private fun onRemoveFromRoomClick(
        data: BriefProfileEntity,
        pop: Ref.ObjectRef<ProfileManagerDialog>,
        view: View?
    ) {
        // This requires liveInfoEntity with uid and roomId to be non-null. The !! operators throw
        // otherwise.
        commonLiveViewModel.getPermissionUse(
            data.id,
            showLiveViewModel.liveInfoEntity?.uid!!,
            showLiveViewModel.liveInfoEntity?.roomId!!
        )
            .observe(fragment) {
                kickUser(
                    pop, data, it
                )
            }
    }

    companion object {
        const val TAG = "InnerShowLiveFragment"
        const val COMBO_TIME_EVENT = "GIFT_COMBO_TIME"
        const val HIDE_COMBO_VIEW_EVENT = "GIFT_HIDE_COMBO_VIEW"
        const val COMBO_DURATION_MS = 1000
        const val LIVE_CODE_1001 = 1001

        /**
         * Companion fields are shared by every instance of this class.
         */
        var comboTimeMillis: Long = 0
        var comboStage: Int = 0
        var comboLevel: Int = 0
    }
}
