/*
 * Runs the overlay drawn above a live stream: the chat list, gift sending and the combo view, the
 * contributor avatars, the follow button, banners, the loading state and popups. initView wires
 * the views to LiveEventBus keys, to LiveData from the view models and LiveHelper, and to three
 * MessageDispatcher instances that it registers with LiveManager. Room messages arrive through
 * liveSession into handleMessage, which fills the chat adapter and sends each gift to the
 * left-side display, the big-animation queue and the contributor list. A gift goes out from
 * onGiftClick, and its result comes back through the companion's onGiftSendResult, which reads
 * companion state (gift source, backpack id, amount, combo stage) that every instance shares. Two
 * main-looper handlers drive delayed dismissals, the pull timeout and the 60 s pool polling, and
 * the ON_DESTROY observer stops them.
 */
package com.lorsalin.live

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.belderia.chatroom.protocol.enums.EnumMsgType
import com.belderia.chatroom.protocol.msg.body.MsgRaceLampBody
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.gift.ui.BigGiftPlayUiLogic
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.business.mine.follow.FollowViewModel
import com.jalberex.video.chat.business.profile.ProfileViewModel
import com.jalberex.video.chat.business.recommend.ranking.hour.HourRankFragment
import com.jalberex.video.chat.common.BasePresenter
import com.jalberex.video.chat.databinding.FragmentInnerShowLiveBinding
import com.jalberex.video.chat.live.MessageDispatcher
import com.jalberex.video.chat.live.vo.DispatchConfig
import com.jalberex.video.chat.live.vo.DispatcherMsgVo
import com.jalberex.video.chat.live.vo.LocalMsgVo
import com.jalberex.video.chat.live.vo.RemoteMsgVo
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.widget.dialog.DiamondPurchaseDialog
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.business.GiftManager
import com.lorsalin.live.business.LiveViewModel
import com.lorsalin.live.business.vo.UIMsgEntity
import com.lorsalin.live.contributor.ContributorListPopup
import com.lorsalin.live.contributor.ProfileDialog
import com.lorsalin.live.contributor.vo.ContributorEntity
import com.lorsalin.live.gift.CommonGiftFragment
import com.lorsalin.live.gift.vo.LiveInfoEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.videochat.video.R
import kotlinx.coroutines.Job
import org.json.JSONObject
import unnamed.BuriedPointManager
import javax.inject.Inject
import unnamed.LeftGiftShowManager
import unnamed.OnItemClickListener
import unnamed.ToastCompat
import unnamed.TrumpetEntity
import java.util.ArrayList
import androidx.core.content.ContextCompat
import com.belderia.chatroom.protocol.msg.CustomMsg
import com.belderia.chatroom.protocol.msg.body.MsgGiftBody
import com.jalberex.video.chat.util.UiExtends
import com.jalberex.video.chat.widget.FaceToast
import com.jalberex.video.chat.widget.dialog.ProfileManagerDialog
import com.quavalin.chatroom.vo.ConnectionStatus
import com.lorsalin.live.gift.SpeedyGiftAdapter
import com.lorsalin.live.gift.vo.LeftShowEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.StatusChangeVo
import unnamed.ScopeUtils
import android.animation.ObjectAnimator
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.belderia.chatroom.protocol.enums.EnumNoticeType
import com.belderia.chatroom.protocol.msg.body.MsgNoticeBody
import com.belderia.chatroom.protocol.msg.user.User
import com.belderia.pepper.proto.MallLiveContribution
import com.belderia.pepper.proto.MallLuckyGiftDiamondPool
import com.belderia.pepper.proto.PermissionUse
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.live.LiveManager
import com.quavalin.chatroom.vo.toCustomMsg
import com.lorsalin.live.business.LiveHelper
import com.lorsalin.live.business.LiveMsgCenter
import com.lorsalin.live.gift.vo.GiftLabelList
import unnamed.ListUtils
import com.lorsalin.live.MessageHandler
import kotlinx.coroutines.Dispatchers
import com.common.mall.ext.checkAndRun
import com.common.mall.ext.checkResource
import com.jalberex.video.chat.business.webview.style.LiveRoomBannerStyle
import com.jalberex.video.chat.widget.banner.BannerLayout
import com.jalberex.video.chat.widget.banner.BannerModel
import com.lorsalin.live.business.live.LiveFragment
import unnamed.ClickDebouncer
import unnamed.LiveMsgBean
import com.jalberex.video.chat.base.lifecycleActivity
import android.text.Html
import com.belderia.pepper.proto.FollowType
import com.jalberex.video.chat.business.message.vo.BriefProfileRes
import com.jalberex.video.chat.util.bindPlaceholderBySex
import java.text.DecimalFormat
import unnamed.AppPreferences
import android.graphics.Rect
import com.belderia.pepper.proto.MallLiveGiftSend
import com.jalberex.video.chat.common.UserConfigs
import com.jalberex.video.chat.util.LevelNoticeManager
import unnamed.onSuccess
import unnamed.ApiResult
import com.belderia.pepper.proto.LiveRoomInto
import com.lorsalin.live.livebase.BaseLiveFragment
import android.view.Gravity
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.pepper.proto.FollowAdd
import com.common.mall.ext.bindCarShow
import com.jalberex.video.chat.BMApplication
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import unnamed.FollowEvents
import unnamed.Resource
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.webview.style.HalfGameWebStyle
import com.jalberex.video.chat.util.dpToPx
import com.jalberex.video.chat.util.hideKeyboard
import com.jalberex.video.chat.util.hideSoftInput
import com.jalberex.video.chat.util.setGenderPlaceholder
import com.jalberex.video.chat.widget.FontTextView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.lorsalin.live.follow.FollowUiWithAnimationLogic
import unnamed.Analytics
import unnamed.GameSwitch
import unnamed.EnvironmentUrls
import unnamed.TimeFormatter
import unnamed.ScreenUtils
import android.util.Log
import com.jalberex.video.chat.api.Status
import unnamed.LiveState
import com.jalberex.video.chat.widget.guide.Guide
import com.jalberex.video.chat.widget.guide.core.GuideLayout
import com.jalberex.video.chat.widget.guide.model.HighLight
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jalberex.video.chat.business.mine.editinfo.editautograph.EditAutographLengthFilter
import com.jalberex.video.chat.util.visibleOrGone
import com.jalberex.video.chat.widget.tablayout.dp
import kotlin.random.Random
import kotlin.random.nextInt
import unnamed.AppConfig
import unnamed.MultBigGiftCenter

/**
 * 直播间浮层UI逻辑
 */
