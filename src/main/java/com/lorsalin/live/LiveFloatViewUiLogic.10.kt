package com.lorsalin.live

import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.belderia.chatroom.protocol.msg.user.User
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.business.mine.editinfo.editautograph.EditAutographLengthFilter
import com.jalberex.video.chat.business.mine.follow.FollowViewModel
import com.jalberex.video.chat.business.profile.ProfileViewModel
import com.jalberex.video.chat.common.BasePresenter
import com.jalberex.video.chat.databinding.FragmentInnerShowLiveBinding
import com.jalberex.video.chat.live.LiveManager
import com.jalberex.video.chat.live.MsgDispatcher
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.LiveRoomTracker
import com.jalberex.video.chat.util.visibleOrGone
import com.jalberex.video.chat.widget.LiveMessageLayoutManager
import com.jalberex.video.chat.widget.dialog.DiamondPurchaseDialog
import com.jalberex.video.chat.widget.tablayout.dp
import com.quavalin.chatroom.vo.toCustomMsg
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.business.LiveHelper
import com.lorsalin.live.business.LiveViewModel
import com.lorsalin.live.business.vo.UIMsgEntity
import com.lxj.xpopup.core.BasePopupView
import com.videochat.video.R
import kotlin.random.Random
import kotlin.random.nextInt
import unnamed.AppConfig
import unnamed.BigAnimationMsg
import javax.inject.Inject
import unnamed.LeftGiftShowManager
import unnamed.LiveGameConfig
import unnamed.MultBigGiftCenter
import unnamed.OnItemClickListener

class LiveFloatViewUiLogic : BasePresenter(), OnItemClickListener<UIMsgEntity> {

    companion object {
        const val TAG = "InnerShowLiveFragment"
        const val KEY_ROOM_PRIVATE_MSG = "ROOM_PRIVATE_MSG"
        const val KEY_PULL_SUCCESS = "LIVE_PULL_SUCCESS"
        const val SPEEDY_LIST_KEY = "GIFT_CHANGE_SPEEDY_LIST"
        const val KEY_SHOW_COMBO_VIEW = "GIFT_SHOW_COMBO_VIEW"
        /**
         * Companion vars are shared by every instance of this class, not kept per room.
         */
        var comboTimeMillis = 0L
        var roomIndex = 0
        var roomCount = 0
    }
    val binding: FragmentInnerShowLiveBinding
    private val fragment: BaseFragment
    private val callback: () -> Unit
    private var briefProfile: BriefProfileEntity? = null
    private val liveViewModel : LiveViewModel
    @Inject
    lateinit var followViewModel: FollowViewModel

    private val showLiveViewModel: ShowLiveViewModel
    private var diamondPurchaseDialog: DiamondPurchaseDialog? = null
    private val commonLiveViewModel: CommonLiveViewModel
    private var initialized = false
    private val profileViewModel: ProfileViewModel
    private var comboVisible = false
    private var scrollLocked = false
    private var messageCount = 0
    private var streamQualityDialog: TestStreamQualityDialog? = null
    var logTag: String = ""
    var comboCount = 0

    private var firstFrameRendered = false
    private var msgDispatcher: MsgDispatcher
    private var joinedRoom = false
    var isRoomSwitching = false
    private var lastJoinTipTime = 0L
    private var bottomPopup: BasePopupView? = null
    var pendingGift: LiveGiftEntity? = null
    var comboJob : kotlinx.coroutines.Job? = null
    private var comboTimer : ComboTimer? = null
    var comboStartTime = 0L
    var combo_seq : String? = null
    private lateinit var leftGiftShowManager: LeftGiftShowManager
    private val giftCountObserver: Observer<Int>

    private val uiHandler = MessageHandler(this)

