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
import com.jalberex.video.chat.widget.dialog.DiamondPurchaseDialog
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.business.GiftManager
import com.lorsalin.live.business.LiveViewModel
import com.lorsalin.live.business.vo.UIMsgEntity
import com.lorsalin.live.contributor.ContributorFragment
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
import unnamed.ToastHelper
import unnamed.TrumpetEntity
import java.util.ArrayList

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
        const val COMBO_DURATION_MS = 1000

        //消息：关闭小时榜
        const val LIVE_CODE_1001 = 1001

        //消息：重置连击视图
        const val DEFAULT_PAGE_SIZE = 1002

        //消息：限时充值
        const val LIVE_CODE_1003 = 1003

        //消息：拉流超时
        const val HANDLER_MSG_TOKEN = 1004

        //礼物连击次数
        var comboCountStatic = 0

        //礼物连击时间(连击时长)
        var comboTimeMillis = 0L

        //礼物默认连击
        const val DEFAULT_STAGE = 1

        //礼物连击状态
        var comboStage = DEFAULT_STAGE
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

    //自定义日志TAG
    var logTag = TAG

    //上下文
    private val context by lazy {
        binding.root.context
    }

    //礼物消息队列分发器
    private var liveSession: MessageDispatcher = MessageDispatcher(DispatchConfig(200, 1, 50))

    /**
     * Created on first access only.
     */
    private val hourRankDescDialogProvider: Lazy<*> = lazy {
        com.lorsalin.live.GiftAdapterProvider()
    }

    //适配器
    private val chatRoomAdapterProvider: Lazy<ChatRoomAdapter> = lazy {
        ChatRoomAdapter().apply {
            // This class handles item clicks from the chat list, since it implements
            // OnItemClickListener for UIMsgEntity.
            setItemClickListener(this@LiveFloatViewUiLogic)
        }
    }

    //大型礼物
    private val bigGiftPlayProvider: Lazy<BigGiftPlayUiLogic> = lazy {
        // Big gift animations play inside llGiftShow. The player is built on first use, not with
        // this class.
        BigGiftPlayUiLogic(fragment, binding.llGiftShow)
    }

    //Gson
    private val gson = Gson()

    //贡献榜礼物数据
    private var contributors: List<ContributorEntity> = ArrayList()

    //小时榜说明弹窗
    private val adapterDelegate = lazy {
        // The description dialog opens below the hour rank layout, which is its anchor.
        XPopup.Builder(context)
            .Q(false)
            .E(binding.hourRankLayout.root)
            .popupPosition(PopupPosition.Bottom)
            .asCustom(LiveRoomHourRankDescDialog(context))
    }

    /**
     * 关注状态
     */
    @Inject
    lateinit var followViewModel: FollowViewModel
    private var followGiftState: Int? = 2

    /**
     * 直播间公告
     */
    private var noticeFragment: LiveRoomNoticeFragment? = null

    /**
     * 钻石购买弹窗
     */
    private var diamondPurchaseDialog: DiamondPurchaseDialog? = null
    private var contributorFragment: ContributorFragment? = null

    private lateinit var contributorPop: BasePopupView
    private var initialized = true
    private var listScrolling: Boolean = false

    /**
     * A single observer instance forwards each combo count to onCountdownTick.
     */
    private val comboObserver: Observer<Int> = Observer { onCountdownTick(it) }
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
    private val contextDelegate: Lazy<MessageDispatcher> = lazy {
        // Observes two keys, "GIFT_FOR_TRUMPET" for locally built items and the race-lamp message
        // code for server pushes, and feeds both into trumpetView.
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
                            // A local message whose body is not a TrumpetEntity is skipped without
                            // logging beyond the line above.
                            val t = it.body as? TrumpetEntity ?: return@Observer
                            binding.trumpetView.addMessage(t)
                        }

                        is RemoteMsgVo -> {
                            // Gson returns null for an empty body, and then nothing is added.
                            val msgBody: MsgRaceLampBody? =
                                gson.fromJson(it.customMsg.body, MsgRaceLampBody::class.java)
                            msgBody?.let { msg ->
                                val url = GiftManager.getGiftById(msg.giftId)?.giftUrl
                                // Missing fields get defaults: names, avatars and the gift URL
                                // become "", hostId becomes -1, roomId and liveType become 0. An
                                // unknown giftId yields an empty URL rather than dropping the
                                // message.
                                TrumpetEntity(
                                    msg.sAvatar ?: "", msg.sName ?: "", url ?: "",
                                    msg.rAvatar ?: "", msg.rName ?: "", msg.hostId ?: -1,
                                    msg.roomId ?: 0L, msg.liveType?.toLong() ?: 0L
                                )
                            }?.let { t -> binding.trumpetView.addMessage(t) }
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

    private var lastJoinTipTime = 0L

    private var bottomPopup: BasePopupView? = null

    /**
     * 连击
     */
    private var comboJob: Job? = null

    private lateinit var giftConstraintSet: LeftGiftShowManager

    /**
     * 主线程消息处理
     */
    private val uiHandler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so each branch may touch views directly.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // The message codes reuse the companion constants. 1000 dismisses the bottom
                // popup, 1001 the hour rank, 1002 resets the combo view, and 1004 is the
                // pull-stream timeout.
                COMBO_DURATION_MS -> {
                    bottomPopup?.dismiss()
                }

                LIVE_CODE_1001 -> {
                    dismissHourRankPopup()
                }

                DEFAULT_PAGE_SIZE -> {
                    resetComboView()
                }

                LIVE_CODE_1003 -> {
                    if (context == null) {
                        return
                    }
                    PPLog.d("TAG--------------直播间进入限时充值")
                }

                HANDLER_MSG_TOKEN -> {
                    // The timeout only reports when the loading layout is still visible; once the
                    // stream has shown, a late message does nothing.
                    if (binding.loadingLayout.visibility == View.VISIBLE) {
                        badNetworkShown = true
                        binding.tvLoading.text = context
                            .resources.getText(R.string.common_loading_text_bad_network)
                        // Drops any further queued timeout messages, so one stall gives one toast
                        // and one tracking event rather than one per posting.
                        removeMessages(HANDLER_MSG_TOKEN)
                        val ip = AppUtils.getIpAddress(context!!)
                        // A null value passed to JSONObject.put removes the key, so without live
                        // info the event carries only userIP.
                        val json = JSONObject().apply {
                            put("userIP", ip)
                            put("pushURL", showLiveViewModel.liveInfoEntity?.pushUrl)
                            put("pullURL", showLiveViewModel.liveInfoEntity?.pullUrl)
                            put("liveUniqueId", showLiveViewModel.liveInfoEntity?.uid)
                        }
                        BuriedPointManager.track("live_room_abnormal", json.toString())
                        ToastHelper.makeText(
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

    private var comboStartTime = 0L

    /**
     * 连击礼物
     */
    private var pendingGift: LiveGiftEntity? = null

    private var comboBatchId: String? = null

    private var onComboChange: ((Int) -> Unit)? = null

    private var comboRunning = false

    /*private fun*/

    //连击数显示
    private fun onCountdownTick(it: Int?) {
        // Each counter is updated only while it is visible, so a hidden one keeps its old text
        // until it is shown and ticked again. A null count is shown as "xnull".
        if (binding.giftComboCount.visibility == View.VISIBLE) binding.giftComboCount.text = "x$it"
        if (binding.speedyComboCount.visibility == View.VISIBLE) {
            binding.speedyComboCount.text = "x$it"
        }
    }

    /*inner class*/

    /**
     * 礼物连击计时器(连击5.8秒后完成)
     */
    inner class ComboTimer : CountDownTimer(5800L, 1000L) {

        //计时完成
        override fun onFinish() {
            // Hide is posted before the stored time is cleared, so hide listeners still see the
            // last tick's value.
            LiveEventBus.get(HIDE_COMBO_VIEW_EVENT).post(1)
            // Clears the stored combo time so a new combo does not start from a stale remainder.
            setComboTime2(0L)
        }

        //执行中
        override fun onTick(it: Long) {
            // The remaining time is stored before it is posted, so anything reading it during the
            // event gets the same value. With 5800 ms and a 1000 ms step, ticks arrive about every
            // second, from about 5800 down to under 1000.
            setComboTime2(it)
            LiveEventBus.get(COMBO_TIME_EVENT).post(it)
        }
    }
}