class LiveFloatViewUiLogic(
    binding: FragmentInnerShowLiveBinding,
    fragment: BaseFragment,
    vm: ShowLiveViewModel,
    commonVm: CommonLiveViewModel,
    profileViewModel: ProfileViewModel,
    liveVM: LiveViewModel,
    onClose: () -> Unit
) : BasePresenter(), OnItemClickListener<UIMsgEntity> {
    /*const static val*/
    companion object Statics {
        //自定义日志TAG
        const val TAG = "InnerShowLiveFragment"

        //礼物点击事件Key
        const val GIFT_CLICK_KEY = "gift_click_key"

        //连击礼物倒计时事件Key
        const val COMBO_TIME_EVENT = "GIFT_COMBO_TIME"

        //连击礼物显示事件Key
        const val SHOW_COMBO_VIEW_EVENT = "GIFT_SHOW_COMBO_VIEW"

        //连击礼物隐藏事件Key
        const val HIDE_COMBO_VIEW_EVENT = "GIFT_HIDE_COMBO_VIEW"

        //礼物队列加速Key
        const val SPEEDY_LIST_KEY = "GIFT_CHANGE_SPEEDY_LIST"

        //直播第一帧渲染回来Key
        const val KEY_RENDER_FIRST_FRAME = "LIVE_STREAM_RENDER_FIRST_FRAME"

        //重连拉流渲染事件
        const val KEY_RE_PULLING_SUCCESS = "LIVE_STREAM_RE_PULLING_SUCCESS"

        //重连房间成功事件
        const val KEY_RE_ROOM_SUCCESS = "LIVE_STREAM_RE_ROOM_SUCCESS"

        /**
         * 拉流成功事件。
         */
        const val KEY_PULL_SUCCESS = "LIVE_PULL_SUCCESS"

        /**
         * 接收到房间的单聊消息。
         */
        const val KEY_ROOM_PRIVATE_MSG = "ROOM_PRIVATE_MSG"

        /**
         * 发送礼物。
         */
        const val KEY_SEND_GIFT_AMOUNT = "SEND_GIFT_AMOUNT"

        //消息：关闭底部弹窗
        const val MSG_DISMISS_BOTTOM_POPUP = 1000

        //消息：关闭小时榜
        const val MSG_DISMISS_HOUR_RANK = 1001

        //消息：重置连击视图
        const val MSG_RESET_COMBO_VIEW = 1002

        //消息：限时充值
        const val MSG_LIMITED_TIME_RECHARGE = 1003

        //消息：拉流超时
        const val MSG_PULL_STREAM_TIMEOUT = 1004

        /**
         * Remaining combo time in ms, written on every ComboTimer tick and set to 0 by onFinish.
         * updateGiftCombo reads it to decide whether the combo view comes back. It lives in the
         * companion, so all overlays share it.
         */
        var comboTimeMillis: Long = 0
        //礼物默认连击
        const val DEFAULT_STAGE = 1

        //礼物连击状态
        var comboStage = DEFAULT_STAGE
        var comboLevel: Int = 0
        const val ONE_SECOND = 1000
        const val STATE_DEFAULT = 1

        var comboCount = 0
        const val CODE_1000 = 1000
        const val CODE_1001 = 1001
        const val CODE_1002 = 1002
        const val CODE_1003 = 1003
        const val CODE_1004 = 1004

        /**
         * The source of the gift being sent (1 panel, paid with diamonds; 2 backpack), as the
         * panels set it (currentGiftSource): a send's result updates the balance or refreshes the backpack by it.
         */
        private var giftSource = 0
        /**
         * The backpack transaction id that onGiftClick puts in the next request. Nothing in this
         * class resets it after a send, so it keeps whatever value the panels last set.
         */
        private var backpackTransactionId = 0L
        /**
         * The amount for the next gift request. It is written only by onGiftAmountChanged, which
         * is fed by the SEND_GIFT_AMOUNT event. It starts at 0 until such an event arrives.
         */
        private var giftAmount = 0
        // The gift panels set these before posting a gift: the source (1 panel, 2 backpack) and
        // the backpack transaction id, both sent with the next gift request.
        var currentGiftSource: Int get() = giftSource; set(value) { giftSource = value }
        var currentBackpackTransactionId: Long get() = backpackTransactionId; set(value) { backpackTransactionId = value }
        /**
         * Read-only view of giftAmount for callers outside the companion; the panels change it
         * through the SEND_GIFT_AMOUNT event, not through this property.
         */
        val currentGiftAmount: Int get() = giftAmount
        /**
         * Same effect as assigning currentGiftSource; the value is read by onGiftClick for
         * setSource and by onGiftSendResult to choose between a balance update and a backpack
         * refresh.
         */
        fun setGiftSource(source: Int) { giftSource = source }

        /**
         * Handles every emission of a gift-send request. SUCCESS with code 0 runs the full local
         * follow-up: balance, free-follow handling, combo, chat echo, marquee, backpack refresh,
         * toast and closing the panel. Codes 2001 and 2022 and any other code each take their own
         * branch below. ERROR only logs, and the loading state and any other status do nothing, so
         * a request that fails at transport level gives the user no feedback.
         */
        private fun onGiftSendResult(
            entity: LiveGiftEntity,
            logic: LiveFloatViewUiLogic,
            resp: Resource<MallLiveGiftSend.MallLiveGiftSendRes>
        ) {
            when (resp.status) {
                ApiState.SUCCESS -> {
                    if (resp.data?.code == 0) {
                        if (giftSource == 1) {
                            // Only panel sends (source 1) post the new balance; postValue lets the
                            // update be delivered on the main thread whatever thread this runs on.
                            UserConfig.getDiamondLiveData().postValue(resp.data.diamond)
                        }
                        // A free follow gift counts as a follow once sent. followStatus 1 keeps
                        // showFollowGuide quiet and hides the follow button. Posting null to
                        // liveGiftEntityLiveData reaches onFreeGiftChanged, which removes the free
                        // gift from the speedy row.
                        if (entity.isFollowFreeGift) {
                            logic.followStatus = 1
                            logic.setFollowVisibilityInternal(1)
                            LiveHelper.liveGiftEntityLiveData.postValue(null)
                        }
                        // The lookup uses the server's sendGiftId, not entity.giftId, and searches
                        // the room's label lists and then the backpack. If nothing matches, only a
                        // log line is written: no toast, no echo and the panel stays open.
                        val liveGiftEntity = logic.findGiftById(resp.data.sendGiftId)
                        if (liveGiftEntity != null) {
                            PPLog.d(
                                logic.logTag,
                                "送礼成功 id为${liveGiftEntity.giftId} 文件地址${liveGiftEntity.localPath} 网络地址${liveGiftEntity.giftAnimUrl}"
                            )
                            // The combo timer starts or stops only while comboStage is still
                            // DEFAULT_STAGE; nothing in this class changes comboStage, so in
                            // practice this always runs.
                            if (comboStage == 1) {
                                logic.handleGiftCombo(liveGiftEntity)
                            }
                            // These fields are written onto the entity object held in LiveHelper's
                            // lists, so they stay on it until the next successful send of that
                            // gift overwrites them.
                            liveGiftEntity.luckyWinAnimationType = resp.data.luckyWinAnimationType
                            liveGiftEntity.luckyWinDiamonds = resp.data.luckyWinDiamonds
                            liveGiftEntity.luckyWinGiftId = resp.data.luckyWinGiftId
                            // Feeds the sender's own gift into the local dispatcher, so it shows
                            // in chat and goes through handleMessage like a remote gift. The count
                            // is the server's comboTimes for combo gifts and comboStage otherwise:
                            // canCombo 1 with comboTimes 4 gives 4, and canCombo 0 gives 1.
                            logic.liveSession.receiveMessage(
                                DispatcherMsgVo.createFromRemote(
                                    LiveGiftMsgFactory.createGiftMsg(
                                        liveGiftEntity,
                                        resp.data.comboBatchId,
                                        liveGiftEntity.canCombo == 1,
                                        if (liveGiftEntity.canCombo == 1) resp.data.comboTimes else comboStage,
                                        null,
                                        comboStage
                                    )
                                )
                            )
                            // Marquee gifts also go to the marquee dispatcher as a local
                            // GIFT_FOR_TRUMPET message. Precondition: liveInfoEntity and its uid
                            // and roomId are set, because the !! operators throw if any is null.
                            if (liveGiftEntity.isMarqueeGift) {
                                logic.marqueeDispatcher.receiveMessage(
                                    LocalMsgVo(
                                        "GIFT_FOR_TRUMPET",
                                        TrumpetEntity(
                                            UserConfig.getAvatar() ?: "",
                                            UserConfig.getUsername() ?: "",
                                            liveGiftEntity.giftUrl,
                                            logic.showLiveViewModel.liveInfoEntity?.avatar ?: "",
                                            logic.showLiveViewModel.liveInfoEntity?.userName ?: "",
                                            logic.showLiveViewModel.liveInfoEntity?.uid!!,
                                            logic.showLiveViewModel.liveInfoEntity?.roomId!!,
                                            logic.showLiveViewModel.liveInfoEntity?.liveType ?: 0L
                                        )
                                    )
                                )
                            }
                            // Backpack sends ask the panels to reload the backpack. The payload is
                            // "LIVE_REFRESH_GIFT" after success and "REFRESH" on the failure
                            // branches.
                            if (giftSource == 2) {
                                LiveEventBus.get<Any>("LIVE_REFRESH_GIFT").post("LIVE_REFRESH_GIFT")
                            }
                            val message = AppUtils.getString(R.string.gift_is_send)
                            logic.fragment.activity?.let {
                                Toast.makeText(it, message, Toast.LENGTH_SHORT).apply { show() }
                            }
                            // Closing the panel after a send lets the combo view appear.
                            // onShowComboView only shows it when no CommonGiftFragment is
                            // attached, and updateGiftCombo covers the case where the panel is
                            // still attached.
                            if (logic.commonGiftFragment.isVisible) {
                                logic.commonGiftFragment.dismiss()
                            }
                        } else {
                            PPLog.d(logic.logTag, "礼物发送成功，本地未找到${resp.data.sendGiftId}")
                        }
                    } else if (resp.data?.code == 2001) {
                        // Code 2001 closes the gift panel and opens the diamond purchase dialog at
                        // the bottom of rootContainer. This block only runs when the activity's
                        // supportFragmentManager is non-null, though the manager itself is not
                        // used inside.
                        logic.fragment.activity?.supportFragmentManager?.let {
                            val purchaseDialog = logic.diamondPurchaseDialog
                            if (logic.commonGiftFragment.dialog?.isShowing == true) {
                                logic.commonGiftFragment.dismiss()
                            }
                            // The purchase dialog is built once and kept in the instance; its page
                            // title is set only when it is first built and reused on later
                            // failures.
                            if (purchaseDialog == null) {
                                logic.diamondPurchaseDialog = DiamondPurchaseDialog(logic.fragment, logic.context)
                                logic.diamondPurchaseDialog!!.showPageData.commodityPageTitle =
                                    logic.fragment.resources.getString(R.string.message_gift_recharge)
                            }
                            logic.diamondPurchaseDialog?.showAtLocation(logic.binding.rootContainer, Gravity.BOTTOM, 0, 0)
                        }
                        // The error-code toast runs for 2001 even when the activity is gone and
                        // the dialog block was skipped.
                        AppUtils.showErrorCode(logic.fragment, resp.data.code)
                        if (giftSource == 2) {
                            LiveEventBus.get<Any>("LIVE_REFRESH_GIFT").post("REFRESH")
                        }
                    } else if (resp.data?.code == 2022) {
                        // Code 2022 shows the server's own message text as the toast, with no
                        // local string.
                        val msg = resp.data.msg
                        logic.fragment.activity?.let {
                            Toast.makeText(it, msg, Toast.LENGTH_SHORT).apply { show() }
                        }
                    } else {
                        // Any other non-zero code gets the generic failure toast. A backpack send
                        // also triggers a backpack refresh.
                        val message = AppUtils.getString(R.string.send_gift_failed)
                        logic.fragment.activity?.let {
                            Toast.makeText(it, message, Toast.LENGTH_SHORT).apply { show() }
                        }
                        if (giftSource == 2) {
                            LiveEventBus.get<Any>("LIVE_REFRESH_GIFT").post("REFRESH")
                        }
                    }
                }

                ApiState.ERROR -> {
                    PPLog.d(logic.logTag, "用户送礼物接口响应失败")
                }

                else -> {
                }
            }
        }

        /**
         * Shared result handler for every follow request made through requestProfile. Only code 0
         * runs the caller's success lambda and broadcasts a FollowEvent marked true. A non-zero
         * code shows the error code, and other statuses are ignored.
         */
        private fun onFollowResult(
            success: (Long?) -> Unit,
            uid: Long?,
            logic: LiveFloatViewUiLogic,
            resp: Resource<FollowAdd.FollowAddRes>
        ) {
            when (resp.status) {
                ApiState.SUCCESS -> {
                    if (resp.data?.code == 0) {
                        success.invoke(uid)
                        FollowEvents.getInstance().post(FollowEvents.FollowEvent(uid, true))
                    } else {
                        AppUtils.showErrorCode(logic.fragment, resp.data?.code)
                    }
                }

                else -> {
                }
            }
        }

        /**
         * Debug-only long press on the stream info icon; returning true consumes the long click so
         * no normal click follows.
         */
        private fun onQualityLongClick(logic: LiveFloatViewUiLogic, view: View): Boolean {
            XPopup.Builder(logic.context).setCancelable(true)
                .asCustom(logic.validateAndSetDialog)
                .show()
            return true
        }

        /**
         * Clicks within 700 ms of the last are dropped. A normal room opens the panel only when
         * giftLabelListLiveData is non-empty, and a special room only when
         * specialGiftLabelListLiveData is non-empty. Otherwise this click asks for the gift list
         * (liveUniqueId, or "" when absent) and does not open the panel.
         */
        private fun onGiftButtonClick(logic: LiveFloatViewUiLogic, view: View) {
            if (ClickDebouncer.isRapidClick(700)) {
                return
            }
            if (!LiveHelper.giftLabelListLiveData.value.isNullOrEmpty() || logic.showLiveViewModel.isSpecialLive()) {
                if (!LiveHelper.specialGiftLabelListLiveData.value.isNullOrEmpty() || !logic.showLiveViewModel.isSpecialLive()) {
                    if (logic.fragment.activity != null) {
                        // The bottom bar is hidden only when the activity exists, but fadeOutView
                        // runs either way before returning.
                        logic.commonGiftFragment.showSafely(logic.fragment.childFragmentManager)
                        logic.binding.bottomBar.visibility = View.GONE
                    }
                    logic.fadeOutView()
                    return
                }
            }
            logic.liveViewModel.requestLiveGifts(logic.showLiveViewModel.liveInfoEntity?.liveUniqueId ?: "")
        }

        /**
         * Whitespace-only text is ignored and left in the field. If the user was dragging the
         * list, it is scrolled to the end first so the new line is seen. The text goes to the room
         * through LiveManager, with the room id as a string, which is "null" when no live info is
         * set.
         */
        private fun onSendMessageClick(logic: LiveFloatViewUiLogic, view: View) {
            if (ClickDebouncer.isRapidClick()) {
                return
            }
            val messageText = logic.binding.etMessage.text.toString()
            if (messageText.trim().isNotEmpty()) {
                // isUserScrolling is set by the chat scroll listener while the user drags and
                // cleared once the list rests at its last item.
                if (logic.isUserScrolling) {
                    logic.binding.rvChat.smoothScrollToPosition(logic.chatAdapter.itemCount)
                }
                LiveManager.sendFilteredText(
                    logic.showLiveViewModel.liveInfoEntity?.roomId.toString(),
                    messageText
                )
                // The chat room passes a message on to the room's other members: the sender's own
                // line is fed into the local session, as the follow notice is.
                logic.liveSession.receiveMessage(DispatcherMsgVo.createFromRemote(LiveGiftMsgFactory.createTextBody(
                    unnamed.SensitiveFilter.filter(com.oblevo.lib_base.vo.SensitiveType.SENSITIVE_CHAT_ROOM.typeCode, messageText) ?: "")
                    .toCustomMsg().apply { user = LiveGiftMsgFactory.createUser(); roomId = LiveManager.currentRoomId }))
                // Clearing the field happens only after a non-blank send, so a rejected blank
                // input stays in place.
                logic.binding.etMessage.text.clear()
            }
        }
        /**
         * Same string as COMBO_TIME_EVENT; initView observes this literal for the combo countdown
         * text.
         */
        const val GIFT_COMBO_TIME = "GIFT_COMBO_TIME"
        const val GIFT_HIDE_COMBO_VIEW = "GIFT_HIDE_COMBO_VIEW"
        /**
         * Same string as KEY_SEND_GIFT_AMOUNT; initView observes the literal to update giftAmount.
         */
        const val SEND_GIFT_AMOUNT = "SEND_GIFT_AMOUNT"

        /**
         * Same string as KEY_RE_PULLING_SUCCESS; initView observes the literal and runs
         * onRoomRejoined on it.
         */
        const val LIVE_STREAM_RE_PULLING_SUCCESS = "LIVE_STREAM_RE_PULLING_SUCCESS"
        var savedCount: Int = 0
        var savedTime: Long = 0
        var savedIndex: Int = 0
        const val MESSAGE_CODE = 1003
        /**
         * Same string as SHOW_COMBO_VIEW_EVENT; initView observes this constant, while
         * handleGiftCombo posts the literal.
         */
        const val KEY_SHOW_COMBO_VIEW = "GIFT_SHOW_COMBO_VIEW"
        var roomIndex = 0
        var roomCount = 0
    }


    /*variate*/

    //ViewBinding(打赏主页面)
    val binding: FragmentInnerShowLiveBinding = binding

    //直播间Fragment
    private val fragment: BaseFragment = fragment

    //直播间ViewModel
    private val showLiveViewModel: ShowLiveViewModel = vm

    //公共ViewModel
    private val commonLiveViewModel: CommonLiveViewModel = commonVm

    //个人ViewModel
    private val profileViewModel: ProfileViewModel = profileViewModel

    //直播间通用ViewModel
    private val liveViewModel: LiveViewModel = liveVM

    //收起回调
    private val callback: () -> Unit = onClose

    /**
     * Companion functions log under logic.logTag, so changing it on an instance changes their tag
     * too.
     */
    var logTag = TAG

    //上下文
    private val context by lazy {
        binding.root.context
    }

    //礼物消息队列分发器
    private var liveSession: MessageDispatcher = MessageDispatcher(DispatchConfig(200, 1, 50))

    private val hourRankDescDialogProvider: Lazy<*> = lazy {
        com.lorsalin.live.GiftAdapterProvider()
    }

    //适配器
    private val chatRoomAdapterProvider: Lazy<ChatRoomAdapter> = lazy {
        // The adapter is built on first use and registers this class as its item click listener,
        // so chat taps end up in onItemClick.
        ChatRoomAdapter().apply {
            setItemClickListenerNonNull(this@LiveFloatViewUiLogic)
        }
    }

    //大型礼物
    private val bigGiftPlayProvider: Lazy<BigGiftPlayUiLogic> = lazy {
        // Big gift playback is created on the first type 1 item from MultBigGiftCenter and draws
        // into llGiftShow.
        BigGiftPlayUiLogic(fragment, binding.llGiftShow)
    }

    //Gson
    private val gson = Gson()

    //贡献榜礼物数据
    private var contributors: MutableList<ContributorEntity> = ArrayList()

    //小时榜说明弹窗
    private val adapterDelegate = lazy {
        // Hour-rank description popup, shown below hourRankLayout with no shadow; hourRankTipPopup
        // reads it through this lazy, so it is built only when showHourRank first runs.
        XPopup.Builder(context)
            .hasShadowBg(false)
            .atView(binding.hourRankLayout.root)
            .popupPosition(PopupPosition.Bottom)
            .asCustom(LiveRoomHourRankDescDialog(context))
    }

    /**
     * 关注状态
     */
    @Inject
    lateinit var followViewModel: FollowViewModel
    /**
     * Follow relation to the host, starting at 2. followType sets it from the server and
     * sendFollowMessage sets it to 1.
     */
    private var followGiftState: Int? = 2

    /**
     * 直播间公告
     */
    private var noticeFragment: LiveRoomNoticeFragment? = null

    /**
     * 钻石购买弹窗
     */
    private var diamondPurchaseDialog: DiamondPurchaseDialog? = null
    /**
     * Rebuilt on each full contributor result; onFollowClick pushes the updated list into it if it
     * exists.
     */
    private var contributorListPopup: ContributorListPopup? = null

    /**
     * Assigned only when the contributor list is first shown. The ON_DESTROY observer checks
     * isInitialized before dismissing it; onContributorGiftClick does not and expects the list to
     * have been shown first.
     */
    private lateinit var contributorPop: BasePopupView
    private var initialized = true
    private var listScrolling: Boolean = false

    /**
     * Receives every tabLiveData value (the free-gift countdown) and passes it to onCountdownTick;
     * it is one instance so the same observer object is used for that LiveData.
     */
    private val comboObserver: Observer<Int> = Observer { onCountdownTick(it) }
    /**
     * The gift panel is created once per overlay, with ShowGiftButtonAction bound to this
     * instance, and is reused each time it is shown.
     */
    private val commonGiftFragmentLazy = lazy {
        CommonGiftFragment.newInstance(ShowGiftButtonAction(this@LiveFloatViewUiLogic), 2, false)
    }
    private var briefProfile: BriefProfileEntity? = null

    /**
     * 网络测试
     */
    private var streamQualityDialog: TestStreamQualityDialog? = null

    /**
     * 小时榜
     */
    private var hourRankFragment: HourRankFragment? = null
    private var profileDialog: ProfileDialog? = null
    private var stateFlag: Boolean = false
    private lateinit var popupView: BasePopupView
    private var autoScroll = false
    private var badNetworkShown = false
    private var messageCount = 0
    private var repeatFlag = false
    private var badgeCount = 0

    //跑马灯消息分发器
    private val marqueeDispatcherLazy: Lazy<MessageDispatcher> = lazy {
        // Marquee messages come from two sources: local GIFT_FOR_TRUMPET messages from this user's
        // own sends, and remote race-lamp messages. Both become a TrumpetEntity added at the front
        // of trumpetView.
        MessageDispatcher(DispatchConfig(50, 2800, 1)).apply {
            addObservers(
                listOf(
                    "GIFT_FOR_TRUMPET",
                    EnumMsgType.RACE_LAMP.code.toString(),
                ),
                Observer<DispatcherMsgVo> {
                    PPLog.i(logTag, "收到跑马灯消息：$it")
                    when (it) {
                        is LocalMsgVo -> {
                            // A local message whose body is not a TrumpetEntity is dropped without
                            // logging.
                            val trumpet = it.body as? TrumpetEntity ?: return@Observer
                            binding.trumpetView.addDataFirst(trumpet)
                        }

                        is RemoteMsgVo -> {
                            // The remote body is parsed with Gson. The gift picture is looked up
                            // locally by giftId, and "" is used when the gift is unknown. A
                            // missing host id becomes -1, and a missing room id or live type
                            // becomes 0.
                            val msgBody: MsgRaceLampBody? =
                                gson.fromJson(it.customMsg.body, MsgRaceLampBody::class.java)
                            msgBody?.let { msg ->
                                val url = GiftManager.getGiftById(msg.giftId)?.giftUrl
                                TrumpetEntity(
                                    msg.sAvatar ?: "", msg.sName ?: "", url ?: "",
                                    msg.rAvatar ?: "", msg.rName ?: "", msg.hostId ?: -1,
                                    msg.roomId ?: 0L, msg.liveType?.toLong() ?: 0L
                                )
                            }?.let { t -> binding.trumpetView.addDataFirst(t) }
                        }
                    }
                }
            )
        }
    }

    /**
     * 是否已经渲染第一帧
     */
    private var firstFrameRendered = false

    /**
     * Time of the last join tip, in ms; addSystemTip uses it to allow that tip at most once per 10
     * s.
     */
    private var lastJoinTipTime = 0L

    /**
     * The prize pool description popup, built on the first showPrizePoolDescription call and
     * reused afterwards.
     */
    private var bottomPopup: BasePopupView? = null

    /**
     * 连击
     */
    private var comboJob: Job? = null

    /**
     * Left-side gift banner manager, attached to clMain on first use; showLeftGift and initView
     * both reach it through this lazy.
     */
    private val giftConstraintSet: LeftGiftShowManager by lazy {
        LeftGiftShowManager().apply { attachViews(binding.clMain as ConstraintLayout) }
    }
    /**
     * 主线程消息处理
     */
    private val uiHandler = object : Handler(Looper.getMainLooper()) {
        // Main-looper handler for delayed UI work. The messages come from showLoading,
        // showPrizePoolDescription and initView. ON_DESTROY and clearMessages clear everything
        // still pending.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_DISMISS_BOTTOM_POPUP -> {
                    // Sent 4 s after the prize pool popup opens, unless the dialog's own callback
                    // removed it first.
                    bottomPopup?.dismiss()
                }

                MSG_DISMISS_HOUR_RANK -> {
                    // The hour-rank sheet is dismissed only while it is still added, so a late
                    // message after the user closed it does nothing.
                    hourRankFragment?.takeIf { it.isAdded }?.dismiss()
                }

                MSG_RESET_COMBO_VIEW -> {
                    hideCombo()
                }

                // Sent once from initView after a random 5 to 10 s; this branch only logs.
                MSG_LIMITED_TIME_RECHARGE -> {
                    if (context == null) {
                        return
                    }
                    PPLog.d("TAG--------------直播间进入限时充值")
                }

                // Pull timeout, sent 10 s after showLoading and removed by onStreamStart. It acts
                // only while loadingLayout is still visible: the text switches to the bad-network
                // message, an abnormal-room event with the client IP and both stream URLs is
                // tracked, and a toast is shown.
                MSG_PULL_STREAM_TIMEOUT -> {
                    if (binding.loadingLayout.visibility == View.VISIBLE) {
                        badNetworkShown = true
                        binding.tvLoading.text = context
                            .resources.getText(R.string.common_loading_text_bad_network)
                        // Drops any other pending timeout, so a showLoading that ran twice does
                        // not report twice.
                        removeMessages(MSG_PULL_STREAM_TIMEOUT)
                        val ip = AppUtils.getIpAddress(context!!)
                        val json = JSONObject().apply {
                            put("userIP", ip)
                            put("pushURL", showLiveViewModel.liveInfoEntity?.pushUrl)
                            put("pullURL", showLiveViewModel.liveInfoEntity?.pullUrl)
                            put("liveUniqueId", showLiveViewModel.liveInfoEntity?.uid)
                        }
                        BuriedPointManager.track("live_room_abnormal", json.toString())
                        ToastCompat.makeText(
                            context,
                            context.getString(R.string.pull_stream_timeout_reminder),
                            Toast.LENGTH_SHORT
                        ).apply {
                            show()
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * 礼物状态
     */
    private var giftPanelShown = false

    private var comboCount = 0

    /**
     * 连击计时器
     */
    private var comboTimer: ComboTimer? = null

    /**
     * 直播信息
     */
    private var liveInfo: LiveInfoEntity? = null

    /**
     * Reset to 0 by handleGiftCombo for non-combo gifts and by ON_DESTROY.
     */
    private var comboStartTime = 0L

    /**
     * 连击礼物
     */
    private var pendingGift: LiveGiftEntity? = null

    private var comboBatchId: String? = null

    private var onComboChange: ((Int) -> Unit)? = null

    // 是否在底部集合软键盘
    private var comboRunning = false

    /**
     * Applies one countdown value to the speedy gift row. If the row already holds the free gift,
     * the countdown flag follows time > 0 and the visible timer text at position 0 is updated.
     * Otherwise, if a free gift is pending and time is positive, it is marked as a follow gift and
     * put at the front of the row, but only while the tab value is above 0.
     */
    private fun onCountdownTick(time: Int) {
        if (speedyGiftAdapter.hasFreeGift()) {
            val wasCountingDown = speedyGiftAdapter.isCountdownActive()
            speedyGiftAdapter.setCountdownActive(time > 0)
            val manager = binding.speedyGiftList.layoutManager as? LinearLayoutManager
            val timeView: TextView? =
                manager?.findViewByPosition(0)?.findViewById<FontTextView>(R.id.tv_time)
            // The timer text is only found if item 0 is laid out; when it is not, this returns
            // before notifyItemChanged, so the flag change is applied but not rebound.
            if (timeView == null) return
            timeView.text = TimeFormatter.formatTime(time, 1.0F)
            // Rebinding only when the flag flips keeps it to the start and end of the countdown.
            // Example: a tick of 0 after 5 turns the flag off and rebinds item 0 once.
            if (wasCountingDown != speedyGiftAdapter.isCountdownActive()) {
                speedyGiftAdapter.notifyItemChanged(0)
            }
        } else if (LiveHelper.liveGiftEntityLiveData.value != null && time > 0) {
            val value = LiveHelper.liveGiftEntityLiveData.value
            value?.followFreeGift = true
            speedyGiftAdapter.setCountdownActive(true)
            if ((LiveHelper.tabLiveData.value ?: 0) > 0 && value != null) {
                speedyGiftAdapter.addFreeGift(value)
                binding.speedyGiftList.smoothScrollToPosition(0)
            }
        }
    }

    /*inner class*/

    /**
     * 礼物连击计时器(连击5.8秒后完成)
     */
    inner class ComboTimer : CountDownTimer(5800L, 1000L) {

        //计时完成
        override fun onFinish() {
            // On finish the combo view is hidden and the stored time is set to 0, so
            // updateGiftCombo will not show it again. cancel() does not reach this method.
            LiveEventBus.get<Any>(HIDE_COMBO_VIEW_EVENT).post(1)
            setComboRemainingTime(0L)
        }

        //执行中
        override fun onTick(millisUntilFinished: Long) {
            // Each tick stores the remaining ms first and then posts it for onComboTimeChanged.
            // With 5800 ms and a 1000 ms interval, the first tick is close to 5800.
            setComboRemainingTime(millisUntilFinished)
            LiveEventBus.get<Any>(COMBO_TIME_EVENT).post(millisUntilFinished)
        }
    }
    private lateinit var leftGiftManager: LeftGiftShowManager
    private lateinit var profilePop: BasePopupView
    private lateinit var giftPopup: BasePopupView

    private val speedyGiftAdapter: SpeedyGiftAdapter by lazy(GiftAdapterProvider)

    private val commonGiftFragment: CommonGiftFragment by commonGiftFragmentLazy

    /**
     * Opens a fresh profile card for uid, ignoring null and 0. The host uid is required (!!). On
     * success, a new ProfileDialog and XPopup are built on each call and the background colour is
     * set after show. Failure shows the busy-network toast.
     */
    private fun onProfileEvent(uid: Long?) {
        if (uid != null && uid != 0L) {
            commonLiveViewModel.getUserAuthInfo(
                showLiveViewModel.liveInfoEntity?.uid!!,
                uid, {
                    profileDialog = ProfileDialog(binding.root.context, data = it)
                    profilePop = XPopup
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
                    AppUtils.showToast(fragment, AppUtils.getString(R.string.busy_network))
                }
            )
        }
    }

    /**
     * Adds a received gift to the left-side banner. Gifts unknown to GiftManager are logged and
     * skipped. The count is continueNum for combo gifts and giftCnt otherwise: canCombo 1,
     * continueNum 5 and giftCnt 1 give 5. The name from the message replaces the local name.
     */
    private fun showLeftGift(item: CustomMsg, msgbody: MsgGiftBody) {
        val gift = GiftManager.getGiftById(msgbody.giftId)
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
        entity.giftName = msgbody.giftName
        giftConstraintSet.addGift(entity, AppUtils.getScreenWidth(fragment.activity))
    }

    /**
     * Same null and 0 filtering as onProfileEvent, which checks it again.
     */
    private fun onUserIdEvent(uid: Long?) {
        if (uid != null && uid != 0L) {
            onProfileEvent(uid)
        }
    }

    private fun onProfileManagerEvent(entity: BriefProfileEntity) {
        showProfileManager(entity)
    }

    /**
     * Fades the overlay, then shows the room notice. The first call creates the fragment with the
     * current notice text and the host's language, and its close callback calls updateGiftCombo so
     * a running combo reappears. Later calls reuse it until onNoticeChanged clears it.
     */
    private fun showLiveRoomNotice() {
        fadeOutView()
        val notice = noticeFragment
        if (notice == null) {
            noticeFragment = LiveRoomNoticeFragment.show(
                fragmentManager = fragment.childFragmentManager,
                tag = "LiveRoomNoticeFragment", 
                notice = showLiveViewModel.getNotice().value,
                isSelf = false, 
                sourceLang = briefProfile?.language
            ) {
                updateGiftCombo()
            }
        } else {
            notice.show(fragment.childFragmentManager, "LiveRoomNoticeFragment")
        }
    }

    /**
     * Handles the local CHAT_ROOM_BANNED message. Only an Int body of 9 or 700 acts: a toast, a 50
     * ms delay, then the close callback. invokeOnCompletion calls the callback again when the
     * coroutine ends, whether normally or cancelled, so the close callback can run twice.
     */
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
        // Shows the prize pool description and schedules its dismissal 4 s later. Each call queues
        // another dismiss message, and the first to fire closes it. The dialog's callback removes
        // the pending dismissals for both this popup and the hour rank.
        if (bottomPopup == null) {
            bottomPopup = XPopup.Builder(context)
                .hasShadowBg(false)
                .atView(binding.popupAnchor)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(PrizePoolDescriptionDialog(context) {
                    uiHandler.removeMessages(MSG_DISMISS_HOUR_RANK)
                    uiHandler.removeMessages(MSG_DISMISS_BOTTOM_POPUP)
                })
        }
        bottomPopup?.show()
        uiHandler.sendEmptyMessageDelayed(MSG_DISMISS_BOTTOM_POPUP, 4000)
    }

    /**
     * Adds a chat tip for CONNECTED and CONNECTING status changes and ignores every other status.
     * The CONNECTING tip is limited by addSystemTip to once per 10 s.
     */
    private fun handleChatRoomStatus(vo: DispatcherMsgVo?) {
        if (vo !is LocalMsgVo) return
        PPLog.i(logTag, "chatMsgDispatchHelper,CHAT_ROOM_STATUS_CHANGE,vo:$vo")
        if (vo.msgType == "CHAT_ROOM_STATUS_CHANGE" && vo.body is StatusChangeVo) {
            when (vo.body.status) {
                ConnectionStatus.CONNECTED -> addSystemTip(R.string.join_chatroom_success_tips, false)
                ConnectionStatus.CONNECTING -> addSystemTip(R.string.start_join_chatroom_tips, false)
                else -> {}
            }
        }
    }

    /**
     * 用户信息弹框
     */
    private fun showProfileManager(briefProfileEntity: BriefProfileEntity) {
        // Without a host uid or room id no dialog opens. The ObjectRef holds the dialog so the
        // remove-from-room action can dismiss it once the request succeeds.
        val streamerUid = showLiveViewModel.liveInfoEntity?.uid ?: return
        val roomId = showLiveViewModel.liveInfoEntity?.roomId ?: return

        val pop = Ref.ObjectRef<ProfileManagerDialog>()
        pop.element = ProfileManagerDialog(binding.root.context)
        pop.element.setFuncOne(
            ProfileManagerDialog.FuncData(R.string.ad_livestream_out) {
                onRemoveFromRoomClick(briefProfileEntity, pop, it)
            }
        )
        XPopup.Builder(context).asCustom(pop.element).show()
    }

    /**
     * Follows uid from the profile card. On success the card is marked followed, and the top
     * follow button is hidden only when the followed user is the host. sendFollowMessage then
     * returns early for anyone else.
     */
    private fun onFollowEvent(uid: Long?) {
        if (uid != null && uid != 0L) {
            requestProfile(uid) { followedUid ->
                profileDialog?.markFollowed()
                if (showLiveViewModel.liveInfoEntity?.uid == followedUid) {
                    setFollowVisibilityInternal(1)
                }
                sendFollowMessage(followedUid)
                BuriedPointManager.track("live_follow_click")
            }
        }
    }

    /**
     * Asks for the permission to remove data.id from the room, with the host uid and room id (both
     * required by !!). Each click adds a new observer on the fragment.
     */
    private fun onRemoveFromRoomClick(
        data: BriefProfileEntity,
        pop: Ref.ObjectRef<ProfileManagerDialog>,
        view: View?
    ) {
        commonLiveViewModel.getPermissionUse(
            data.id,
            showLiveViewModel.liveInfoEntity?.uid!!,
            showLiveViewModel.liveInfoEntity?.roomId!!
        )
            .observe(fragment) {
                onKickResult(
                    pop.element, data, it
                )
            }
    }

    private var contributorShowing = false
    private lateinit var bottomPopupView: BasePopupView
    /**
     * Repeats the lucky-gift pool request on message 1002. onDiamondResult schedules the next one
     * only after a successful reply, so one failed reply ends the polling.
     */
    private val refreshHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // periodic refresh of the lucky gift diamond pool
            if (msg.what == 1002) {
                observeLiveStatus()
            }
        }
    }

    /**
     * Looks up a gift across the lists the room can send from. Special rooms search the special
     * label list and others the normal one, in label order, returning the first match; then
     * backpack gifts are checked. Null if none holds the id.
     */
    private fun findGiftById(giftId: String): LiveGiftEntity? {
        val isSpecialLive = showLiveViewModel.isSpecialLive()
        val value = if (!isSpecialLive) {
            LiveHelper.giftLabelListLiveData.value
        } else {
            LiveHelper.specialGiftLabelListLiveData.value
        }
        value?.forEach { giftLabelList: GiftLabelList ->
            giftLabelList.liveGiftList?.find { liveGiftEntity: LiveGiftEntity -> liveGiftEntity.giftId == giftId }
                ?.let {
                    return it
                }
        }
        LiveHelper.validatedGiftLabelLiveData.value?.backpackGiftInfo?.find { liveGiftEntity: LiveGiftEntity -> liveGiftEntity.giftId == giftId }
            ?.let { return it }
        return null
    }

    /**
     * Follow from the contributor list. On success the matching contributor's followStatus becomes
     * 1 and the list is handed back to the popup so its button updates; the follow notice goes out
     * only when the user is the host.
     */
    private fun onFollowClick(uid: Long?) {
        if (uid != null && uid != 0L) {
            requestProfile(uid) { followedUid ->
                contributors.find { it.uid == followedUid }?.followStatus = 1
                contributorListPopup?.setContributors(contributors)
                sendFollowMessage(followedUid)
                BuriedPointManager.onEvent("live_follow_click")
            }
        }
    }

    /**
     * Shows or hides the loading state on every emission. On success with code 0 a
     * CHATROOM_USER_BLOCK notice naming the removed user is sent to the room. The removed user's
     * own handleMessage finishes their activity. Then the success toast shows and both dialogs
     * close.
     */
    private fun onKickResult(
        pop: ProfileManagerDialog?,
        data: BriefProfileEntity,
        resource: Resource<PermissionUse.PermissionUseRes>
    ) {
        UiExtends.handleLoading(fragment, resource)
        if (resource.status == ApiState.SUCCESS) {
            if (resource.data?.code == 0) {
                if (resource.data?.code == 0) {
                    val body = MsgNoticeBody()
                    body.type = EnumNoticeType.CHATROOM_USER_BLOCK.code
                    val user = User()
                    user.id = data.id
                    user.name = data.username ?: ""
                    user.portrait = ""
                    user.vip = 0
                    user.gender = 1
                    body.receivedUser = user
                    val selfUser = LiveMsgCenter.createUser()
                    val msg: CustomMsg = body.toCustomMsg()
                    msg.user = selfUser
                    LiveMsgCenter.sendMessage(showLiveViewModel.liveInfoEntity?.roomId.toString(), body, selfUser)
                    fragment.activity?.let {
                        ToastCompat.show(it, R.string.princess_kick_success_tips, Toast.LENGTH_SHORT)
                    }
                    pop?.dismiss()
                    profileDialog?.dismiss()
                } else {
                    AppUtils.showRequestError(fragment, resource.data?.code)
                }
            }
        }
    }

    /**
     * Full contributor list, as asked for by the "more" icon or a refresh. It replaces the local
     * list, sorts it in ContributorEntity's natural order and redraws the avatars. An empty result
     * shows no popup. A new popup is built each time but shown only when none is showing; its
     * dismiss callback clears the flag.
     */
    private fun onContributionResult(result: Resource<MallLiveContribution.MallLiveContributionres>?) {
        if (result != null && result.status == ApiState.SUCCESS) {
            val data = result.data
            if (data != null && data.code == 0) {
                PPLog.d(
                    tag,
                    "\u70b9\u51fb\u4e86\u8d21\u732e\u8005\u5217\u8868\uff0c\u63a5\u53e3\u8bf7\u6c42\u6210\u529f"
                )
                contributors.clear()
                for (contributorUserinfo in data.userInfoList) {
                    contributors.add(ContributorEntity(contributorUserinfo))
                }
                contributors.sort()
                showTopContributors(contributors)
                if (contributors.isEmpty()) {
                    return
                }
                contributorListPopup = ContributorListPopup(context, contributors) {
                    contributorShowing = false
                }
                if (!contributorShowing) {
                    contributorShowing = true
                    contributorPop = XPopup.Builder(context).hasShadowBg(false)
                        .autoOpenSoftInput(false)
                        .asCustom(contributorListPopup)
                    contributorPop.show()
                    fadeOutView()
                }
            }
        }
    }

    // The top contributors asked for on entry: shown as the avatars at the top, without the list.
    private fun onTopContributors(result: Resource<MallLiveContribution.MallLiveContributionres>?) {
        val data = result?.data ?: return
        if (result.status != ApiState.SUCCESS || data.code != 0) return
        contributors.clear()
        data.userInfoList.forEach { contributors.add(ContributorEntity(it)) }
        contributors.sort()
        showTopContributors(contributors)
    }

    /**
     * Each call starts a new pool request and a new observer on the fragment; the first comes from
     * initLuckGiftPool and the rest from refreshHandler.
     */
    private fun observeLiveStatus() {
        showLiveViewModel.requestLuckyGiftDiamondPool().observe(fragment) {
            onDiamondResult(it)
        }
    }

    /**
     * Bottom guide actions. 0 follows the host and, on success, toasts, sends the follow notice
     * and hides the follow button. 1 hides the keyboard and opens the gift panel without the
     * label-list check that onGiftButtonClick does. Any other value does nothing.
     */
    private fun onBottomAction(action: Int?) {
        if (action == 0) {
            showLiveViewModel.liveInfoEntity?.uid?.let { uid ->
                requestProfile(uid) { followedUid ->
                    PhoneCallManager.showToast(R.string.chat_info_add_follow)
                    sendFollowMessage(followedUid)
                    setFollowVisibilityInternal(1)
                    BuriedPointManager.onEvent("live_follow_click")
                }
            }
        } else if (action == 1 && fragment.activity != null) {
            fragment.activity?.let {
                UiExtends.hideSoftInput(it, binding.root)
            }
            commonGiftFragment.showSafely(fragment.childFragmentManager)
            fadeOutView()
        }
    }

    /**
     * On SUCCESS with code 0 it shows the pool row, writes the count and schedules the next
     * refresh in 60 s. Other codes and ERROR are only logged, so the row keeps its last value.
     */
    private fun onDiamondResult(resource: Resource<MallLuckyGiftDiamondPool.MallLuckyGiftDiamondPoolRes>) {
        when (resource.status) {
            ApiState.SUCCESS -> {
                if (resource.data?.code == 0) {
                    UiExtends.setVisible(binding.llDiamond, true)
                    binding.tvNumberOfDiamonds.text = resource.data!!.diamonds.toString()
                    refreshHandler.sendEmptyMessageDelayed(1002, 60000L)
                    PPLog.e("tvNumberOfDiamonds-------" + resource.data!!.diamonds)
                } else {
                    PPLog.d(logTag, "\u83b7\u53d6\u94bb\u77f3\u6570\u91cf\u5931\u8d25 " + resource.message)
                }
            }
            ApiState.ERROR -> {
                PPLog.d(
                    logTag,
                    "\u83b7\u53d6\u94bb\u77f3\u6570\u91cf\u63a5\u53e3\u62a5\u670d\u52a1\u5668\u5f02\u5e38:" + resource.message
                )
            }
            else -> {
            }
        }
    }

    /**
     * The list's send button closes the list and opens the gift panel when the activity is
     * attached; the value itself is not used.
     */
    private fun onContributorGiftClick(value: Int?) {
        if (fragment.activity != null) {
            contributorShowing = false
            contributorPop.dismiss()
            commonGiftFragment.showSafely(fragment.childFragmentManager)
        }
    }

    private val marqueeDispatcher: MessageDispatcher by marqueeDispatcherLazy

    /**
     * Builds the per-request transaction id "<own uid>-<host uid>-<giftId>-<current ms>". A
     * missing host uid appears as "null". Two sends of one gift in the same millisecond get the
     * same id.
     */
    private fun buildGiftRequestId(giftId: String): String {
        val builder = StringBuilder().append(UserConfig.getUid()).append('-')
        val info = showLiveViewModel.liveInfoEntity
        return builder
            .append(info?.uid)
            .append('-')
            .append(giftId)
            .append('-')
            .append(System.currentTimeMillis())
            .toString()
    }

    /**
     * Null or empty text leaves the shared input value unchanged.
     */
    private fun onInputText(text: String?) {
        if (text != null && text.isNotEmpty()) {
            commonLiveViewModel.getInputText().value = text
        }
    }

    private fun onAtUser(name: String?) {
        binding.etMessage.text.append("@$name ")
        binding.etMessage.post { showKeyboard() }
    }

    /**
     * Precondition: the fragment is attached to an activity, because the cast of its system
     * service to InputMethodManager throws on null.
     */
    private fun showKeyboard() {
        binding.etMessage.requestFocus()
        val inputMethodManager =
            fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.etMessage, InputMethodManager.SHOW_FORCED)
    }

    private var timerJob: Job? = null

    /**
     * Synchronized so two callers cannot both start a timer: the old job is cancelled before the
     * new one starts, and the new one runs startFreeGiftTimer on the IO dispatcher with an empty
     * callback.
     */
    @Synchronized
    private fun restartTimerJob() {
        cancelTimerJob()
        timerJob = ScopeUtils.createMainScope().launch(Dispatchers.IO) {
            LiveHelper.startFreeGiftTimer {}
        }
    }

    private fun cancelTimerJob() {
        timerJob?.takeIf { it.isActive }?.cancel()
    }

    private fun showDiamondAnimation() {
        binding.tvBanner.visibility = View.GONE
        // The diamond text fades from fully clear to opaque over 400 ms after the banner text is
        // hidden.
        val animator = ObjectAnimator.ofFloat(binding.tvDiamond, View.ALPHA, 0f, 1f)
        animator.duration = 400
        animator.start()
    }

    private fun initMessageDispatch() {
        // 初始化 liveSession，配置消息参数
        // The room's chat goes through liveSession, which also gets the local echoes (gifts,
        // follow notices).
        // Only these five message types reach handleMessage, and all other types are not
        // delivered through this dispatcher.
        liveSession.addObservers(
            listOf(
                EnumMsgType.NOTICE.code.toString(), // "notice" 消息
                EnumMsgType.TEXT.code.toString(),
                EnumMsgType.AT_MSG_TEXT.code.toString(),
                EnumMsgType.GIFT.code.toString(),
                EnumMsgType.LIVE_ROOM_AUTH_LABEL_UPDATE.code.toString(),
            )
        ) { vo ->
            handleMessage(
                vo
            )
        }
        LiveManager.putDispatcher(liveSession, fragment)
    }
    /**
     * Null hides the banner row. The first list builds the banners and later lists update them in
     * place. The click listener is set again on every call.
     */
    private fun updateBanners(list: ArrayList<BannerModel>?) {
        if (list == null) {
            binding.bannerLayout.visibility = View.GONE
            return
        }
        binding.bannerLayout.visibility = View.VISIBLE
        if (binding.bannerLayout.childCount > 0) {
            binding.bannerLayout.update(list)
        } else {
            binding.bannerLayout.addBanner(list)
        }
        binding.bannerLayout.setOnBannerClickListener { banner ->
            onBannerClick(banner)
        }

    }

    /**
     * Taps within the debounce window, or on a banner without a jump target, are ignored;
     * otherwise the target opens in a banner-styled child fragment.
     */
    private fun onBannerClick(banner: BannerLayout.Banner) {
        if (ClickDebouncer.isRapidClick()) return
        val bannerModel = banner.bannerModel
        val jumpUrl = bannerModel?.jump ?: return
        val bannerFragment = LiveRoomBannerStyle().createFragment(jumpUrl)
        bannerFragment.show(fragment.childFragmentManager, null)
    }

    /**
     * Joins the room's chat only when both the room id string and m1 are non-blank. It then loads
     * the host's brief profile and follow type. Each call adds new observers, so the replies are
     * handled again on every later call.
     */
    private fun updatePrincessInfo() {
        PPLog.d(logTag, "updatePrincessInfo")
        showLiveViewModel.liveInfoEntity?.let {
            if(!it.roomId?.toString()?.trim().isNullOrBlank() && !it.m1?.trim().isNullOrBlank()) {
                LiveManager.joinChatRoom(it.roomId?.toString() ?: "", it.m1)
            }
        }
        showLiveViewModel.liveInfoEntity?.uid?.toLong()?.let { uid ->
            commonLiveViewModel.getBriefProfile(uid).observe(fragment) { briefProfile(it) }
            commonLiveViewModel.getFollowType(uid).observe(fragment) { followType(it) }
        }
    }

    private val chatAdapter by chatRoomAdapterProvider

    private lateinit var mLiveSession: MessageDispatcher

    /**
     * Handles a chat message from liveSession. Only remote messages whose roomId matches
     * LiveManager.currentRoomId are shown. Follow notices about anyone other than the host, and
     * join notices for the host, are dropped before the unread badge logic.
     */
    private fun handleMessage(vo: DispatcherMsgVo) {
        PPLog.i(logTag, "handleMessage:${vo}")
        if (vo is RemoteMsgVo) {
            if (vo.customMsg.roomId.toString() == LiveManager.currentRoomId) {
                val customMsg = vo.customMsg
                val uiMsgEntity = UIMsgEntity(customMsg)
                var failChat = false
                uiMsgEntity.also {
                    if ((uiMsgEntity.type == UIMsgEntity.USER_FOLLOW_ANCHOR && it.rUser?.id != showLiveViewModel.liveInfoEntity?.uid)) {
                        failChat = true
                    }
                }
                uiMsgEntity.also {
                    if ((uiMsgEntity.type == UIMsgEntity.CHATROOM_USER_JOIN && it.rUser?.id == showLiveViewModel.liveInfoEntity?.uid)) {
                        failChat = true
                    }
                }
                if (failChat) return
                // With autoScroll set, new lines count as unread instead of scrolling. A join
                // notice adds to the count only when the adapter's first item is not already a
                // join. Without it, the list scrolls to the end and the badge is cleared.
                if (autoScroll) {
                    if (uiMsgEntity.type == UIMsgEntity.CHATROOM_USER_JOIN) {
                        if (chatAdapter.items.firstOrNull()?.type != UIMsgEntity.CHATROOM_USER_JOIN) {
                            updateBadgeCount(badgeCount + 1)
                            binding.unreadTv.text = String.format(
                                AppUtils.getString(R.string.live_message_unread_number),
                                badgeCount
                            )
                        }
                    } else {
                        updateBadgeCount(badgeCount + 1)
                        binding.unreadTv.text = String.format(
                            AppUtils.getString(R.string.live_message_unread_number),
                            badgeCount
                        )
                    }
                } else {
                    binding.rvChat.smoothScrollToPosition(chatAdapter.itemCount)
                    updateBadgeCount(0)
                }
                // Every message that passed the filters is added to the chat before its
                // type-specific handling below.
                chatAdapter.addMessage(uiMsgEntity)


                when (vo.customMsg.msgType) {
                    EnumMsgType.GIFT.code -> {
                        // A gift message is shown in the left banner, offered to the big-animation
                        // queue and added to the contributor totals. The gift echoes from
                        // onGiftSendResult also pass through here when they carry the current room
                        // id.
                        val msgBody = Gson().fromJson(vo.customMsg.body, MsgGiftBody::class.java)
                        showLeftGift(vo.customMsg, msgBody)
                        val liveMsgBean = LiveMsgBean(vo.customMsg, 1)
                        // The gift is queued on MultBigGiftCenter only when its resource is present.
                        // handleBigGift below runs either way.
                        fragment.checkAndRun({ checkResource(msgBody.giftId) },
                            onSuccess ={
                                MultBigGiftCenter.enqueue(liveMsgBean)
                                PPLog.d("MultBigGiftCenterLog", "接收到礼物动画消息，有大动画资源+$liveMsgBean")
                            },
                            onFailure ={
                                PPLog.d("MultBigGiftCenterLog", "接收到礼物动画消息，但是没有大动画+$liveMsgBean")
                            })
                        addGiftContributor(vo.customMsg, msgBody)
                    }

                    EnumMsgType.NOTICE.code -> {
                        val msgBody =
                            Gson().fromJson(vo.customMsg.body, MsgNoticeBody::class.java)
                        when (msgBody.type) {
                            EnumNoticeType.CHATROOM_USER_BLOCK.code -> {
                                // Only the user named in a CHATROOM_USER_BLOCK notice is affected:
                                // their activity finishes and they see a toast.
                                if (msgBody.receivedUser.id == UserConfig.getUid()) {
                                    PPLog.d(logTag, "自己被踢了 msgbody.receivedUser.id=${msgBody.receivedUser.id}")
                                    fragment.lifecycleActivity?.finish()
                                    FaceToast.showToast(
                                        context,
                                        R.string.user_kick_tips,
                                    )
                                }
                            }

                            /** 直播间关闭*/
                            EnumNoticeType.CHATROOM_CLOSED.code,
                            EnumNoticeType.CHATROOM_NEW_CLOSED.code -> {
                                // On room close, every popup and panel is closed, a refresh is
                                // posted on LiveFragment's key, and the live-ended text is posted
                                // to LIVE_SHOW_LIVE_VIEW_EVEN.
                                PPLog.d(logTag, "收到直播间关闭消息")
                                dismissAllPopups()
                                LiveEventBus.get<Any>(LiveFragment.getFreshKey()).post(1)
                                LiveEventBus.get<Any>("LIVE_SHOW_LIVE_VIEW_EVEN").post(
                                    AppUtils.getString(R.string.live_has_ended)
                                )
                            }

                            /** 进入直播间坐驾消息*/
                            EnumNoticeType.CHATROOM_USER_JOIN.code  -> {
                                // Another user's entry with a mount: the user's extra JSON must
                                // hold "avatar", because getString throws when it is missing. A
                                // null extra returns from handleMessage. The bean is queued only
                                // when the mount resource is present.
                                if (msgBody.goodsId != null) {
                                    if(msgBody.receivedUser.id!=UserConfig.getUid()){
                                        val extraJson = msgBody.receivedUser.extra
                                        if (extraJson == null) return
                                        val jsonObject = JSONObject(extraJson)
                                        val avatar=jsonObject.getString("avatar")
                                        val liveMsgBean = LiveMsgBean(
                                            vo.customMsg,
                                            2,
                                            msgBody.goodsId,
                                            msgBody.receivedUser.name,
                                            avatar,
                                            msgBody.receivedUser.vip,
                                            msgBody.receivedUser.gender,
                                            msgBody.receivedUser.id
                                        )
                                        fragment.checkAndRun({ checkResource(msgBody.goodsId) },
                                            onSuccess ={
                                                MultBigGiftCenter.enqueue(liveMsgBean)
                                                PPLog.d("MultBigGiftCenterLog", "接收到他人进入直播间坐驾消息，bean=$liveMsgBean")
                                            },
                                            onFailure ={
                                                PPLog.d("MultBigGiftCenterLog", "接收到他人进入直播间坐驾消息，但是没有坐驾，bean=$liveMsgBean")
                                            })
                                    }
                                }
                            }

                            // Switching to a private show resets the room's local state. The new
                            // info is applied and the switch is posted. Contributors and chat are
                            // cleared and the gift panel closes. A start tip is added, the room
                            // info reloads, and ROOM_PRIVATE_MSG is posted.
                            EnumNoticeType.ROOM_COMMON_UPGRADE_TICKET.code -> {
                                PPLog.d(logTag, "收到主播切换成私播消息")
                                LiveHelper.applyLiveMsg(vo.customMsg.extra)
                                showLiveViewModel.switchedToPrivateLiveData.postValue("true")
                                contributors.clear()
                                showTopContributors(contributors)
                                chatAdapter.clearAll()
                                if (commonGiftFragment.isVisible) {
                                    commonGiftFragment.dismiss()
                                }
                                uiHandler.removeMessages(MSG_DISMISS_HOUR_RANK)
                                addSystemTip(R.string.start_show_live_system_tips,false)
                                showLiveViewModel.reloadIntoEntity(true)
                                LiveEventBus.get<Any>("ROOM_PRIVATE_MSG").post(1)
                            }
                        }
                    }
                }
            }
        }
    }

    private var isActive = false

    /**
     * Plays items from MultBigGiftCenter's LiveData, which is observed on the fragment. Type 1 is
     * a gift animation, type 2 another user's mount, and type 3 this user's own mount. An item
     * with null data clears the whole queue.
     */
    private fun subscribeBigGiftMessages() {
        PPLog.d("MultBigGiftCenterLog", "handlerBigGiftMessage\uFF0C\u5F00\u59CB\u5904\u7406\u961F\u5217")
        MultBigGiftCenter.getMessageLiveData().observe(fragment) { holder ->
            if (holder == null) return@observe
            val msg = holder.data
            if (msg == null) {
                MultBigGiftCenter.getMessageQueue().clear()
                return@observe
            }
            when (msg.msgType) {
                1 -> {
                    val body = msg.customMsg?.let { message ->
                        try {
                            // A body that fails to parse is logged and skipped, and the queue
                            // moves on without an animation.
                            gson.fromJson<MsgGiftBody>(message.body, MsgGiftBody::class.java)
                        } catch (exception: Exception) {
                            PPLog.e(exception.localizedMessage)
                            null
                        }
                    }
                    body?.let { giftBody ->
                        bigGiftPlayProvider.value.show(
                            fragment,
                            giftBody.giftId,
                            giftBody.luckyWinAnimationType ?: 0,
                            giftBody.luckyWinGiftId ?: "",
                            binding.llGiftShow
                        )
                        // The lucky-win line is shown only for animation type 2. It gets the
                        // receiver name, the gift name and the win in diamonds (0 when missing).
                        // Any other type clears and hides it.
                        if (giftBody.luckyWinAnimationType == 2) {
                            binding.tvLuckyGiftTip.text = Html.fromHtml(
                                String.format(
                                    AppUtils.getString(R.string.lucky_gift_tip),
                                    giftBody.receivedUser.name,
                                    giftBody.giftName ?: "",
                                    (giftBody.luckyWinDiamonds ?: 0).toString()
                                )
                            )
                            binding.tvLuckyGiftTip.visibility = View.VISIBLE
                        } else {
                            binding.tvLuckyGiftTip.text = ""
                            binding.tvLuckyGiftTip.visibility = View.GONE
                        }
                    }
                }

                2 -> {
                    showCarShow(msg)
                }

                3 -> {
                    showCarShow(msg)
                    // For the own mount, a join notice naming this user is sent to the room. It is
                    // also added to LiveMsgCenter, whose msgLiveData observer puts it in this
                    // user's own chat.
                    val noticeBody = LiveMsgCenter.createNoticeBody(msg.noticeText).apply {
                        type = EnumNoticeType.CHATROOM_USER_JOIN.code
                        receivedUser = User().apply {
                            id = UserConfig.getUid() ?: 0L
                            name = msg.userName ?: ""
                            portrait = briefProfile?.avatar.orEmpty()
                            vip = msg.vip ?: 0
                            gender = UserConfig.getGender() ?: 1
                        }
                    }
                    val sender = LiveMsgCenter.createUser()
                    LiveMsgCenter.sendMessage(
                        showLiveViewModel.liveInfoEntity?.roomId.toString(),
                        noticeBody,
                        sender
                    )
                    LiveMsgCenter.addMessage(noticeBody.toCustomMsg().apply {
                        user = sender
                    })
                }
            }
        }
    }

    /**
     *  \u663E\u793A\u9876\u90E8\u8D21\u732E\u699C\u6700\u5927\u8D21\u732E\u8005
     * @param list ContributorEntity
     */
    private fun showTopContributors(list: List<ContributorEntity>) {
        // Redraws the top avatars from a sorted list. Up to three entries are shown, and a "more"
        // icon is added first when there are more than three. Example: five contributors give the
        // icon plus three avatars; three give three avatars and no icon.
        binding.llContributor.removeAllViews()
        val displayList = list.subList(0, if (list.size >= 3) 3 else list.size).toList() // \u53D6\u524D3\u4E2A\u8D21\u732E\u8005
        if (list.size > 3) {
            addContributorAvatar(null, true)
        }
        displayList.forEachIndexed { index, item ->
            addContributorAvatar(item, false)
        }
    }

    /**
     * Shows revealView and fades fadeView from opaque to clear over 200 ms; called whenever a
     * panel or popup opens over the overlay.
     */
    private fun fadeOutView() {
        binding.revealView.visibility = View.VISIBLE
        ObjectAnimator.ofFloat(binding.fadeView, View.ALPHA, 1f, 0f).setDuration(200L)
            .start()
    }

    private fun onLiveRoomNoticeClick(view: View) {
        if (ClickDebouncer.isRapidClick(700)) {
            return
        }
        showLiveRoomNotice()
    }

    private var badNetworkState = false

    /**
     * Stores the host's first brief profile and shows avatar, nickname and the heat score. Scores
     * of 0 or below show "0", below 10000 with grouping, below 10,000,000 in thousands and above
     * in millions. Example: 9876 gives "9,876", 12345 gives "12.3k" and 12,345,678 gives "12.3M".
     */
    private fun briefProfile(rsp: Resource<BriefProfileRes>?) {
        if (rsp == null) return
        when (rsp.status) {
            ApiState.SUCCESS -> {
                val res = rsp.data
                if (res != null && res.code == 0) {
                    PPLog.d(logTag,"\u4E3B\u64AD\u4FE1\u606F\u83B7\u53D6\u6210\u529F")
                    briefProfile = res.list.firstOrNull()
                    binding.sdvAvatar.bindPlaceholderBySex(briefProfile?.gender)
                    binding.sdvAvatar.setImageURI(briefProfile?.avatar)
                    binding.tvNickname.text = briefProfile?.username
                    var score = showLiveViewModel.liveInfoEntity?.score ?: 0L
                    if (score <= 0) {
                        binding.tvHot.text = "0"
                    } else if (score < 10000) {
                        val df = DecimalFormat()
                        df.applyPattern(",###")
                        binding.tvHot.text = df.format(score.toFloat())
                    } else if (score < 10000000) {
                        val df = DecimalFormat()
                        df.applyPattern(",###.0k")
                        binding.tvHot.text = df.format(score / 1000.toFloat())
                    } else {
                        val df = DecimalFormat()
                        df.applyPattern(",###.0M")
                        binding.tvHot.text = df.format(score / 1000.toFloat() / 1000.toFloat())
                    }
                } else {
                    AppUtils.showErrorCode(fragment, res?.code)
                }
            }
            else -> {}
        }
    }

    /**
     * \u4E3B\u64AD\u4FE1\u606F(\u5934\u50CF,\u6635\u79F0)
     * @param rsp BriefProfileRes?
     */
    private fun anchorInfo(rsp: Resource<BriefProfileRes>?) {
        // Same result handling and score formatting as briefProfile: 0 or less, plain, thousands
        // with "k", millions with "M".
        if (rsp == null) return
        when (rsp.status) {
            ApiState.SUCCESS -> {
                val res = rsp.data
                if (res != null && res.code == 0) {
                    PPLog.d(logTag,"\u4E3B\u64AD\u4FE1\u606F\u83B7\u53D6\u6210\u529F")
                    briefProfile = res.list.firstOrNull()
                    binding.sdvAvatar.bindPlaceholderBySex(briefProfile?.gender)
                    binding.sdvAvatar.setImageURI(briefProfile?.avatar)
                    binding.tvNickname.text = briefProfile?.username
                    var score = showLiveViewModel.liveInfoEntity?.score ?: 0L
                    if (score <= 0) {
                        binding.tvHot.text = "0"
                    } else if (score < 10000) {
                        val df = DecimalFormat()
                        df.applyPattern(",###")
                        binding.tvHot.text = df.format(score.toFloat())
                    } else if (score < 10000000) {
                        val df = DecimalFormat()
                        df.applyPattern(",###.0k")
                        binding.tvHot.text = df.format(score / 1000.toFloat())
                    } else {
                        val df = DecimalFormat()
                        df.applyPattern(",###.0M")
                        binding.tvHot.text = df.format(score / 1000.toFloat() / 1000.toFloat())
                    }
                } else {
                    AppUtils.showErrorCode(fragment, res?.code)
                }
            }
            else -> {}
        }
    }

    /**
     * \u80FD\u5426\u5173\u6CE8\u4E3B\u64AD
     * @param rsp FollowTypeRes?
     */
    private fun followType(rsp: Resource<FollowType.FollowTypeRes>?) {
        // Stores the follow relation and shows or hides the follow button. A null followType is
        // treated as 2, which shows the button.
        if (rsp == null) return
        when (rsp.status) {
            ApiState.SUCCESS -> {
                rsp.data?.let {
                    if (it.code == 0) {
                        PPLog.d(logTag,"\u4E0E\u4E3B\u64AD\u5173\u6CE8\u5173\u7CFB\u83B7\u53D6\u6210\u529F")
                        followGiftState = it.followType
                        setFollowVisibilityInternal(it.followType ?: 2)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * A rapid click does nothing. When the live-rank preference is off the click is also ignored;
     * otherwise the keyboard opens on etMessage.
     */
    private fun onClickCheckLogin(view: View) {
        if (ClickDebouncer.isRapidClick()) {
        } else if (!AppPreferences.isLiveRankShowOn()) {
            return
        } else {
            showKeyboard()
        }
    }

    /**
     * Clicks within 700 ms are ignored; otherwise the prize pool description opens.
     */
    private fun onPrizePoolClick(view: View) {
        if (ClickDebouncer.isRapidClick(700)) {
        } else {
            showPrizePoolDescription()
        }
    }

    /**
     * Fills the speedy gift row from the first label group of the room's gift list, and only when
     * isLiveHideSpeedGift returns true. At most ten gifts are used: a group of 14 gives its first
     * 10, as a subList view of the original list.
     */
    private fun refreshGiftList() {
        if (!AppPreferences.isLiveHideSpeedGift()) {
            return
        }
        val giftList: List<GiftLabelList>? = if (showLiveViewModel.isSpecialLive()) {
            LiveHelper.specialGiftLabelListLiveData.value
        } else {
            LiveHelper.giftLabelListLiveData.value
        }
        if (!giftList.isNullOrEmpty()) {
            val firstGroup = giftList[0]
            if ((firstGroup.liveGiftList?.size ?: 0) > 10) {
                speedyGiftAdapter.setData(firstGroup.liveGiftList?.subList(0, 10))
            } else {
                speedyGiftAdapter.setData(firstGroup.liveGiftList)
            }
        }
    }

    /**
     * Posted so that fragment.view exists when the listener is added. Each call adds another
     * listener, and initChatViews calls it once.
     */
    private fun postGlobalLayoutListener() {
        binding.root.post(Runnable {
            fragment.view?.viewTreeObserver?.addOnGlobalLayoutListener { onGlobalLayoutChanged() }
        })
    }
    private var newMessageCount = 0

    // 根据可见区域判断软键盘是否弹出
    private fun onGlobalLayoutChanged() {
        val rect = Rect()
        fragment.view?.getWindowVisibleDisplayFrame(rect)
        val keyboardHeight = fragment.view?.let { it.height - rect.bottom } ?: 0
        if (keyboardHeight > AppUtils.dp2px(200)) {
            // The flag makes updateInputBar run only when the keyboard opens or closes, not
            // on every layout pass while it stays open.
            if (!comboRunning) {
                comboRunning = true
                updateInputBar(false, keyboardHeight)
            }
        } else if (comboRunning) {
            comboRunning = false
            updateInputBar(true, 0)
        }
    }

    /**
     * Opens the PK opponent's profile through LIVE_PROFILE_INFO; onProfileEvent ignores a null or
     * 0 pkUid.
     */
    private fun onPkInfoClick(view: View) {
        if (!ClickDebouncer.isRapidClick()) {
            showLiveViewModel.liveInfoEntity?.let { entity ->
                val pkUid = entity.pkUid
                LiveEventBus.get("LIVE_PROFILE_INFO", Long::class.java).post(pkUid)
            }
        }
    }

    /**
     * Handles the room-entry result. It asks for the top contributors, then sets up the follow
     * free gift. A known gift is posted when the free-gift timer fires, if the fragment is still
     * added; an unknown or empty id clears it.
     */
    private fun startObservingLiveInfo() {
        giftPanelShown = true
        showLiveViewModel.roomIntoLiveData.observe(fragment) { result: ApiResult<LiveRoomInto.LiveRoomIntoRes> ->
            result.onSuccess { data ->
                if (!fragment.isAdded) {
                    return@onSuccess
                }
                // The live's top contributors so far, for the avatars at the top (gifts seen later add to them).
                showLiveViewModel.contributorReq.value = showLiveViewModel.liveInfoEntity?.liveUniqueId ?: return@onSuccess

                // Reached only when liveUniqueId is set, because the line above returns from
                // onSuccess otherwise, and then the free gift is neither set nor cleared.
                val freeFollowGiftId = data.freeFollowGiftId
                if (freeFollowGiftId.isNotEmpty()) {
                    val liveGiftEntity = GiftManager.getGiftById(freeFollowGiftId)
                    if (liveGiftEntity != null) {
                        LiveHelper.startFreeGiftTimer {
                            if (fragment.isAdded) {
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
        // Only the exact "LIVE_PULL_SUCCESS" string hides the loading view; anything else is
        // ignored.
        if (state.isNotEmpty() && state == "LIVE_PULL_SUCCESS") {
            binding.loadingView.visibility = View.GONE
        }
    }

    /**
     * After the room is rejoined, dispatch stops and its cache is cleared so old queued messages
     * are not shown. The chat and badge are reset before dispatch starts again. The start tip is
     * added, the big-animation queue is emptied, the free gift is dropped and watch reporting
     * restarts.
     */
    private fun onRoomRejoined(event: String) {
        liveSession.stopDispatch()
        liveSession.clearMsgCache()
        binding.rvChat.smoothScrollToPosition(chatAdapter.itemCount)
        chatAdapter.clearAll()
        updateBadgeCount(0)
        liveSession.startDispatch()
        addSystemTip(R.string.start_show_live_system_tips, false)
        MultBigGiftCenter.queue.clear()
        PPLog.d("MultBigGiftCenterLog", "\u91cd\u65b0\u52a0\u5165\u540e\u6e05\u7a7a\u6d88\u606f\u5217\u8868")
        clearGiftState()
        if (showLiveViewModel.liveInfoEntity != null) {
            LevelNoticeManager.startWatchReporting(showLiveViewModel.liveInfoEntity!!)
        }
    }

    /**
     * Does nothing unless a free gift is set. Otherwise it clears the gift, sets the tab to -1,
     * cancels the timer job and clears giftPanelShown. setValue is used, so it must run on the
     * main thread.
     */
    private fun clearGiftState() {
        if (LiveHelper.liveGiftEntityLiveData.value != null) {
            LiveHelper.liveGiftEntityLiveData.value = null
            LiveHelper.tabLiveData.value = -1
            cancelTimerJob()
            giftPanelShown = false
        }
    }

    /**
     * Stores the amount in the companion's giftAmount; it is read when the next request is built.
     */
    private fun onGiftAmountChanged(amount: Int) {
        giftAmount = amount
        PPLog.e(logTag, "giftAmount=========$giftAmount")
    }

    /**
     * This user's own mount, from BIG_ANIATION_MSG, is added to MultBigGiftCenter for playback.
     */
    private fun onMountEntered(mountInfo: LiveMsgBean) {
        PPLog.d("MultBigGiftCenterLog", "\u81ea\u5df1\u62e5\u6709\u5ea7\u9a7e\u8fdb\u5165\u76f4\u64ad\u95f4+$mountInfo")
        MultBigGiftCenter.add(mountInfo)
    }

    // 发送关注主播的消息
    private fun sendFollowMessage(uid: Long?) {
        PPLog.d(logTag, "sendFollowMsg \uff1a $uid")
        // Only a follow of the host sends the notice; any other uid returns here without changing
        // followGiftState.
        if (uid != showLiveViewModel.liveInfoEntity?.uid) return

        followGiftState = 1

        // The notice names the host as the followed user, using the name, avatar, vip and gender
        // from briefProfile. Missing values fall back to "", 0 and gender 1.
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

        LiveGiftMsgFactory.createUser().let { user ->
            LiveManager.sendMsg(
                showLiveViewModel.liveInfoEntity?.roomId.toString(),
                messageBody,
                user,
            )
            // The same notice is echoed into liveSession with the current room id, so this user's
            // chat shows it too; the free follow gift is then dropped.
            messageBody.toCustomMsg().apply {
                this.user = user
                this.roomId = LiveManager.currentRoomId
            }.let {
                liveSession.receiveMessage(DispatcherMsgVo.createFromRemote(it))

                clearGiftState()
            }
        }
    }

    /**
     * Checks and then sends a gift. A VIP gift for a non-VIP closes the panel and opens the VIP
     * dialog. No live info stops the send. A gift that still needs its animation gets a toast and
     * is queued for download, but is still sent. A free follow gift while the tab value is above 0
     * gets a countdown toast and is not sent.
     */
    private fun onGiftClick(entity: LiveGiftEntity) {
        PPLog.d(
            logTag,
            "\u70b9\u51fb\u4e86\u793c\u7269\uff1agiftId:${entity.giftId}, giftName:${entity.name}"
        )
        if (entity.vipGift == 1 && !UserConfigs.isVip()) {
            if (commonGiftFragment.isVisible) {
                commonGiftFragment.dismiss()
            }
            JumpUtils.showVipDialog(fragment.activity, fragment, 0, 415)
            return
        }
        if (showLiveViewModel.liveInfoEntity == null) {
            PPLog.d(logTag, "\u76f4\u64ad\u95f4\u76f8\u5173\u4fe1\u606f\u4e3a\u7a7a")
            return
        }
        if (GiftManager.needsDownload(entity.giftAnimUrl, entity.m1, true)) {
            val message = AppUtils.getString(R.string.gift_not_ok)
            fragment.activity?.let {
                Toast.makeText(it, message, Toast.LENGTH_SHORT).apply { show() }
            }
            GiftManager.addNeedUpdate(mutableListOf(entity))
        }
        if (entity.isFollowFreeGift) {
            val value = LiveHelper.tabLiveData.value
            // Example: a tab value of 30 stops the send with the countdown toast; a value of 0 or
            // null lets it through.
            if ((value ?: 0) > 0) {
                val message = String.format(
                    AppUtils.getString(R.string.ad_livestream_freegifts),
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
        // The request carries the amount from giftAmount, a combo batch id from the view model,
        // the room's ids and scene 2. It also carries the id from buildGiftRequestId and the
        // companion's source and backpack id. The host uid and UserConfigs.uid must be set,
        // because the !! operators throw otherwise.
        val request = MallLiveGiftSend.MallLiveGiftSendReq.newBuilder()
            .setGiftId(entity.giftId)
            .setAmount(giftAmount)
            .setComboBatchId(liveViewModel.getGiftSessionKey(entity.giftId))
            .setLiveUniqueId(showLiveViewModel.liveInfoEntity?.liveUniqueId)
            .setRid(showLiveViewModel.liveInfoEntity?.uid!!)
            .setRoomId(showLiveViewModel.liveInfoEntity?.roomId.toString())
            .setSid(UserConfigs.uid!!)
            .setScene(2)
            .setTransactionId(buildGiftRequestId(entity.giftId))
            .setSource(giftSource)
            .setBackpackTransactionId(backpackTransactionId)
            .build()
        liveViewModel.sendMallLiveGift(request).observe(fragment) { onGiftSendResult(entity, this, it) }
    }

    private var validateAndSetDialog: TestStreamQualityDialog? = null

    private var isReady = false

    // Set while the user drags the chat list, cleared once it rests at the last item
    private var isUserScrolling = false

    private var unreadCount = 0

    /**
     * Set to 1 after a free follow gift is sent; showFollowGuide skips the guide for that value.
     */
    private var followStatus: Int? = null

    /**
     * Adds one avatar or the "more" icon to the top row, and stops once the slot count reaches
     * four. Example: 3 children give (3+1)/2 = 2 slots. A contributor gets a circular avatar and a
     * second image over it through createConstrainedParams. The "more" icon asks for the full list
     * on click.
     */
    private fun addContributorAvatar(contributorEntity: ContributorEntity?, showMore: Boolean) {
        val resources = BMApplication.appContext!!.resources
        if (fragment == null) {
            return
        }
        val dimension = resources.getDimension(R.dimen.live_contributor_width).toInt()
        val marginEnd = AppUtils.dp(6)
        val marginBottom = AppUtils.dp(6)
        // Each contributor occupies two child views, the "more" icon one: it takes its own slot
        val avatarCount = (binding.clContributors.childCount + 1) / 2
        if (avatarCount >= 4) {
            return
        }
        // marginBottom is passed as the spacing and marginEnd as the base margin; both are 6 dp,
        // so the order does not change the result.
        val marginParams = createMarginParams(avatarCount, marginBottom, marginEnd, dimension, dimension)
        if (showMore) {
            val more = ImageView(context).apply {
                setId(View.generateViewId())
                setImageResource(R.mipmap.icon_more_contribute)
                // The whole list of the live's contributors.
                setOnClickListener { commonLiveViewModel.contributorReq.value = showLiveViewModel.liveInfoEntity?.liveUniqueId }
            }
            binding.clContributors.addView(more, marginParams)
        } else {
            val imageView = createAvatarView(contributorEntity, marginParams)
            if (imageView != null) {
                createAvatarView(contributorEntity, createConstrainedParams(imageView), true)
            }
        }
    }

    private fun showCarShow(carShowEntity: LiveMsgBean) {
        bindCarShow(fragment, carShowEntity, binding.llCarShow)
    }

    /**
     * Tracks whether the user is dragging the chat list. State 1 is dragging and sets the flag.
     * State 0, idle, clears it, and resets the unread count, only when the last item is visible
     * and the list has children.
     */
    private fun setupChatScrollListener() {
        binding.rvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val itemCount = recyclerView.adapter?.itemCount ?: 0
                val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                val childCount = recyclerView.childCount
                if (newState == 1) {
                    isUserScrolling = true
                }
                if (newState == 0 && lastVisibleItemPosition == itemCount - 1 && childCount > 0) {
                    isUserScrolling = false
                    unreadCount = 0
                }
            }
        })
    }

    private var followDialog: ProfileDialog? = null
    private var isFollowClicked: Boolean = false
    private lateinit var popupType: BasePopupView
    private var showedEnterRoom = false
    private val enterSuccessHandler = MessageHandler()
    private var currentPanel: BasePopupView? = null
    private var comboVisible = false
    private var coroutineScope: kotlinx.coroutines.Job? = null
    private var waitingComboGift: LiveGiftEntity? = null
    /**
     * A combo gift restarts the 5.8 s timer on every send and posts the show event;
     * onShowComboView shows the view only while the panel is not attached. The gift is kept for
     * combo-view taps. A non-combo gift stops the timer, forgets the gift and hides the view.
     */
    private fun handleGiftCombo(gift: LiveGiftEntity) {
        if (gift.canCombo == 1) {
            // 每次送礼都先销毁上一定时器，然后启动新 ComboTimer
            comboTimer?.cancel()
            comboTimer = ComboTimer().apply { start() }
            LiveEventBus.get<Any>("GIFT_SHOW_COMBO_VIEW").post(1)
            this.waitingComboGift = gift
        } else {
            // — 普通礼物 —
            comboTimer?.cancel()
            comboTimer = null
            waitingComboGift = null
            comboStartTime = 0L
            LiveEventBus.get<Any>(GIFT_HIDE_COMBO_VIEW).post(1)
        }
    }

    // 1 hides the follow button, any other value shows it
    private fun setFollowVisibilityInternal(followState: Int) {
        if (followState != 1) {
            binding.btnFollow.post { showFollowButton() }
        } else {
            binding.btnFollow.post { hideFollowButton() }
        }
    }

    private fun showFollowButton() {
        binding.btnFollow.visibility = View.VISIBLE
        binding.innerShowLiveFollow.visibility = View.VISIBLE
        // The follow icon is set back to its default image each time the button is shown.
        binding.innerShowLiveFollow.setActualImageResource(R.mipmap.webp_live_top_follow_default)
    }

    private fun hideFollowButton() {
        binding.btnFollow.visibility = View.GONE
        binding.innerShowLiveFollow.visibility = View.GONE
    }

    /**
     * Sizes topInsetSpace to the status bar height so the overlay's content starts below it.
     */
    private fun applyTopInset() {
        binding.topInsetSpace.apply {
            val layoutParams = this.layoutParams
            layoutParams.height = ScreenUtils.getStatusBarHeight(fragment)
            this.layoutParams = layoutParams
        }
    }

    /**
     * Shows the unread tip for a positive count and hides it for 0. The stored count is capped at
     * 99: 150 is kept as 99. The text itself is set by callers.
     */
    private fun updateBadgeCount(unreadCount: Int) {
        if (unreadCount > 0) {
            binding.unreadTip.visibility = View.VISIBLE
        } else {
            comboVisible = false
            binding.unreadTip.visibility = View.GONE
        }
        this.unreadCount = if (unreadCount > 99) 99 else unreadCount
    }

    /**
     * The unread tip's click: autoScroll is turned off so later messages scroll the list again,
     * and the badge is cleared.
     */
    private fun scrollToBottom(view: View?) {
        autoScroll = false
        binding.chatList.smoothScrollToPosition(chatAdapter.itemCount)
        updateBadgeCount(0)
    }

    /**
     * A null entity adds nothing and returns null. With notFollowed the plain image is loaded with
     * no rounding or placeholder. Otherwise the avatar is circular, FIT_XY, with a gender
     * placeholder. A generated id lets createConstrainedParams pin other views to it.
     */
    private fun createAvatarView(
        entity: ContributorEntity?,
        layoutParams: ConstraintLayout.LayoutParams,
        notFollowed: Boolean = false
    ): View? {
        if (entity == null) {
            return null
        }
        val view = SimpleDraweeView(context)
        if (notFollowed) {
            view.setImageURI(entity.avatar)
        } else {
            val roundingParams = RoundingParams.asCircle()
            view.hierarchy.setRoundingParams(roundingParams)
            view.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
            view.setGenderPlaceholder(entity.gender)
            view.setImageURI(entity.avatar)
        }
        view.id = View.generateViewId()
        binding.avatarContainer.addView(view, layoutParams)
        return view
    }

    /**
     * Drops the cached notice fragment so the next opening shows the new text. A tappable tip
     * opening the notice is added only when the view model's current notice is non-empty; the
     * parameter itself is only logged.
     */
    private fun onNoticeChanged(notice: String?) {
        noticeFragment = null
        PPLog.d(logTag, "observe notice:$notice, vm:${showLiveViewModel.hashCode()}")
        val value = showLiveViewModel.getNotice().value
        if (!value.isNullOrEmpty()) {
            addTipMessage(false, chatAdapter) { showLiveRoomNotice() }
        }
    }

    /**
     * Returns false so the touch still reaches the views below after the keyboard is hidden.
     */
    private fun hideKeyboardOnTouch(view: View, event: MotionEvent): Boolean {
        view.hideKeyboard()
        return false
    }

    // 45dp square centered on the given view
    private fun createConstrainedParams(view: View): ConstraintLayout.LayoutParams {
        val params = ConstraintLayout.LayoutParams(dpToPx(45), dpToPx(45))
        params.topToTop = view.id
        params.startToStart = view.id
        params.bottomToBottom = view.id
        params.endToEnd = view.id
        return params
    }

    /**
     * The keyboard is hidden before the debounce check, so even a rapid second tap closes it. The
     * host uid then goes to onProfileEvent through LIVE_PROFILE_INFO.
     */
    private fun onAnchorAvatarClick(view: View?) {
        val lifecycleActivity = fragment.lifecycleActivity
        if (lifecycleActivity != null) {
            lifecycleActivity.hideSoftInput(binding.btnExit)
        }
        if (ClickDebouncer.isRapidClick()) return
        showLiveViewModel.liveInfoEntity?.uid?.let {
            LiveEventBus.get("LIVE_PROFILE_INFO", Long::class.java).post(it)
        }
    }

    // Places the item at the given index from the parent's end, each slot being width + spacing
    private fun createMarginParams(
        index: Int,
        spacing: Int,
        baseMargin: Int,
        width: Int,
        height: Int
    ): ConstraintLayout.LayoutParams {
        val params = ConstraintLayout.LayoutParams(width, height)
        // Example: index 2, width 30 px, spacing 6 and base 6 give 2 × 30 + 2 × 6 + 6 = 78 px from
        // the parent's end.
        params.marginEnd = index * width + (spacing * index + baseMargin)
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        return params
    }

    private fun onInputFieldClick(view: View?) {
        binding.inputEdit.post { showKeyboard() }
    }

    private fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Action id 4 is EditorInfo.IME_ACTION_SEND, which presses the send button; returning true
        // consumes every editor action.
        if (actionId == 4) {
            binding.btnSend.performClick()
        }
        return true
    }

    private fun onComboTimeChanged(time: Long) {
        // Shows whole seconds rounded up: 5800 ms gives 6 and 800 ms gives 1.
        binding.comboTimeText.text = (time / 1000 + 1L).toString()
    }

    /**
     * Closes everything that can sit over the stream and hides the keyboard. Each dismissal checks
     * isShow or isAdded first. Reading commonGiftFragment creates the panel if it was never
     * opened.
     */
    private fun dismissAllPopups() {
        enterSuccessHandler.removeMessages(1001)
        currentPanel?.dismiss()
        followDialog?.takeIf { it.isShow }?.dismiss()
        commonGiftFragment.takeIf { it.isAdded }?.dismiss()
        noticeFragment?.takeIf { it.isAdded }?.dismiss()
        contributorListPopup?.takeIf { it.isShow }?.dismiss()
        hourRankFragment?.takeIf { it.isAdded }?.dismiss()
        binding.root.hideKeyboard()
    }

    // The room's host fragment, for callers outside this class.
    val hostFragment: BaseFragment get() = fragment

    // Gift combo stage (1 = combo running), remaining combo time in ms.
    val comboMode: Int get() = comboStage
    val comboRemainingTime: Long get() = comboTimeMillis

    /**
     * Hides the combo view at once; the combo timer and comboTimeMillis are left unchanged.
     */
    fun hideCombo() = onHideComboView(null)

    // Shows the combo view again while combo time remains, as the gift panel (or the notice) closes:
    // the panel is still attached then, so the show event's check would keep it hidden. Posted, so
    // that a combo started by the send that closes the panel has had its first tick.
    fun updateGiftCombo() {
        binding.comboLayout.post { if (comboTimeMillis > 0) binding.comboLayout.visibility = View.VISIBLE }
    }

    // The combo timer stores each remaining time here.
    private fun setComboRemainingTime(time: Long) {
        // Written only from the combo timer's ticks and finish; updateGiftCombo and
        // comboRemainingTime read it.
        comboTimeMillis = time
    }

    private fun onHideComboView(event: Any?) {
        binding.comboLayout.visibility = View.GONE
    }

    private fun onShowComboView(event: Any?) {
        // The combo view is kept hidden while a fragment tagged "CommonGiftFragment" is attached,
        // so it does not show under the open panel.
        if (fragment.childFragmentManager.findFragmentByTag("CommonGiftFragment") == null) {
            binding.comboLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Binds the top follow button and its animation to the view model's follow state. The host
     * uid, or 0 when absent, is the target. On follow, the follow notice is sent and the click is
     * logged.
     */
    private fun setupFollowUi() {
        FollowUiWithAnimationLogic(
            fragment,
            binding.btnFollow,
            binding.innerShowLiveFollow,
            showLiveViewModel.getFollowState(),
            { showLiveViewModel.liveInfoEntity?.uid ?: 0L },
            {
                sendFollowMessage(showLiveViewModel.liveInfoEntity?.uid ?: 0L)
                Analytics.logEvent("live_follow_click")
            }
        ).bind()
    }

    /**
     * Keyboard open: the input bar is raised by the keyboard height, gets focus and the bottom bar
     * hides. Keyboard closed: the margin goes back to 0, send is enabled only when there is text,
     * and the bottom bar returns.
     */
    private fun updateInputBar(isInputHidden: Boolean, bottomMargin: Int) {
        val layoutParams = binding.inputLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomMargin = bottomMargin
        binding.inputLayout.layoutParams = layoutParams
        if (isInputHidden) {
            binding.btnSend.isEnabled = !binding.inputEdit.text.isNullOrEmpty()
            binding.bottomBar.visibility = View.VISIBLE
        } else {
            binding.inputEdit.requestFocus()
            binding.bottomBar.visibility = View.GONE
        }
    }

    private fun onGameClick(view: View?) {
        // Rapid taps are dropped; otherwise the game helper page opens as a half-screen web
        // fragment.
        if (ClickDebouncer.isRapidClick()) return
        val gameFragment: BaseSimpleFragment<*> = HalfGameWebStyle().createFragment(EnvironmentUrls.getGameHelperUrl())
        gameFragment.show(fragment.childFragmentManager, null)
    }


    private val hourRankTipPopup: BasePopupView by lazy {
        adapterDelegate.value
    }

    private var onValueChanged: ((Int) -> Unit)? = null

    private var contributorDialog: ContributorListPopup? = null

    private var testStreamQualityDialog: TestStreamQualityDialog? = null

    private var isContributorShowing: Boolean = false

    private lateinit var popup: BasePopupView

    private var hasInitialized: Boolean = false

    private var isStreamStalled: Boolean = false

    private var retryCount: Int = 0

    private var timestamp: Long = 0

    var coroutine: kotlinx.coroutines.Job? = null


    var currentType: Int = 0

    var tag: String = "CallVideoFragment@TEST"

    private var liveState: LiveState = LiveState.IDLE


    /**
     * The list itself is not used; the speedy row is rebuilt from LiveHelper's current value.
     */
    private fun onGiftListChanged(list: List<*>?) {
        refreshGiftList()
    }

    private fun onBagListChanged(list: List<*>?) {
        refreshGiftList()
    }

    /**
     * Shows the follow guide once, when the host is not followed and the preference still allows
     * it. Saving the preference right after show keeps it from appearing again.
     */
    private fun showFollowGuide() {
        when (followStatus) {
            1 -> {}
            else -> {
                if (AppPreferences.isLiveFollowGuideShow()) {
                    Guide.with(fragment)
                        .setLayoutRes(R.layout.layout_live_follow_guide)
                        .setHighLightView(binding.btnFollow)
                        .setShape(HighLight.Shape.ROUND_RECTANGLE).setFitSystem(false).setToTop(true).setStartToStart(false).setEndToEnd(true)
                        .isAutoClose(true)
                        .setIsItInActivity(true)
                        .setPadding(
                            AppUtils.dpToPx(4)
                        )
                        .setOnGuideLayoutDismissListener(object : GuideLayout.OnGuideLayoutDismissListener{
                            override fun onGuideLayoutDismiss(layout: GuideLayout?) {
                            }

                        })
                        .show()
                    AppPreferences.saveLiveFollowGuideShown()
                    return
                }
            }
        }
    }

    /**
     * A free gift with a non-null tab value is marked as a follow gift and the countdown is turned
     * on. It is added at the front only while the tab value is above 0. Without one, the row drops
     * item 0, where the free gift is kept.
     */
    private fun onFreeGiftChanged(entity: LiveGiftEntity?) {
        PPLog.i("freeGiftEntityData $entity  ${LiveHelper.tabLiveData.value}")
        if (entity != null && LiveHelper.tabLiveData.value != null) {
            entity.followFreeGift = true
            speedyGiftAdapter.setCountdownActive(true)
            if ((LiveHelper.tabLiveData.value ?: 0) > 0) {
                speedyGiftAdapter.addFreeGift(entity)
                binding.rvSpeedyGift.smoothScrollToPosition(0)
            }
        } else if (speedyGiftAdapter.hasFreeGift()) {
            speedyGiftAdapter.remove(0)
        }
    }

    /**
     * Shows the gift guide on the first call that allows it; only later calls, once that guide has
     * been shown, fall through to the follow guide.
     */
    private fun showGiftGuide() {
        if (AppPreferences.isLiveGiftGuideShow()) {
            Guide.with(fragment)
                .setLayoutRes(R.layout.layout_live_gift_guide)
                .setHighLightView(binding.ivGift)
                .setShape(HighLight.Shape.ROUND_RECTANGLE).setFitSystem(false).setToTop(true).setStartToStart(false).setEndToEnd(true)
                .isAutoClose(true)
                .setIsItInActivity(true)
                .setPadding(
                    AppUtils.dpToPx(4)
                )
                .setOnGuideLayoutDismissListener(object : GuideLayout.OnGuideLayoutDismissListener{
                    override fun onGuideLayoutDismiss(layout: GuideLayout?) {
                    }
                })
                .show()
            AppPreferences.saveLiveGiftGuideShown()
        } else {
            showFollowGuide()
        }
    }

    /**
     * Shows the hour-rank tip if it is not already showing, and dismisses it after 4 s. A new
     * hour-rank sheet is built on every call; its callback clicks the gift button. The safe call
     * means the dismiss listener is attached only if the sheet's dialog already exists when this
     * line runs.
     */
    private fun showHourRank() {
        if (hourRankTipPopup.isDismiss) {
            hourRankTipPopup.show()
            uiHandler.postDelayed({
                if (!hourRankTipPopup.isDismiss) {
                    hourRankTipPopup.dismiss()
                }
            }, 4000)
        }
        hourRankFragment = HourRankFragment.newInstance(briefProfile, object : HourRankFragment.ClickCallBack() {
            override fun onCallBack() {
                binding.ivGift.callOnClick()
            }
        })
        hourRankFragment?.show(fragment.parentFragmentManager, null)
        hourRankFragment?.dialog?.setOnDismissListener {
            if (hourRankTipPopup.isShow) {
                hourRankTipPopup.dismiss()
            }
        }
    }

    /**
     * Adds a received gift to the contributor totals. The follow flag comes from the body's extra
     * JSON, or 1 when it cannot be read. A known sender's diamonds are added to their total: 100
     * plus 50 gives 150. The list is then sorted and the avatars redrawn.
     */
    private fun addGiftContributor(
        msg: CustomMsg,
        msgbody: MsgGiftBody
    ) {
        val contributor = ContributorEntity(msg.user.id.toLong()).apply {
            avatar = msg.user.portrait
            username = msg.user.name
            sendDiamond = msgbody.money.toLong()
            gender = msg.user.gender.toInt()
            followStatus = try {
                JSONObject(msgbody.extra).getInt("isFollow")
            } catch (e: Exception) {
                1
            }

        }
        val tempContributor = contributors.firstOrNull { contributor.uid == it.uid }
        if (tempContributor == null) {
            contributors.add(contributor)
        } else {
            tempContributor.apply {
                sendDiamond += contributor.sendDiamond
            }
        }
        contributors.sort()
        showTopContributors(contributors)
    }

    // ChatRoomAdapter ClickListener
    override fun onItemClick(v: View, t: UIMsgEntity, position: Int) {
        // Users with id -1 or 20001 are the authors of the local tips built by addSystemTip and
        // addTipMessage, so taps on tips are ignored. A view whose tag is "" opens the profile.
        // Any other view @-mentions the user, except this user.
        if (ClickDebouncer.isRapidClick()) return
        val user = t.liveMessage?.user ?: return
        if (user.id == -1L || user.id == 20001L) return
        if (v.tag == "") {
            LiveEventBus.get("LIVE_PROFILE_INFO", Long::class.java).post(user.id)
        } else {
            //Check if it's not myself
            if (UserConfig.getUid() != user.id) {
                LiveEventBus.get("LIVE_ITEM_LONG_CLICK", String::class.java).post(user.name)
            }
        }
    }

    /**
     * 自定义提示消息
     */
    fun addTipMessage(
        isSystem: Boolean,
        adapter: ChatRoomAdapter,
        callBack: () -> Unit
    ) {
        // Builds a tappable tip with empty text and the NOTICE type. Its author id is -1 when
        // isSystem and 20001 otherwise, which onItemClick ignores; the tip's callback runs on tap.
        val customMsg = LiveGiftMsgFactory.createTextBody("").toCustomMsg()
        val tipUser = User().apply {
            name = ""
            portrait = ""
            gender = 0
            vip = 0
            id = if (isSystem) -1L else 20001L
        }
        customMsg.user = tipUser
        val entity = UIMsgEntity(customMsg).apply {
            type = UIMsgEntity.NOTICE
            this.callBack = callBack
        }
        adapter.addMessage(entity)
        scrollToBottom()
    }

    fun loadUserInfo(uid: Long) {
        onProfileEvent(uid)
    }

    /**
     * Shows the loading view and starts the 10 s pull timeout; onStreamStart must follow within
     * that time or the bad-network state is shown.
     */
    fun showLoading() {
        binding.llLoading.visibility = View.VISIBLE
        Log.e(tag, "STATUS_LOADING")
        binding.tvLoading.text = context.resources.getString(R.string.call_loading) //视频加载
        uiHandler.sendEmptyMessageDelayed(MSG_PULL_STREAM_TIMEOUT, 10_000)
    }

    /**
     * Hides the loading view and cancels the pending pull timeout.
     */
    fun onStreamStart() {
        binding.llLoading.visibility = View.GONE
        Log.e(tag, "STATUS_START")
        uiHandler.removeMessages(MSG_PULL_STREAM_TIMEOUT)
        isStreamStalled = false
    }

    /**
     * The new entity replaces the current one only when a current one exists and the new one is
     * non-null. updatePrincessInfo runs either way, so the chat join and profile requests repeat.
     */
    fun onLiveInfoChanged(entity: LiveInfoEntity?) {
        if (showLiveViewModel.liveInfoEntity != null && entity != null) {
            showLiveViewModel.liveInfoEntity = entity
        }
        updatePrincessInfo()
    }

    fun isPopupInitialized() = ::popup.isInitialized

    fun hideLoading() {
        binding.llLoading.visibility = View.GONE
    }

    private var scrollLocked = false
    /**
     * A second dispatcher for local control messages, CHAT_ROOM_BANNED and
     * CHAT_ROOM_STATUS_CHANGE. observeLiveEvents adds its observers and initView registers it with
     * LiveManager.
     */
    private var msgDispatcher: MessageDispatcher = MessageDispatcher(DispatchConfig(200, 1, 50))
    private var joinedRoom = false
    var isRoomSwitching = false
    var combo_seq : String? = null
    private lateinit var leftGiftShowManager: LeftGiftShowManager

    // Room part of the overlay: top inset, the host's info and follow state, the free follow
    // gift, the big-animation queue and the room's chat dispatcher.
    private fun initRoomViews() {
        applyTopInset()
        setupFollowUi()
        updatePrincessInfo()
        startObservingLiveInfo()
        subscribeBigGiftMessages()
        initMessageDispatch()
    }

    // Gift part: the speedy gift row from the gift labels already loaded.
    private fun initGiftViews() {
        refreshGiftList()
    }

    // Chat part: scroll tracking for the unread badge and the keyboard watcher.
    private fun initChatViews() {
        setupChatScrollListener()
        postGlobalLayoutListener()
    }

    private fun initBottomBar() {
        binding.tvBanner.setOnClickListener { onLiveRoomNoticeClick(it) }
    }

    private fun initInputBar() {
        binding.inputEdit.setOnClickListener { onInputFieldClick(it) }
    }

    private fun initComboView() {
        binding.comboLayout.visibility = View.GONE
    }

    // The lucky-gift pool: its description on click, and the pool size polled every 60 s.
    private fun initLuckGiftPool() {
        binding.llDiamond.setOnClickListener { onPrizePoolClick(it) }
        observeLiveStatus()
    }

    // Stops what outlives the views: the free-gift timer, the combo timer, the local message
    // dispatch, the pool polling and open popups.
    private fun releaseViews() {
        cancelTimerJob()
        comboTimer?.cancel()
        liveSession.stopDispatch()
        refreshHandler.removeCallbacksAndMessages(null)
        dismissAllPopups()
    }

    /**
     * Wires the whole overlay and must run once after the fragment's view exists, since it uses
     * viewLifecycleOwner and requireContext. Every observer and listener is added here or in the
     * helpers it calls, so a second call would add them again.
     */
    fun initView() {
        initRoomViews()
        initGiftViews()
        initChatViews()
        LiveManager.putDispatcher(msgDispatcher, fragment)
        fragment.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // The profile card is closed when the fragment stops, if it was ever created.
                    Lifecycle.Event.ON_STOP -> {
                        if (::profilePop.isInitialized) {
                            if (profilePop.isShow) {
                                profilePop.dismiss()
                            }
                        }
                    }
                    // The big-animation timer starts on every resume.
                    Lifecycle.Event.ON_RESUME -> {
                        MultBigGiftCenter.startTimer()
                        PPLog.d("MultBigGiftCenterLog", "onResume，进入直播间开启定时器")
                    }
                    // The gift panel closes on pause.
                    Lifecycle.Event.ON_PAUSE -> {
                        if (commonGiftFragment.isVisible) {
                            commonGiftFragment.dismiss()
                        }
                    }
                    // This observer is on the fragment's lifecycle, not the view's. It closes the
                    // contributor list, stops the combo and clears its state, drops every pending
                    // uiHandler message, closes the big-animation queue, runs releaseViews and
                    // ends watch reporting.
                    Lifecycle.Event.ON_DESTROY -> {
                        if (::contributorPop.isInitialized) {
                            if (contributorPop.isShow) {
                                contributorPop.dismiss()
                            }
                        }
                        comboTimer?.cancel()
                        pendingGift = null
                        comboStartTime = 0L
                        uiHandler.removeCallbacksAndMessages(null)
                        PPLog.d("MultBigGiftCenterLog", "onDestroyView，关闭队列")
                        MultBigGiftCenter.closeQueue()
                        releaseViews()
                        LevelNoticeManager.cancelWatchJob()
                    }
                    else -> {}
                }
            }
        })
        LiveEventBus.get("BIG_ANIATION_MSG", LiveMsgBean::class.java).observe(fragment) { onMountEntered(it) }
        binding.touchView.setOnTouchListener { view, event -> hideKeyboardOnTouch(view, event) }
        // The speedy gift row scrolls horizontally; onCountdownTick reads its item 0 through this
        // LinearLayoutManager.
        binding.speedyGiftList.apply {
            adapter = speedyGiftAdapter
            layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        LiveEventBus.get(SPEEDY_LIST_KEY, Boolean::class.java)
            .observe(fragment.viewLifecycleOwner) { refreshGiftList() }
        LiveHelper.giftLabelListLiveData.observe(fragment.viewLifecycleOwner) { onGiftListChanged(it) }
        LiveHelper.validatedGiftLabelLiveData.observe(fragment.viewLifecycleOwner) { onBagListChanged(it?.backpackGiftInfo) }
        LiveHelper.liveGiftEntityLiveData.observe(fragment.viewLifecycleOwner) { onFreeGiftChanged(it) }
        // tabLiveData drives the free-gift countdown shown in the speedy row.
        LiveHelper.tabLiveData.observe(fragment.viewLifecycleOwner, comboObserver)
        LiveEventBus.get("LIVE_END", Int::class.java).observe(fragment) { callback() }
        binding.closeIv.setOnClickListener { callback() }
        binding.anchorInfo.root.setOnClickListener { onAnchorAvatarClick(it) }
        binding.giftIv.setOnClickListener { onGiftButtonClick(this, it) }
        LiveEventBus.get("LIVE_STREAM_RE_PULLING_SUCCESS", String::class.java).observe(fragment) { onRoomRejoined(it) }
        LiveEventBus.get("SEND_GIFT_AMOUNT", Int::class.java).observe(fragment) { onGiftAmountChanged(it) }
        LiveEventBus.get("gift_click_key", LiveGiftEntity::class.java).observe(fragment) { onGiftClick(it) }
        leftGiftShowManager = giftConstraintSet
        binding.chatIv.setOnClickListener { onClickCheckLogin(it) }
        // Only debug builds create streamQualityDialog, so in other builds this click shows
        // nothing.
        binding.streamInfoIv.setOnClickListener { streamQualityDialog?.let { d -> XPopup.Builder(context).asCustom(d).show() } }
        if (AppConfig.isDebug()) {
            streamQualityDialog = TestStreamQualityDialog(context)
            binding.streamInfoIv.setOnLongClickListener { onQualityLongClick(this, it) }
        }
        binding.sendIv.setOnClickListener { onSendMessageClick(this, it) }
        // Chat input is limited by EditAutographLengthFilter(140).
        binding.chatInputEt.filters = arrayOf<InputFilter>(EditAutographLengthFilter(140))
        binding.chatInputEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Send is enabled only while the input holds text.
                binding.sendIv.isEnabled = !binding.chatInputEt.text.isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        observeLiveEvents()
        // The room's queued messages (LiveMsgCenter.addMessage), delivered in batches, shown in its chat.
        LiveMsgCenter.msgLiveData.observe(fragment) { list -> list.toList().forEach { chatAdapter.addMessage(UIMsgEntity(it)) } }
        binding.chatRv.adapter = chatAdapter
        binding.chatRv.layoutManager = LinearLayoutManager(context)
        binding.unreadTv.setOnClickListener { scrollToBottom(it) }
        // The join tip added here records lastJoinTipTime, so a CONNECTING status within the next
        // 10 s adds no second one.
        addSystemTip(R.string.start_show_live_system_tips, false)
        showLiveViewModel.noticeText.observe(fragment) { onNoticeChanged(it) }
        addSystemTip(R.string.start_join_chatroom_tips, false)
        initBottomBar()
        initInputBar()
        binding.followBtn.setOnClickListener { onBottomAction(0) }
        binding.rankTv.setOnClickListener { showHourRank() }
        binding.chatInputEt.setOnEditorActionListener { view, actionId, event -> onEditorAction(view, actionId, event) }
        // Each tap on the combo view sends the kept gift again through onGiftClick, with the
        // current amount and all its checks.
        binding.comboView.setOnClickListener { waitingComboGift?.let { gift -> onGiftClick(gift) } }
        LiveEventBus.get("GIFT_COMBO_TIME", Long::class.java).observe(fragment) { onComboTimeChanged(it) }
        LiveEventBus.get<Any>("GIFT_HIDE_COMBO_VIEW").observe(fragment) { onHideComboView(it) }
        LiveEventBus.get<Any>(KEY_SHOW_COMBO_VIEW).observe(fragment) { onShowComboView(it) }
        // 随机 5~10 秒后刷新一次观看人数
        val delay = Random.Default.nextInt(5..10) * 1000
        // The delay is a whole number of seconds, 5000 to 10000 ms; the message lands in
        // uiHandler's MSG_LIMITED_TIME_RECHARGE branch, which only logs.
        uiHandler.sendEmptyMessageDelayed(MSG_LIMITED_TIME_RECHARGE, delay.toLong())
        initComboView()
        initLuckGiftPool()
        LiveManager.putDispatcher(marqueeDispatcher, fragment)
        // setCompoundDrawables uses the drawable's bounds as given, so they are set here to a
        // square of 12 times dp.
        val drawable = ContextCompat.getDrawable(context, R.mipmap.icon_live_luck_gift_poll)?.apply {
            val size = 12f
            setBounds(0, 0, (dp * size).toInt(), (dp * size).toInt())
        }
        binding.luckGiftPoolTv.setCompoundDrawables(drawable, null, null, null)
        // The game icon is shown only when the game switch is on.
        binding.liveGameIv.visibleOrGone(GameSwitch.isGameEnabled())
        binding.liveGameIv.setOnClickListener { onGameClick(it) }
    }

    /**
     * Adds a system line to the chat and scrolls down. The join tip is allowed once per 10 s: tips
     * at 0 s and 6 s keep only the first, and a third at 11 s is shown. The author id is -1 when
     * isLocal and 20001 otherwise.
     */
    fun addSystemTip(resId: Int, isLocal: Boolean) {
        // 进房提示 10 秒内只显示一次
        if (resId == R.string.start_join_chatroom_tips) {
            if (System.currentTimeMillis() - lastJoinTipTime < 10000L) {
                return
            }
            lastJoinTipTime = System.currentTimeMillis()
        }
        val body = LiveGiftMsgFactory.createTextBody(AppUtils.getString(resId))
        chatAdapter.addMessage(UIMsgEntity(body.toCustomMsg().apply {
            user = User().apply {
                name = ""
                portrait = ""
                gender = 0
                vip = 0
                id = if (isLocal) -1L else 20001L
            }
        }))
        scrollToBottom()
    }

    /**
     * Sends a follow request for uid; a null uid sends nothing. success runs only for code 0,
     * through onFollowResult, which also broadcasts the follow.
     */
    fun requestProfile(uid: Long?, success: (Long) -> Unit) {
        if (uid == null) {
            return
        }
        profileViewModel.addFollow(uid).observe(fragment) { onFollowResult({ success(uid) }, uid, this, it) }
    }

    /**
     * Same as addSystemTip for literal text, with no 10 s limit.
     */
    fun addSystemText(text: String, isLocal: Boolean) {
        val body = LiveGiftMsgFactory.createTextBody(text)
        chatAdapter.addMessage(UIMsgEntity(body.toCustomMsg().apply {
            user = User().apply {
                name = ""
                portrait = ""
                gender = 0
                vip = 0
                id = if (isLocal) -1L else 20001L
            }
        }))
        scrollToBottom()
    }

    fun scrollToBottom() {
        // Skipped while scrollLocked is set; this overload scrolls chatRv, the other overload
        // scrolls chatList.
        if (!scrollLocked) {
            binding.chatRv.smoothScrollToPosition(chatAdapter.itemCount)
        }
    }

    /**
     * Clears the chat and also drops every pending uiHandler message, including the pull timeout
     * and the scheduled dismissals.
     */
    fun clearMessages() {
        chatAdapter.clearAll()
        uiHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Handles the first rendered frame. A frame whose streamID is not contained in liveUniqueId is
     * ignored; an empty or missing liveUniqueId lets every frame through. Watch reporting starts.
     * The same stream as last time stops here, so guides are not repeated. Otherwise the guides
     * run unless skipGiftGuide is set, and that flag is consumed.
     */
    fun onFirstFrame(streamID: String) {
        val currentStream = showLiveViewModel.liveInfoEntity?.liveUniqueId
        PPLog.d(logTag, "渲染第一帧 -> 流信息：$streamID")
        PPLog.d(logTag, "渲染第一帧 -> 当前流信息：$currentStream")
        // The match is by substring: liveUniqueId "abc_123" accepts streamID "123".
        if (!currentStream.isNullOrEmpty() && !currentStream.contains(streamID)) {
            PPLog.d(logTag, "收到首帧绘制通知，但该直播流不属于当前直播间")
            return
        }
        if (showLiveViewModel.liveInfoEntity != null) {
            LevelNoticeManager.startWatchReporting(showLiveViewModel.liveInfoEntity!!)
        }
        if (showLiveViewModel.isSameStreamAsLast(streamID)) {
            PPLog.d(logTag, "收到首帧绘制通知，但此已自动展示过礼物面板")
            return
        }
        if (LiveHelper.skipGiftGuide) {
            LiveHelper.skipGiftGuide = false
        } else {
            showGiftGuide()
        }
        uiHandler.removeMessages(MSG_DISMISS_HOUR_RANK)
        binding.loadingView.visibility = View.GONE
    }

    // The card's report: the room's fragment shows the report sheet for that user.
    private fun onProfileReport(uid: Long) {
        (fragment as? BaseLiveFragment<*>)?.showReportDialog(uid)
    }

    /**
     * Subscribes to the overlay's bus keys and dispatcher types. Full contributor results come
     * from commonLiveViewModel and open the list popup. Top results come from showLiveViewModel
     * and only redraw the avatars. Each LIVE_CONTRIBUTOR_LIST_REFRESH event starts a new request
     * with its own observer.
     */
    fun observeLiveEvents() {
        LiveEventBus.get("LIVE_PROFILE_INFO", Long::class.java).observe(fragment) { onProfileEvent(it) }
        LiveEventBus.get("LIVE_PROFILE_REPORT", Long::class.java).observe(fragment) { onProfileReport(it) }
        LiveEventBus.get(ShowLiveFragment.KEY_SHOW_PROFILE, BriefProfileEntity::class.java).observe(fragment) { onProfileManagerEvent(it) }
        msgDispatcher.addObserver("CHAT_ROOM_BANNED") { handleKickMsg(it) }
        msgDispatcher.addObserver("CHAT_ROOM_STATUS_CHANGE") { handleChatRoomStatus(it) }
        LiveEventBus.get("LIVE_PROFILE_FOLLOW", Long::class.java).observe(fragment) { onFollowEvent(it) }
        LiveEventBus.get("LIVE_CONTRIBUTOR_LIST_FOLLOW", Long::class.java).observe(fragment) { onFollowClick(it) }
        commonLiveViewModel.contributorLiveData.observe(fragment) { onContributionResult(it) }
        showLiveViewModel.contributorLiveData.observe(fragment) { onTopContributors(it) }
        LiveEventBus.get("LIVE_GUIDE_CLICK", Int::class.java).observe(fragment) { onBottomAction(it) }
        LiveEventBus.get("LIVE_CONTRIBUTOR_LIST_SEND", Int::class.java).observe(fragment) { onContributorGiftClick(it) }
        LiveEventBus.get("LIVE_CONTRIBUTOR_LIST_REFRESH", String::class.java).observe(fragment) { commonLiveViewModel.getContributors(it).observe(fragment) { res -> onContributionResult(res) } }
        LiveEventBus.get("LIVE_ITEM_LONG_CLICK", String::class.java).observe(fragment) { onAtUser(it) }
    }

}