    override fun initView() {
        super.initView()
        initRoomViews()
        initGiftViews()
        initChatViews()
        LiveManager.register(msgDispatcher, fragment)
        fragment.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_STOP -> {
                        if (isProfilePopCreated()) {
                            if (profilePop.isShow) {
                                profilePop.dismiss()
                            }
                        }
                    }
                    // Resume and pause are paired on bigGiftView. The MultBigGiftCenter timer
                    // starts on every resume, but its queue is closed only on destroy.
                    Lifecycle.Event.ON_RESUME -> {
                        binding.bigGiftView.resume()
                        MultBigGiftCenter.startTimer()
                        PPLog.d("MultBigGiftCenterLog", "onResume，进入直播间开启定时器")
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        binding.bigGiftView.pause()
                        if (commonGiftFragment.isVisible) {
                            commonGiftFragment.dismiss()
                        }
                    }
                    // Pending handler messages and the countdown are cancelled before
                    // releaseViews, so no delayed callback touches released views.
                    Lifecycle.Event.ON_DESTROY -> {
                        // contributorPop is lateinit. The isInitialized check avoids an exception
                        // when the popup was never created.
                        if (::contributorPop.isInitialized) {
                            if (contributorPop.isShow) {
                                contributorPop.dismiss()
                            }
                        }
                        countDownTimer?.cancel()
                        pendingGift = null
                        comboStartTime = 0L
                        uiHandler.removeCallbacksAndMessages(null)
                        PPLog.d("MultBigGiftCenterLog", "onDestroyView，关闭队列")
                        MultBigGiftCenter.closeQueue()
                        releaseViews()
                        LiveRoomTracker.clear()
                    }
                    else -> {}
                }
            }
        })
        LiveEventBus.get("BIG_ANIATION_MSG", BigAnimationMsg::class.java).observe(fragment) { onBigAnimationMsg(it) }
        binding.touchView.setOnTouchListener { view, event -> onTouchBlankArea(view, event) }
        binding.speedyGiftRv.apply {
            adapter = speedyGiftAdapter
            layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        LiveEventBus.get(SPEEDY_LIST_KEY, Boolean::class.java)
            .observe(fragment.viewLifecycleOwner) { onSpeedyListChanged(it) }
        LiveHelper.giftList.observe(fragment.viewLifecycleOwner) { onGiftListChanged(it) }
        LiveHelper.backpackList.observe(fragment.viewLifecycleOwner) { onBackpackListChanged(it) }
        LiveHelper.selectedGift.observe(fragment.viewLifecycleOwner) { onSelectedGiftChanged(it) }
        LiveHelper.giftCount.observe(fragment.viewLifecycleOwner, giftCountObserver)
        LiveEventBus.get("LIVE_END", Int::class.java).observe(fragment) { onLiveEnd(it) }
        binding.closeIv.setOnClickListener { onCloseClick(it) }
        binding.anchorInfo.root.setOnClickListener { onAnchorInfoClick(it) }
        binding.giftIv.setOnClickListener { onGiftClick(it) }
        binding.shareIv.setOnClickListener { onShareClick(it) }
        LiveEventBus.get("LIVE_STREAM_RE_PULLING_SUCCESS", String::class.java).observe(fragment) { onStreamRePulled(it) }
        LiveEventBus.get("live_go_to_next_room", String::class.java).observe(fragment) { onGoToNextRoom(it) }
        LiveEventBus.get("SEND_GIFT_AMOUNT", Int::class.java).observe(fragment) { onSendGiftAmount(it) }
        LiveEventBus.get("gift_click_key", LiveGiftEntity::class.java).observe(fragment) { onGiftItemClick(it) }
        LeftGiftShowManager().also { leftGiftShowManager = it }.attach(binding.layoutGift)
        binding.chatIv.setOnClickListener { onChatClick(it) }
        binding.streamInfoIv.setOnClickListener { onStreamInfoClick(it) }
        // The quality dialog and its long-click exist only in debug builds. Otherwise
        // streamQualityDialog stays null.
        if (AppConfig.isDebug()) {
            streamQualityDialog = TestStreamQualityDialog(context)
            binding.streamInfoIv.setOnLongClickListener { onStreamInfoLongClick(it) }
        }
        binding.sendIv.setOnClickListener { onSendClick(it) }
        // Input is capped at 140 by EditAutographLengthFilter. The watcher below enables send only
        // for non-empty text.
        binding.chatInputEt.filters = arrayOf<InputFilter>(EditAutographLengthFilter(140))
        binding.chatInputEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.sendIv.isEnabled = !binding.chatInputEt.text.isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        observeLiveEvents()
        binding.chatRv.adapter = chatRoomAdapter
        binding.chatRv.layoutManager = LiveMessageLayoutManager(context)
        binding.unreadTv.setOnClickListener { onUnreadClick(it) }
        addSystemTip(R.string.start_show_live_system_tips, false)
        showLiveViewModel.noticeText.observe(fragment) { onNoticeText(it) }
        // This goes through the 10 s join-tip throttle in addSystemTip. The tip above is never
        // throttled.
        addSystemTip(R.string.start_join_chatroom_tips, false)
        initBottomBar()
        initInputBar()
        binding.followBtn.setOnClickListener { onFollowClick(it) }
        binding.rankTv.setOnClickListener { onRankClick(it) }
        binding.chatInputEt.setOnEditorActionListener { view, actionId, event -> onEditorAction(view, actionId, event) }
        binding.comboView.setOnClickListener { onComboClick(it) }
        LiveEventBus.get("GIFT_COMBO_TIME", Long::class.java).observe(fragment) { onComboTime(it) }
        LiveEventBus.get<Any>("GIFT_HIDE_COMBO_VIEW").observe(fragment) { onHideComboView(it) }
        LiveEventBus.get<Any>(KEY_SHOW_COMBO_VIEW).observe(fragment) { onShowComboView(it) }
        // 随机 5~10 秒后刷新一次观看人数
        val delay = Random.Default.nextInt(5..10) * 1000
        uiHandler.sendEmptyMessageDelayed(1003, delay.toLong())
        initSpeedyGiftClick()
        initComboView()
        initLuckGiftPool()
        // This is a second dispatcher, registered in addition to msgDispatcher above.
        LiveManager.register(roomMsgDispatcher, fragment)
        val drawable = ContextCompat.getDrawable(context, R.mipmap.icon_live_luck_gift_poll)?.apply {
            val size = 12f
            // setCompoundDrawables draws nothing unless bounds are set. Here both sides are 12
            // scaled by dp and truncated to whole pixels.
            setBounds(0, 0, (dp * size).toInt(), (dp * size).toInt())
        }
        binding.luckGiftPoolTv.setCompoundDrawables(drawable, null, null, null)
        binding.liveGameIv.visibleOrGone(LiveGameConfig.isEnabled())
        binding.liveGameIv.setOnClickListener { onLiveGameClick(it) }
    }

    fun addSystemTip(resId: Int, isLocal: Boolean) {
        // 进房提示 10 秒内只显示一次
        if (resId == R.string.start_join_chatroom_tips) {
            // lastJoinTipTime starts at 0, so the first join tip always shows. It is updated only
            // when a tip is shown, so the 10 s window counts from the last shown tip, not the last
            // attempt.
            if (System.currentTimeMillis() - lastJoinTipTime < 10000L) {
                return
            }
            lastJoinTipTime = System.currentTimeMillis()
        }
        val body = LiveMsgFactory.createTextBody(AppUtils.getString(resId))
        chatRoomAdapter.addItem(UIMsgEntity(body.toCustomMsg().apply {
            user = User().apply {
                name = ""
                portrait = ""
                gender = 0
                vip = 0
                // Local tips use id -1 and others 20001. addSystemText applies the same rule.
                id = if (isLocal) -1L else 20001L
            }
        }))
        scrollToBottom()
    }

    fun requestProfile(uid: Long?, success: (Long) -> Unit) {
        // With a null uid nothing is requested and success is never called.
        if (uid == null) {
            return
        }
        // Each call adds another observer bound to the fragment's lifecycle.
        profileViewModel.getBriefProfile(uid).observe(fragment) { onProfileLoaded(success, uid, it) }
    }

    fun addSystemText(text: String, isLocal: Boolean) {
        val body = LiveMsgFactory.createTextBody(text)
        chatRoomAdapter.addItem(UIMsgEntity(body.toCustomMsg().apply {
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
        if (!scrollLocked) {
            // Skipped while scrollLocked is set, so new messages do not move the list.
            binding.chatRv.smoothScrollToPosition(chatRoomAdapter.itemCount)
        }
    }

    fun clearMessages() {
        chatRoomAdapter.clear()
        // This also drops every pending uiHandler message, including the delayed 1003 refresh
        // posted in initView.
        uiHandler.removeCallbacksAndMessages(null)
    }

    fun onFirstFrame(streamID: String) {
        val currentStream = showLiveViewModel.liveInfo?.liveUniqueId
        PPLog.d(logTag, "渲染第一帧 -> 流信息：$streamID")
        PPLog.d(logTag, "渲染第一帧 -> 当前流信息：$currentStream")
        // A frame is dropped only when the current room has a non-empty id that does not contain
        // streamID. This is a substring test, not equality. With no liveInfo or an empty id, every
        // first frame is accepted.
        if (!currentStream.isNullOrEmpty() && !currentStream.contains(streamID)) {
            PPLog.d(logTag, "收到首帧绘制通知，但该直播流不属于当前直播间")
            return
        }
        refreshStreamQuality()
        // The tracker is updated before the once-per-stream check, so it runs on every matching
        // first frame, repeats included.
        if (showLiveViewModel.liveInfo != null) {
            LiveRoomTracker.update(showLiveViewModel.liveInfo!!)
        }
        // The guide, removing message 1001 and hiding the loading view happen only on the first
        // frame of a stream that has not shown the gift panel yet.
        if (showLiveViewModel.hasShownGiftPanel(streamID)) {
            PPLog.d(logTag, "收到首帧绘制通知，但此已自动展示过礼物面板")
            return
        }
        markFirstFrameShown()
        // skipGiftGuide is a one-shot flag. It suppresses a single guide and is cleared here, so
        // the next stream shows the guide again.
        if (LiveHelper.skipGiftGuide) {
            LiveHelper.skipGiftGuide = false
        } else {
            showGiftGuide()
        }
        uiHandler.removeMessages(1001)
        binding.loadingView.visibility = View.GONE
    }

    fun observeLiveEvents() {
        LiveEventBus.get("LIVE_PROFILE_INFO", Long::class.java).observe(fragment) { onProfileInfo(it) }
        LiveEventBus.get("LIVE_PROFILE_REPORT", Long::class.java).observe(fragment) { onProfileReport(it) }
        LiveEventBus.get(ShowLiveFragment.KEY_SHOW_PROFILE, BriefProfileEntity::class.java).observe(fragment) { onShowProfile(it) }
        msgDispatcher.subscribe("CHAT_ROOM_BANNED") { onChatRoomBanned(it) }
        msgDispatcher.subscribe("CHAT_ROOM_STATUS_CHANGE") { onChatRoomStatusChanged(it) }
        LiveEventBus.get("LIVE_PROFILE_FOLLOW", Long::class.java).observe(fragment) { onProfileFollow(it) }
        LiveEventBus.get("LIVE_CONTRIBUTOR_LIST_FOLLOW", Long::class.java).observe(fragment) { onContributorFollow(it) }
        commonLiveViewModel.liveResult.observe(fragment) { onLiveResult(it) }
        LiveEventBus.get("LIVE_GUIDE_CLICK", Int::class.java).observe(fragment) { onGuideClick(it) }
        LiveEventBus.get("LIVE_CONTRIBUTOR_LIST_SEND", Int::class.java).observe(fragment) { onContributorSend(it) }
        LiveEventBus.get("LIVE_CONTRIBUTOR_LIST_REFRESH", String::class.java).observe(fragment) { onContributorRefresh(it) }
        LiveEventBus.get("LIVE_ITEM_LONG_CLICK", String::class.java).observe(fragment) { onItemLongClick(it) }
        liveViewModel.liveList.observe(fragment) { onLiveListChanged(it) }
    }

    /**
     * Counts down 5800 ms in 1000 ms steps. CountDownTimer also ticks once at start, so there are
     * about six ticks (about 5800, 4800 … 800 ms left) before onFinish hides the combo view.
     */
    inner class ComboTimer : CountDownTimer(5800L, 1000L) {
        override fun onFinish() {
            LiveEventBus.get<Any>("GIFT_HIDE_COMBO_VIEW").post(1)
            // Reset after the hide event is posted, so a listener that runs at once still sees the
            // last remaining value.
            comboStartTime = 0L
        }

        override fun onTick(millisUntilFinished: Long) {
            // comboStartTime holds the milliseconds left, not a start time. 0 means no combo
            // window is running; onFinish and ON_DESTROY both reset it to 0.
            comboStartTime = millisUntilFinished
            LiveEventBus.get<Any>("GIFT_COMBO_TIME").post(millisUntilFinished)
        }
    }
}
