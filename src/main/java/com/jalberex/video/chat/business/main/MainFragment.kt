/*
 * Hosts the main screen's bottom tab bar. A tab index kept in a companion LiveData decides which
 * child fragment is shown: each tab fragment is created on its first visit and is then only hidden
 * or shown inside one child transaction. initView sets everything up once. It starts the startup
 * requests, registers observers for chat counts, the popup queue, pay events and live events, and
 * starts two Timers: one polls for the feedback prompt and one reports online status. Dialogs such
 * as the discount offer, avatar upload, feedback and level notice are not opened directly. Each is
 * enqueued through vm and its uniqueness is recorded, and the current-popup observer matches that
 * value to open the dialog and later dismiss it. onDestroy cancels both timers, removes the two
 * live-push bus observers and resets the tab to the stored default.
 */
package com.jalberex.video.chat.business.main

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.belderia.cloud.im.proto.AigIMContent
import com.belderia.pepper.proto.FollowBlockUidList
import com.belderia.pepper.proto.ForceUpdateVersion
import com.belderia.pepper.proto.GlobalWindowList
import com.belderia.pepper.proto.MallRenewVipGiftPack
import com.belderia.pepper.proto.OnlineUserReport
import com.belderia.pepper.proto.UserCustomUrl
import com.belderia.pepper.proto.UserProfileInfo
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.api.ApiUtils
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.common.STLicenseHelper
import com.jalberex.video.chat.business.login.UserViewModel
import com.jalberex.video.chat.business.match.UploadAvatarDialog
import com.jalberex.video.chat.business.match.home.MatchMainFragment
import com.jalberex.video.chat.business.message.GlobalWindowHolder
import com.jalberex.video.chat.business.message.MessageFragment
import com.jalberex.video.chat.business.message.MultiChatFragment
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vm.GiftViewModel
import com.jalberex.video.chat.business.message.vm.LocalStrategyViewModel
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.business.mine.MineFragment
import com.jalberex.video.chat.business.mine.MineViewModel
import com.jalberex.video.chat.business.mine.visitor.VisitorHelper
import com.jalberex.video.chat.business.mine.visitor.VisitorViewModel
import com.jalberex.video.chat.business.pay.PayHelper
import com.jalberex.video.chat.business.recharge.RechargeViewModel
import com.jalberex.video.chat.business.recommend.RecommendCityFragment
import com.jalberex.video.chat.common.UserConfigs
import com.jalberex.video.chat.databinding.FragmentMainBinding
import com.jalberex.video.chat.live.LiveManager
import com.jalberex.video.chat.push.PushDispatchUtil
import com.oblevo.lib_base.vo.PushData
import com.jalberex.video.chat.sensitive.vo.SensitiveWordRes
import com.jalberex.video.chat.util.IntentUtils
import com.jalberex.video.chat.util.LevelNoticeManager
import com.jalberex.video.chat.widget.FontTextView
import com.quavalin.googlepayutils.GooglePayUtilsConfig
import com.quavalin.ppwordfilter.WordFilter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.ShowLiveActivity
import com.lorsalin.live.business.LiveHelper
import com.lorsalin.live.business.LiveInitializer
import com.lorsalin.live.business.LiveViewModel
import com.lorsalin.live.business.live.LiveFragment
import com.lorsalin.live.gift.vo.LiveInfoEntity
import com.networkbench.agent.impl.NBSAppAgent
import com.videochat.video.R
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import unnamed.AppPreferences
import unnamed.BuriedPointManager
import unnamed.ClickDebouncer
import unnamed.Configs
import unnamed.DiamondDiscountDialog
import unnamed.DiamondPurchaseHost
import unnamed.FeedbackDialog
import unnamed.HttpClientManager
import unnamed.ImChatHelper
import javax.inject.Inject
import unnamed.LiveFromType
import unnamed.NoFacePosterManager
import unnamed.NoFaceReceiveUseCase
import unnamed.PayResultListener
import unnamed.RenewGiftCallback
import unnamed.RenewVipGiftHelper
import unnamed.RequestHelper
import unnamed.Resource
import unnamed.SensitiveWordDb
import unnamed.ToastCompat
import unnamed.UidListCache
import unnamed.ViewModelOwner
import unnamed.WindowHelper
import com.jalberex.video.chat.base.lifecycleActivity

/**
 * A simple [Fragment] subclass.
 * Use the [MainFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MainFragment : BaseSimpleFragment<FragmentMainBinding>(),
        ViewModelOwner, RenewGiftCallback, DiamondPurchaseHost {
    /**
     * Because this state sits on the companion, it outlives any single instance, so other pages
     * can read or set the selected tab and the foreground status without a reference to this
     * fragment. The TAB_* values are the indices that onTabClick parses from a tab view's tag and
     * that showTab and getCurrentTabView switch on.
     */
    companion object {
        const val TAB_MATCH = 0
        const val TAB_FOUND = 1

        const val TAB_LIVE = 2

        /** 消息。 */
        const val TAB_MESSAGE = 3

        /** 关于我  */
        const val TAB_ME = 4

        /** 跳转目标的 Intent 参数名。  */
        const val GOTO_URL = "goto_url"

        /**
         * Starts at the stored default tab. Any write to it reaches onTabChanged through the
         * observer registered in initView, and onDestroy writes the stored default back so that a
         * recreated fragment does not reopen the last tab.
         */
        val tabIndexLiveData = MutableLiveData(
                AppPreferences.getMainDefaultTab()
        )

        /** 前台为 1，其他为后台。  */
        val activityStatusLiveData = MutableLiveData<Int>()

        /** 是否正在显示更多城市的列表。  */
        val moreCityLiveData = MutableLiveData<Boolean>()

        // The same tab and status states under the names other pages use.
        val currentPageIndex get() = tabIndexLiveData
        val tabSwitchLiveData get() = tabIndexLiveData
        fun currentTab() = tabIndexLiveData
        fun switchTabLiveData() = tabIndexLiveData
        fun morePanelOpen() = moreCityLiveData
        val pendingMessageLiveData get() = activityStatusLiveData

        fun newInstance() = MainFragment()
    }

    /**
     * Assigned first thing in initView through getActivityViewModel. Every member below that uses
     * it assumes initView has already run.
     */
    lateinit var vm: MainViewModel

    /**
     * Passed to LiveInitializer.init during initView.
     */
    @Inject
    lateinit var liveVM: LiveViewModel

    /**
     * 访客页面。
     */
    @Inject
    lateinit var visitorVM: VisitorViewModel

    /**
     * "我"页面。
     */
    @Inject
    lateinit var mineVM: MineViewModel

    /**
     * Source of the product lists and discount offers that drive the discount popup. Hosts also
     * reach it through getRechargeViewModel.
     */
    @Inject
    lateinit var rechargeVM: RechargeViewModel

    @Inject
    lateinit var localStrategy: LocalStrategyViewModel

    /**
     * Used only to build the lazily created RenewVipGiftHelper.
     */
    @Inject
    lateinit var giftVM: GiftViewModel

    /** 当前tab页的索引值。  */
    var tabIndex = 0

    /** 通知弹窗在弹窗队列中的标识。  */
    var cmdMessageUniqueness: Int = 0

    /** 是否正在显示更多城市的列表。  */
    private var isMoreCityShowing = false

    /** youTab页是否需要刷新标识，检测购买成功之后，刷新。  */
    private var pendingFragmentRefresh = false

    /**
     * Log tag used by the live-push handler.
     */
    val logTag = "MainFragment"
    /**
     * Both force-update dialog variants are shown under this one tag.
     */
    private val updateDialogTag = "UpdateDialog"

    /**
     * Started from observeBadgeCount at the end of initView.
     */
    private val imChatHelper = ImChatHelper(this)

    /**
     * Kept as fields so that onDestroy can remove these exact instances. They are registered with
     * observeForever, so nothing else detaches them.
     */
    private val livingNoPushObserver = Observer<Long> { openLivePushPage(it) }

    /**
     * Removed in onDestroy together with the no-push observer above.
     */
    private val livingPushObserver = Observer<LiveInfoEntity> { handleLivePush(this, it) }

    /**
     * Lazy so that requireContext is called only once the fragment is attached. initView installs
     * the dismiss listener early, so in practice the dialog is built during initView.
     */
    private val customerDialogLazy = lazy {
        DiamondDiscountDialog(requireContext(), rechargeVM, this)
    }
    /**
     * Trigger for the feedback popup. The feedback timer posts "show" from its own thread, and the
     * observer in initView turns that into one queue entry.
     */
    private val pendingMessage = MutableLiveData<String>()

    /**
     * Built on first use of popupHelper. Gift requests, gift display and the floating-view
     * visibility check all go through this single helper.
     */
    private val popupHelperLazy = lazy {
        RenewVipGiftHelper(
                giftVM
        )
    }
    private val popupHelper: RenewVipGiftHelper
        get() = popupHelperLazy.value

    /**
     * One listener serves every tab view; the tag of the clicked view picks the tab.
     */
    private val tabClickListener = View.OnClickListener { v: View ->
        onTabClick(
                this,
                v
        )
    }

    /**
     * 上次点击时间。
     */
    var lastTabClickTime = 0L

    /**
     * 上次点击返回按钮的时间。
     */
    private var lastBackPressTime = 0L

    /**
     * Holds the feedback poll timer so that onDestroy can cancel it.
     */
    var autoRefreshTimer: Timer? = null
    /**
     * Holds the online-status report timer so that onDestroy can cancel it.
     */
    var notifyTimer: Timer? = null

    /**
     * 找同城页面。
     */
    private var recommendCityFragment: RecommendCityFragment? = null

    /**
     * 匹配页面。
     */
    private var matchMainFragment: MatchMainFragment? = null

    /**
     * 消息页面。
     */
    private var multiChatFragment: MultiChatFragment? = null

    /**
     * "我"页面。
     */
    private var mineFragment: MineFragment? = null

    /**
     * This is the only tab fragment left out of restoreFragments' null check, although the loop
     * there still picks it up.
     */
    private var liveFragment: LiveFragment? = null

    /**
     * 当前选中的 Tab 索引。
     */
    private var currentTabIndex = -1
    /**
     * Set by each show*Fragment method. onVipPayEvent and showTab compare it with
     * matchMainFragment to decide between requesting discounts now and deferring the request.
     */
    var currentFragment: Fragment? = null

    override fun getLayoutId(): Int
        = R.layout.fragment_main

    override fun initView() {
        // This assignment must come first, because every later step and observer goes through vm.
        vm = getActivityViewModel(MainViewModel::class.java)

        UserConfigs.refreshConfig()
        NoFacePosterManager.init()
        NoFaceReceiveUseCase.init()
        // Fires an asynchronous request whose result is not awaited here. It only updates Configs
        // and the game switch later.
        requestUserProfile()
        AppPreferences.init(requireContext())
        binding.setClickListener(tabClickListener)
        binding.moreCityMask.setOnClickListener(null)
        loadBlockList()
        vm.initData()

        // The red dot follows the unread signal, while the count badge registered next shows the
        // actual number.
        ChatCenter.getUnreadDot().observe(this) { unread ->
            updateUnreadBadge(
                    this,
                    unread
            )
        }
        ChatCenter.unreadCount.observe(this) { count ->
            updateMessageBadge(
                    this,
                    count
            )
        }
        // When a cmd message arrives, a level-notice popup is enqueued through refreshUnreadCount.
        LevelNoticeManager.getCmdMessage().observe(this) { hasCmdMessage ->
            showPendingLevelEntity(
                    this,
                    hasCmdMessage
            )
        }
        // On success, this replaces the shared global window list held by GlobalWindowHolder.
        vm.getGlobalWindows().observe(this) {
            onGlobalWindowList(
                    it
            )
        }
        vm.getCustomerUrl().observe(this) {
            onCustomerUrlLoaded(
                    it
            )
        }

        // 收到信号后加入反馈弹窗
        var feedbackUniqueness = 0
        // Runs on the main thread once the timer's postValue lands. It creates a type-5 entry with
        // NO_PAGE priority, and storing its uniqueness is what lets the current-popup observer
        // recognise the feedback entry.
        pendingMessage.observe(this) { s: String? ->
            if (s != null && s != "") {
                val entity = vm.createPopup(5, MainViewModel.AlertPriority.NO_PAGE)
                feedbackUniqueness = entity.uniqueness
                vm.addPopup(entity)
                // Resetting to empty makes the guard above reject the echo of this write, and lets
                // a later "show" register as a new value.
                pendingMessage.value = ""
            }
        }

        // 没有头像时加入上传头像弹窗
        var uploadAvatarUniqueness = 0
        // The avatar popup is enqueued only when an upload is required, the avatar is null or
        // empty and the register time is positive. For example, a register time of 0 skips it.
        if (UserConfigs.needUploadAvatar()) {
            if (UserConfigs.getAvatar().isNullOrEmpty()) {
                if (UserConfigs.getRegisterTime() > 0) {
                    val entity = vm.createPopup(
                            2,
                            MainViewModel.AlertPriority.NO_PAGE
                    )
                    uploadAvatarUniqueness = entity.uniqueness
                    vm.addPopup(entity)
                }
            }
        }

        // After a 5 s delay the task runs every 5 s on the Timer thread, which is why it uses
        // postValue. Once status is 1 and feedback is due, it posts the trigger and cancels its
        // own task, so at most one prompt is enqueued per timer.
        if (UserConfigs.isFeedbackEnabled()) {
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    PPLog.i("timeNext---")
                    val value = activityStatusLiveData.value
                    // A null status counts the same as background here; only the value 1 passes.
                    if (value != null && value == 1 && UserConfigs.isFeedbackDue(5000L)) {
                        pendingMessage.postValue("show")
                        this.cancel()
                    }
                }
            }, 5000L, 5000L)
            autoRefreshTimer = timer
        }
        observeUpdateVersion()
        ChatCenter.syncMessages()
        rechargeVM.requestVipProducts()

        // Pay utilities get a result listener here. onResume notifies them and onDestroy stops
        // them.
        GooglePayUtilsConfig.Companion.get().config((requireContext()), PayResultListener())
        // Keeps the mask and isMoreCityShowing in step with the more-city list shown by other
        // pages.
        moreCityLiveData.observe(this) { showing ->
            onMoreCityStateChanged(
                    this,
                    showing
            )
        }

        //轮询在线状态上报
        val notifyTimer = Timer()
        // Runs on the Timer's own thread, first after 5 ms and then every 30 000 ms, until
        // onDestroy cancels it. Each run reports only when Configs allows it.
        notifyTimer.schedule(object : TimerTask() {
            override fun run() {
                PPLog.d(activityStatusLiveData.value.toString())
                if (Configs.shouldReportOnline()) {
                    reportOnlineStatus()
                }
            }
        }, 5L, 1000L * 30)
        this.notifyTimer = notifyTimer

        // Live setup needs the application context and is skipped when that context is null.
        BMApplication.context?.let {
            LiveInitializer.init(it, liveVM)
        }
        initSensitiveWords()

        // Stays registered regardless of this fragment's lifecycle until onDestroy removes it.
        LiveEventBus.get("event_name_living_no_push", Long::class.java).observeForever(livingNoPushObserver)
        // Unlike the bus observers around it, this one is bound to the view lifecycle.
        LiveEventBus.get("event_name_pay_vip_success", String::class.java)
                .observe(viewLifecycleOwner) {
                    onVipPayEvent(
                            this,
                            it
                    )
                }

        // A missing uid maps to 0, and 0 skips setting the monitoring identifier.
        val uid = UserConfigs.getUidOrNull() ?: 0L
        if (uid != 0L) {
            NBSAppAgent.setUserIdentifier(uid.toString())
        }

        // An observer attached with a lifecycle gets the current value once the fragment is
        // started, so the default tab appears without any explicit call.
        tabIndexLiveData.observe(this) { index ->
            onTabChanged(
                    index
            )
        }

        LiveEventBus.get("event_name_living_push", LiveInfoEntity::class.java)
                .observeForever(livingPushObserver)

        // 处理 push 数据
        val intent = lifecycleActivity?.intent
        // A push payload on the launching intent is dispatched here once. Goto targets are handled
        // both here and in onNewIntent.
        if (intent != null) {
            val pushData = intent.getParcelableExtra<PushData>(
                    "push_data"
            )
            if (pushData != null) {
                PushDispatchUtil.dispatch(
                        context,
                        pushData, true
                )
            }
            handleGotoIntent(intent)
        }

        // These captured locals link each enqueue to its show and dismiss. A value of 0 means no
        // entry of that kind is outstanding.
        var diamondDiscountUniqueness = 0
        // Dismissing the discount dialog closes its queue entry and clears the marker.
        customerDialogLazy.value.setOnDismissListener {
            vm.dismissPopup(diamondDiscountUniqueness)
            diamondDiscountUniqueness = 0
        }

        // Every emission of discount products enqueues a new type-1 entry for the match tab and
        // overwrites the marker with that entry's uniqueness.
        rechargeVM.getDiscountProducts().observe(viewLifecycleOwner) {
            val entity = vm.createPopup(1, TAB_MATCH)
            diamondDiscountUniqueness = entity.uniqueness
            vm.addPopup(entity)
        }

        // Reset so that a value left from an earlier initView run cannot match a new popup.
        cmdMessageUniqueness = 0

        // 按标识展示弹窗队列中的弹窗
        vm.getCurrentPopup().observe(this) { entity ->
            val uniqueness = entity.uniqueness
            // The discount dialog is shown only when products are present. When they are missing,
            // the entry is dismissed at once instead of being shown.
            if (uniqueness == diamondDiscountUniqueness) {
                val value = rechargeVM.getDiscountProducts().value
                if (value != null) {
                    customerDialogLazy.value.showProducts(value)
                    vm.onPopupShown(diamondDiscountUniqueness)
                }
                if (rechargeVM.getDiscountProducts().value == null) {
                    vm.dismissPopup(diamondDiscountUniqueness)
                    diamondDiscountUniqueness = 0
                }
            } else if (uniqueness == uploadAvatarUniqueness) {
                // The dialog's callback closes the queue entry and clears the marker.
                UploadAvatarDialog {
                    vm.dismissPopup(uploadAvatarUniqueness)
                    uploadAvatarUniqueness = 0
                }.show(childFragmentManager, "")
                vm.onPopupShown(uploadAvatarUniqueness)
            } else if (uniqueness == feedbackUniqueness) {
                // The dismiss listener closes the entry, and markFeedbackShown records that the
                // prompt appeared.
                val dialog = FeedbackDialog.create(requireContext())
                dialog.setOnDismissListener {
                    vm.dismissPopup(feedbackUniqueness)
                    feedbackUniqueness = 0
                }
                dialog.show()
                vm.onPopupShown(feedbackUniqueness)
                UserConfigs.markFeedbackShown()
            } else if (uniqueness == cmdMessageUniqueness) {
                // The level notice is shown only if it is still pending when its turn comes.
                // Otherwise this branch neither shows nor dismisses anything.
                if (LevelNoticeManager.hasPendingNotice()) {
                    LevelNoticeManager.showNotice {
                        vm.dismissPopup(cmdMessageUniqueness)
                        cmdMessageUniqueness = 0
                    }
                    vm.onPopupShown(cmdMessageUniqueness)
                }
            }
        }

        // Test auto-pay, or disabled promotions, requests the plain products. Otherwise the
        // discount request runs, and its result feeds the discount popup above.
        val testAutoPay = AppPreferences.isTestAutoPay()
        if (testAutoPay || !UserConfigs.isPromotionEnabled()) {
            rechargeVM.requestProducts()
        } else {
            rechargeVM.requestDiscount()
        }

        LiveHelper.prepare()
        LiveManager.initImChatRoomAsync()

        if (lifecycleActivity != null) {
            // Runs only while an activity is attached.
            STLicenseHelper.verifyLicense()
        }

        //监听支付成功事件。
        LiveEventBus.get<Any>("event_name_pay_success")
                .observe(
                        this
                ) { o: Any? ->
                    onPaySuccess(
                            this,
                            o
                    )
            }
        // Also called on every onResume.
        refreshPayState()

        //监听支付成功事件。
        LiveEventBus.get<Any>("event_name_pay_success")
                .observe(
                        this
                ) { o: Any? ->
                    onPaySuccessRefresh(
                            this,
                            o
                    )
            }

        // Only a true value triggers a gift request.
        LiveEventBus.get(
                "vip_renew_gift_hint",
                Boolean::class.java
        ).observe(this) { show ->
            onRenewGiftHint(
                    this,
                    show
            )
        }

        // Starts the IM helper and the first gift request, then the recharge listener, visitor
        // loading and strategy loading.
        observeBadgeCount()
        observeRechargeEvent()
        VisitorHelper.refresh()
        visitorVM.loadVisitors()
        vm.loadStrategy(this)
    }

    /**
     * Part of DiamondPurchaseHost. It hands the injected recharge model to callers such as the
     * discount dialog, which receives this fragment.
     */
    override fun getRechargeViewModel(): RechargeViewModel {
        return rechargeVM
    }

    /**
     * Delegates to the base fragment's getViewModel.
     */
    override fun <T : ViewModel> obtainViewModel(modelClass: Class<T>): T? {
        return getViewModel(modelClass)
    }

    /**
     * Lets a new intent go through the same goto handling that runs at startup.
     */
    fun onNewIntent(intent: Intent) {
        handleGotoIntent(intent)
    }

    /**
     * 上报活跃状态。
     */
    fun reportOnlineStatus() {
        // A status of 1 is reported as active status 1, and anything else, null included, as 2.
        // The IM flag maps the same way: logged in gives 1, otherwise 2.
        val activityStatus = activityStatusLiveData.value

        PPLog.i(
                "当前在${if (activityStatus != null && activityStatus == 1) "前台" else "后台"} IM链接状态是${if (
                    Configs.imLogin
                ) "已链接" else "未连接"}"
        )
        ApiUtils.post(
                "online/user/report",
                OnlineUserReport.Req.newBuilder()
                        .setUid(UserConfigs.getUid())
                        .setActiveStatus(if (activityStatus != null && activityStatus == 1) 1 else 2)
                        .setIm(if (Configs.imLogin) 1 else 2)
                        .build()
                        .toByteArray(),
                { res: Response ->
                    try {
                        // A null body or a parse failure throws inside the try block, so both are
                        // only logged.
                        val r =
                                OnlineUserReport.Res.parseFrom(res.body()!!.bytes())
                        if (r.code == 0) {
                            PPLog.e("上传状态成功")
                        } else {
                            PPLog.e(
                                    "上传状态失败" + r.code + " " + r.msg
                            )
                        }
                    } catch (e: Exception) {
                        PPLog.e(e.message)
                    }
                },
                { e: Exception? ->
                    PPLog.e(e?.message)
                })
    }

    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        super.onActivityResult(
                requestCode,
                resultCode,
                data
        )
        // Only OK results that carry go_message set to true go on. They switch tabs through the
        // same click path a tap uses, so the message tab's double-tap timing applies as well.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (data?.getBooleanExtra(
                "go_message",
                false
        ) == true
        ) {
            binding.tabMessage.performClick()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Timers run on their own threads and would keep firing after the fragment is gone, so
        // both are cancelled and cleared.
        autoRefreshTimer?.cancel()
        autoRefreshTimer = null
        notifyTimer?.cancel()
        notifyTimer = null
        GooglePayUtilsConfig.Companion.get().stop()
        // These two are removed because they were registered with observeForever.
        LiveEventBus.get("event_name_living_no_push", Long::class.java).removeObserver(livingNoPushObserver)
        LiveEventBus.get("event_name_living_push", LiveInfoEntity::class.java).removeObserver(livingPushObserver)
        // 重置tab
        tabIndexLiveData.value = AppPreferences.mainDefaultTab
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, in addition to the call made during initView.
        refreshPayState()
        GooglePayUtilsConfig.Companion.get().onMainResume((requireContext()))
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
                view,
                savedInstanceState
        )
        // Records the home event and applies the window style once the view exists.
        BuriedPointManager.track("homeA")
        lifecycleActivity?.let {
            WindowHelper.applyWindowStyle(it)
        }
        PPLog.d("uid,${UserConfigs.getUidOrNull()}")
    }

    /**
     * The floating gift shows only on tabs below TAB_MESSAGE, that is match, found and live, and
     * only when the helper reports a gift. For example, tabIndex 3 hides it even when a gift
     * exists.
     */
    override fun refreshFloatingView() {
        val hasGift =
                popupHelper.hasGift()
        val onGiftTab = tabIndex < TAB_MESSAGE
        binding.floatingRenewGift.visibility =
                if (!onGiftTab || !hasGift) View.GONE else View.VISIBLE
    }

    override fun showRenewGift(data: MallRenewVipGiftPack.Res) {
        // The label is the countdown in days followed by "d", so 7 becomes "7d". Visibility is
        // left to refreshFloatingView.
        val textView = binding.floatingRenewGift.findViewById<FontTextView>(
                com.jalberex.video.chat.R.id.main_renew_gift_hint
        )
        textView.text = data.retentionPeriodCountdownDays.toString() + "d"
        binding.floatingRenewGift.setOnClickListener {
            onFloatingGiftClick(
                    this,
                    it
            )
        }
    }

    override fun onEmptyHook() {
    }

    /**
     * Always returns true, so back is always consumed here. While the city list is open, back asks
     * that list to close over the bus, or finishes the activity if the found fragment was never
     * created.
     */
    override fun onBackPressed(): Boolean {
        if (isMoreCityShowing) {
            if (recommendCityFragment != null) {
                LiveEventBus.get<Any>("event_close_more_city")
                        .post("")
            } else {
                lifecycleActivity?.finish()
            }
        } else {
            // The first press shows the exit hint, and a second press within 2000 ms finishes.
            // Presses at 0 and 1500 ms exit; presses at 0 and 2500 ms only show the hint twice.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                val tips = getString(R.string.exit_tips)
                lifecycleActivity?.let {
                    ToastCompat.show(
                            it,
                            tips,
                            Toast.LENGTH_SHORT
                    )
                }
                lastBackPressTime = System.currentTimeMillis()
            } else {
                lifecycleActivity?.finish()
            }
        }
        return true
    }

    /**
     * 选中状态更新。
     */
    private fun setSelectedTabState() {
        // Only forwards the switch to the view model.
        vm.onTabSwitched()
    }

    /**
     * 当前tab页的索引值。
     */
    private fun setCurrentTabIndex(index: Int) {
        // Stored before refreshFloatingView reads it, so the gift visibility matches the new tab.
        this.tabIndex = index

        refreshFloatingView()
    }

    private fun handleGotoIntent(intent: Intent) {
        val pendingGotoId = intent.getIntExtra(
                GOTO_URL, -1
        )

        // -1 is the default when the intent carries no goto extra.
        if (pendingGotoId == -1) {
            return
        }
        // The code maps 20 to messages and 10 to me, while 17 and 6 both open found and then ask
        // that fragment for nearby or for the more-city list.
        if (pendingGotoId == 20) {
            tabIndexLiveData.value = TAB_MESSAGE
        } else if (pendingGotoId == 10) {
            tabIndexLiveData.value = TAB_ME
        } else if (pendingGotoId == 17) {
            tabIndexLiveData.value = TAB_FOUND
            // setValue dispatches at once to an active observer, so when the fragment is started
            // currentFragment is already the city fragment here. Otherwise the type check fails
            // and the sub-page call is skipped.
            currentFragment?.let {
                if (it is RecommendCityFragment) {
                    it.showNearby()
                }
            }
        } else if (pendingGotoId == 6) {
            tabIndexLiveData.value = TAB_FOUND
            currentFragment?.let {
                if (it is RecommendCityFragment) {
                    it.showMoreCity()
                }
            }
        }
    }


    private fun observeUpdateVersion() {
        // The result is handled with this fragment passed in explicitly.
        vm.getForceUpdate().observe(this) {
            onForceUpdateResult(
                    this,
                    it
            )
        }
    }

    private fun onForceUpdateResult(
            fragment: MainFragment,
            response: Resource<ForceUpdateVersion.ForceUpdateVersionRes>?
    ) {
        // Only a successful response with code 0 is stored. forceUpdate 1 shows the dialog built
        // with false every time, and 2 shows the one built with true only when shouldShowToday
        // allows it for the versionUpdate key.
        if (response?.status == ApiState.SUCCESS) {
            val res = response.data
            if (res != null && res.code == 0) {
                UserConfigs.setForceUpdate(res.forceUpdate)
                if (res.forceUpdate == 1) {
                    UpdateDialogFragment.newInstance(false)
                            .show(fragment.childFragmentManager, fragment.updateDialogTag)
                } else if (res.forceUpdate == 2
                        && UserConfigs.shouldShowToday("versionUpdate")
                ) {
                    UpdateDialogFragment.newInstance(true)
                            .show(fragment.childFragmentManager, fragment.updateDialogTag)
                }
            }
        }
    }

    /**
     * Sends a protobuf body over a raw OkHttp call. getUidOrNull()!! throws if no uid is stored.
     * onResponse runs on OkHttp's thread, only code 0 updates the switches, and failures are
     * ignored.
     */
    private fun requestUserProfile() {
        val client: OkHttpClient = HttpClientManager.getClient()
        val builder = RequestHelper.withApiUrl("/user-profile/info", Request.Builder())
        val type = MediaType.parse("application/x-protobuf")
        val body = UserProfileInfo.Req.newBuilder()
                .setUid(UserConfigs.getUidOrNull()!!)
                .setIsSystemDistribution(1)
                .build()
                .toByteArray()
        client.newCall(builder.post(RequestBody.create(type, body)).build())
                .enqueue(object : Callback {
                    override fun onResponse(call: Call, response: Response) {
                        val res = UserProfileInfo.Res.parseFrom(response.body()!!.bytes())
                        if (res.code == 0) {
                            Configs.setSystemDistributionShow(res.isSystemDistributionShow)
                            unnamed.GameSwitch.gameEnabled = !res.profile.gameUrl.isNullOrEmpty()   // the Live tab's games page
                        }
                    }

                    override fun onFailure(call: Call, e: IOException) {
                    }
                })
    }

    /**
     * 设置tab页对应的icon。
     */
    private fun setTabIcons(tabIndex: Int) {
        // Each icon takes its selected image only when its own index matches tabIndex.
        binding.ivHome.setImageResource(
                if (tabIndex == TAB_FOUND) R.mipmap.tabbar_homepage_s else R.mipmap.tabbar_homepage
        )
        binding.ivMessage.setImageResource(
                if (tabIndex == TAB_MESSAGE) R.mipmap.tabbar_im_s else R.mipmap.tabbar_im
        )
        binding.ivMine.setImageResource(
                if (tabIndex == TAB_ME) R.mipmap.tabbar_profile_s else R.mipmap.tabbar_profile
        )
        binding.ivMatch.setImageResource(
                if (tabIndex == TAB_MATCH) R.mipmap.ic_main_bottom_navigatin_match_black else R.mipmap.ic_live_nor
        )
        binding.ivLive.setImageResource(
                when (tabIndex) {
                    TAB_LIVE -> R.mipmap.tab_bar_live_select
                    else -> R.mipmap.tab_bar_live_unselect
                }
        )
    }

    /**
     * 界面跳转页面切换。
     *
     * @param index 对应tab页面的索引值。
     */
    private fun onTabChanged(index: Int?) {
        // A null value from the LiveData is ignored.
        if (index == null) {
            return
        }
        //设置 icon状态。
        setTabIcons(index)
        //切换UI
        showTab(index)

        //更新选中状态。
        setSelectedTabState()
    }

    /**
     * Posting the current index again still runs onTabChanged, but showTab returns early for it.
     * On the message tab, a second tap within 400 ms of the recorded time scrolls to unread, and
     * the time is recorded only for taps that are not doubles: taps at 0, 300 and 600 ms scroll at
     * 300 and record 600.
     */
    private fun onTabClick(fragment: MainFragment, view: View) {
        val position = view.tag.toString().toInt()
        tabIndexLiveData.value = position
        if (position == TAB_MESSAGE) {
            // 短时间内再次点击消息tab
            if (System.currentTimeMillis() - fragment.lastTabClickTime < 400L) {
                MessageFragment.scrollToUnread()
            } else {
                fragment.lastTabClickTime = System.currentTimeMillis()
            }
        }
    }

    private fun updateUnreadBadge(fragment: MainFragment, unread: Int?) {
        // A null value leaves the dot unchanged, and errors while touching the binding are only
        // logged.
        if (unread != null) {
            try {
                fragment.binding.messageDot.visibility =
                        if (unread > 0) View.VISIBLE else View.GONE
            } catch (e: Exception) {
                PPLog.e(e.toString())
            }
        }
    }

    private fun updateMessageBadge(fragment: MainFragment, count: Int?) {
        // A null count counts as 0. For example, 5 shows "5", while 0 or null hides the badge.
        if ((count ?: 0) > 0) {
            fragment.binding.tvUnreadCount.text = count.toString()
            fragment.binding.tvUnreadCount.visibility = View.VISIBLE
        } else {
            fragment.binding.tvUnreadCount.visibility = View.GONE
        }
    }

    private fun showPendingLevelEntity(fragment: MainFragment, getCmdMessage: Boolean) {
        // Only a true signal enqueues anything.
        if (getCmdMessage) {
            fragment.refreshUnreadCount()
        }
    }

    private fun onGlobalWindowList(response: Resource<GlobalWindowList.GlobalWindowListRes>?) {
        // The holder list is replaced wholesale only on success with code 0; any failure keeps the
        // previous list.
        if (response?.status == ApiState.SUCCESS) {
            val res = response.data
            if (res != null && res.code == 0) {
                PPLog.d("MainFragment", res.listList.toString())
                GlobalWindowHolder.getWindowList().clear()
                GlobalWindowHolder.getWindowList().addAll(res.listList)
            }
        }
    }

    private fun onCustomerUrlLoaded(response: Resource<UserCustomUrl.Res>?) {
        // The customer URL is stored only on success with code 0.
        if (response?.status == ApiState.SUCCESS) {
            val res = response.data
            if (res != null && res.code == 0) {
                Configs.setCustomerUrl(response.data?.customerUrl.toString())
            }
        }
    }

    private fun onMoreCityStateChanged(fragment: MainFragment, showing: Boolean) {
        // isMoreCityShowing is read by onBackPressed and showTab. The focusable mask covers the
        // tabs while the list shows.
        fragment.isMoreCityShowing = showing
        if (showing) {
            fragment.binding.moreCityMask.visibility = View.VISIBLE
            fragment.binding.moreCityMask.isFocusable = true
        } else {
            fragment.binding.moreCityMask.visibility = View.GONE
            fragment.binding.moreCityMask.isFocusable = false
        }
    }

    private fun openLivePushPage(roomId: Long) {
        // The application context is used here, and starting an activity from a non-activity
        // context requires FLAG_ACTIVITY_NEW_TASK.
        IntentUtils.startLive(
                BMApplication.context!!,
                roomId,
                Intent.FLAG_ACTIVITY_NEW_TASK
        )
    }

    private fun onVipPayEvent(fragment: MainFragment, s: String?) {
        // If the match tab is current, discounts are requested now. Otherwise the request is
        // deferred through pendingFragmentRefresh, which showTab consumes when match becomes
        // current.
        if (fragment.currentFragment == fragment.matchMainFragment) {
            fragment.rechargeVM.requestDiscount()
        } else {
            fragment.pendingFragmentRefresh = true
        }
    }

    /**
     * Finishes the first open ShowLiveActivity found in Configs' activity list. The finally block
     * then waits one second on a GlobalScope coroutine and opens the live screen for this entity
     * with PUSH as the source. It does so even if the lookup threw, and even after this fragment
     * is gone.
     */
    private fun handleLivePush(fragment: MainFragment, entity: LiveInfoEntity?) {
        if (entity == null) {
            return
        }
        try {
            // 先关闭已打开的直播间
            val activity = Configs.getActivities().firstOrNull {
                it.javaClass == ShowLiveActivity::class.java
            }
            if (activity is ShowLiveActivity) {
                activity.finish()
                PPLog.d(fragment.logTag, "ShowLiveActivity不为空")
            }
        } catch (e: Exception) {
            PPLog.d(fragment.logTag, "ShowLiveActivity失败")
            PPLog.e(e.toString())
        } finally {
            GlobalScope.launch(Dispatchers.Default) {
                delay(1000L)
                LiveHelper.setFromPush(false)
                PPLog.d(fragment.logTag, "点击push跳转")
                val context = BMApplication.context
                if (context != null) {
                    val type = LiveFromType.PUSH
                    entity.trackFrom = type.type
                    context.startActivity(
                            IntentUtils.getLiveIntent(0, mutableListOf(entity), type.type)
                    )
                }
            }
        }
    }

    private fun onPaySuccess(fragment: MainFragment, o: Any?) {
        // VIP users reload the VIP products; everyone else reloads the regular products.
        if (PayHelper.isVipUser()) {
            fragment.rechargeVM.requestVipProducts()
        } else {
            fragment.rechargeVM.requestProducts()
        }
    }

    private fun onPaySuccessRefresh(fragment: MainFragment, o: Any?) {
        // Runs from the second pay-success observer, and only for VIP users.
        if (PayHelper.isVipUser()) {
            fragment.refreshPayState()
        }
    }

    private fun onRenewGiftHint(fragment: MainFragment, show: Boolean) {
        // The fragment itself is passed so that the helper can call back into it.
        if (show) {
            fragment.popupHelper.requestGift(fragment)
        }
    }

    private fun onFloatingGiftClick(fragment: MainFragment, view: View) {
        // Taps that ClickDebouncer reports as fast are dropped.
        if (ClickDebouncer.isFastClick()) {
            return
        }
        fragment.popupHelper.showGift(fragment)
    }

    private fun refreshPayState() {
    }

    private fun observeBadgeCount() {
        // Passing this fragment to requestGift lets the helper call back into it.
        imChatHelper.start()
        popupHelper.requestGift(this)
    }

    private fun initSensitiveWords() {
        // Set before any words are added, so the filter's matching mode is fixed first.
        WordFilter.isOnlyWholeWordsWhiteSpaceSeparated =
                true
        val time = UserConfigs.getSensitiveWordTime()
        val now: Long = System.currentTimeMillis()
        // Within 24 hours of the last save (86 400 000 ms), words load from the local database;
        // otherwise they are fetched with the saved time. Saved 10 hours ago loads locally, while
        // 30 hours ago, or a saved time of 0, goes to the network.
        if (time + 24 * 60 * 60 * 1000 > now) {
            // Reading the database runs on the default dispatcher and is tied to this fragment's
            // lifecycle scope.
            lifecycleScope.launch(Dispatchers.Default) {
                val sensitiveWords =
                        SensitiveWordDb.getDao()
                        ?.getAll()?.map {
                    it.content
                }?.let {
                    java.util.ArrayList<String>(
                            it
                    )
                }
                WordFilter.addKeyWords(sensitiveWords)
            }
        } else {
            vm.getSensitiveWords(time).observe(this) {
                onSensitiveWordResult(
                        this,
                        it
                )
            }
        }
    }

    /**
     * Only a non-empty list is inserted. The code then reloads all rows into the filter and saves
     * the time, so an empty response leaves the time unchanged and the next start fetches again.
     */
    private fun onSensitiveWordResult(fragment: MainFragment, data: Resource<SensitiveWordRes>) {
        if (data.status == ApiState.SUCCESS) {
            val res = data.data
            if (res != null && res.code == 0) {
                val list = data.data?.list
                if (!list.isNullOrEmpty()) {
                    fragment.lifecycleScope.launch(Dispatchers.Default) {
                        SensitiveWordDb.getDao()
                                ?.insertAll(data.data?.list)
                        val sensitiveWords =
                                SensitiveWordDb.getDao()
                                        ?.getAll()?.map {
                                            it.content
                                        }?.let {
                                            java.util.ArrayList<String>(
                                                    it
                                            )
                                        }
                        PPLog.e(sensitiveWords.toString())
                        WordFilter.addKeyWords(sensitiveWords)
                        UserConfigs.saveSensitiveWordTime()
                    }
                }
            }
        }
    }

    /**
     * The request value is set before the result is observed. On ERROR the same request is set
     * again while retryTimes is below 3, so there are at most three retries after the first
     * attempt.
     */
    private fun loadBlockList() {
        val userVM =
                getViewModel(UserViewModel::class.java)
        var retryTimes = 0
        userVM.getBlockListReq().value = FollowBlockUidList.BlockUidListReq.newBuilder()
                .setVuid(UserConfigs.getUid()).build()

        userVM.getBlockListRes().observe(this) { response ->
            if (response?.status == ApiState.SUCCESS) {
                val res = response.data
                if (res != null && res.code == 0) {
                    try {
                        val blockUidList =
                                res.uidList
                        // Any Error thrown while reading or caching the list, class loading errors
                        // included, is only logged.
                        UidListCache.update(blockUidList)
                    } catch (e: NoClassDefFoundError) {
                        PPLog.e(e.toString())
                    } catch (e: Error) {
                        PPLog.e(e.toString())
                    }
                }
            } else if (response?.status == ApiState.ERROR && retryTimes < 3) {
                userVM.getBlockListReq().value = FollowBlockUidList.BlockUidListReq.newBuilder()
                        .setVuid(UserConfigs.getUid()).build()
                retryTimes++
            }
        }
    }

    /**
     * 获取索引对应的 Tab 图标。
     */
    private fun getCurrentTabView(position: Int): ImageView? {
        // An unknown index returns null, and showTab then skips the tap animation.
        return when (position) {
            TAB_MATCH -> binding.ivMatch
            TAB_FOUND -> binding.ivHome
            TAB_LIVE -> binding.ivLive
            TAB_MESSAGE -> binding.ivMessage
            TAB_ME -> binding.ivMine
            else -> null
        }
    }

    private fun showTab(position: Int) {
        // Skips the switch while the activity is finishing, and when the requested tab is already
        // current.
        if (lifecycleActivity?.isFinishing == true) return
        // 如果选中的是同一tab页，则不做任何操作。
        if (position == currentTabIndex) return

        try {

            val fragmentManager =
                    childFragmentManager
            // References are restored first, so fragments already held by the child manager are
            // reused instead of being added a second time.
            restoreFragments(
                    fragmentManager
            )
            // Everything known is hidden, then the target is shown or added, all within one
            // transaction.
            val transaction =
                    childFragmentManager.beginTransaction()
            // 先隐藏所有已存在的 Fragment
            hideAllFragments(
                    transaction
            )
            // 显示或创建目标 Fragment
            when (position) {
                TAB_MATCH -> showMatchFragment(
                        transaction
                )

                TAB_FOUND -> showFoundFragment(
                        transaction
                )

                TAB_LIVE -> {
                    showLiveFragment(
                            transaction
                    )
                }

                TAB_MESSAGE -> showMessageFragment(
                        transaction
                )

                TAB_ME -> showMineFragment(
                        transaction
                )
            }
            // 立即提交事务
            transaction.commitNowAllowingStateLoss()
            // 点击动画
            getCurrentTabView(position)?.let { tabView ->
                AnimatorSet()
                        .apply {
                            // Both axes scale through 1.0, 1.3, 0.9, 1.02 and back to 1.0 over 500
                            // ms, which gives a bounce.
                            interpolator = DecelerateInterpolator()
                            duration = 500L
                            playTogether(
                                    ObjectAnimator.ofFloat(
                                            tabView,
                                            "scaleY",
                                            1.0f,
                                            1.3f,
                                            0.9f,
                                            1.02f,
                                            1.0f
                                    ),
                                    ObjectAnimator.ofFloat(
                                            tabView,
                                            "scaleX",
                                            1.0f,
                                            1.3f,
                                            0.9f,
                                            1.02f,
                                            1.0f
                                    )
                            )
                        }
                        .start()
            }
            // 关闭更多城市页面
            if (isMoreCityShowing) {
                // Switching tabs asks the more-city list to close.
                LiveEventBus.get<Any>("event_close_more_city")
                        .post("")
            }
            // 更新状态
            currentTabIndex = position
            // Consumes the refresh deferred by onVipPayEvent once match is the visible fragment.
            if (currentFragment == matchMainFragment
                    && pendingFragmentRefresh
            ) {
                pendingFragmentRefresh =
                        false
                rechargeVM.requestDiscount()
            }
            // If an exception is thrown before this point, currentTabIndex keeps its old value, so
            // selecting the same tab again retries the whole switch.
            setCurrentTabIndex(
                    position
            )
        } catch (e: Exception) {
            e.printStackTrace()
            PPLog.e(e.toString())
        }
    }

    /**
     * 从 FragmentManager 中找回已添加的 Fragment。
     */
    private fun restoreFragments(manager: FragmentManager) {
        // Runs only when a tracked reference is missing and the manager already holds fragments.
        // Children are matched by type, so a later fragment of the same type replaces an earlier
        // one.
        if ((recommendCityFragment == null || matchMainFragment == null
                        || multiChatFragment == null || mineFragment == null)
                && manager.fragments.size > 0
        ) {
            for (fragment in manager.fragments) {
                if (fragment is RecommendCityFragment) {
                    recommendCityFragment = fragment
                    continue
                }
                if (fragment is MatchMainFragment) {
                    matchMainFragment = fragment
                    continue
                }
                if (fragment is MultiChatFragment) {
                    multiChatFragment = fragment
                    continue
                }
                if (fragment is MineFragment) {
                    mineFragment = fragment
                    continue
                }
                if (fragment is LiveFragment) {
                    liveFragment = fragment
                }
            }
        }
    }

    /**
     * Fragments never created stay null and are skipped.
     */
    private fun hideAllFragments(transaction: FragmentTransaction) {
        recommendCityFragment?.let {
            transaction.hide(
                    it
            )
        }
        matchMainFragment?.let {
            transaction.hide(
                    it
            )
        }
        multiChatFragment?.let {
            transaction.hide(
                    it
            )
        }
        mineFragment?.let {
            transaction.hide(
                    it
            )
        }
        liveFragment?.let {
            transaction.hide(
                    it
            )
        }
    }

    // 显示或创建对应的 Fragment
    private fun showLiveFragment(transaction: FragmentTransaction) {
        if (liveFragment == null) {
            // Tracking fires here only on the first creation, whereas the other show methods track
            // on every visit.
            BuriedPointManager.track("live_list_show")
            liveFragment = LiveFragment.newInstance()
            transaction.add(
                    R.id.container,
                    liveFragment!!
            )
        } else {
            transaction.show(
                    liveFragment!!
            )
        }
        currentFragment = liveFragment
    }

    private fun showMatchFragment(transaction: FragmentTransaction) {
        BuriedPointManager.track("match_enter")
        // Added to R.id.container on the first visit. Later visits only show the kept instance, so
        // its state survives tab switches.
        if (matchMainFragment == null) {
            matchMainFragment = MatchMainFragment.newInstance()
            transaction.add(
                    R.id.container,
                    matchMainFragment as Fragment
            )
        } else {
            transaction.show(
                    matchMainFragment!!
            )
        }
        currentFragment = matchMainFragment
    }

    private fun showMineFragment(transaction: FragmentTransaction) {
        BuriedPointManager.track("me_arrive")
        if (mineFragment == null) {
            mineFragment = MineFragment.newInstance()
            transaction.add(
                    R.id.container,
                    mineFragment!!
            )
        } else {
            transaction.show(
                    mineFragment!!
            )
        }
        currentFragment = mineFragment
    }

    private fun showFoundFragment(transaction: FragmentTransaction) {
        BuriedPointManager.track("found_arrive")
        if (recommendCityFragment == null) {
            recommendCityFragment = RecommendCityFragment.newInstance()
            transaction.add(
                    R.id.container,
                    recommendCityFragment!!
            )
        } else {
            transaction.show(
                    recommendCityFragment!!
            )
        }
        currentFragment = recommendCityFragment
    }

    private fun showMessageFragment(transaction: FragmentTransaction) {
        BuriedPointManager.track("message_arrive")
        if (multiChatFragment == null) {
            multiChatFragment = MultiChatFragment.newInstance()
            transaction.add(
                    R.id.container,
                    multiChatFragment!!
            )
        } else {
            transaction.show(
                    multiChatFragment!!
            )
        }
        currentFragment = multiChatFragment
    }

    /**
     * Turns the gift label to 360 degrees every 2000 ms at constant speed, repeating without end.
     */
    private fun startGiftRotateAnimation() {
        val fontTextView =
                binding.floatingRenewGift.findViewById<FontTextView>(
                        com.jalberex.video.chat.R.id.main_renew_gift_hint
                )
        val rotationAnim =
                ObjectAnimator.ofFloat(
                        fontTextView,
                        "rotation",
                        360f
                )
        rotationAnim.repeatCount = 2
        rotationAnim.repeatCount = ObjectAnimator.INFINITE // 设置无限旋转
        rotationAnim.interpolator = LinearInterpolator() // 设置线性插值器
        rotationAnim.duration = 2000
        rotationAnim.start()
    }

    //监听购买事件
    private fun observeRechargeEvent() {
        // Registered with observeForever, so recharge messages are handled whatever this
        // fragment's lifecycle state is.
        LiveEventBus.get(
                "event_on_receive_recharge_2084",
                ChatEntity::class.java
        )
                .observeForever { data ->
                    onRechargeMessage(
                            this,
                            data
                    )
                }
    }

    private fun onRechargeMessage(
            fragment: MainFragment,
            data: ChatEntity
    ) {
        // Casts data.msg to MsgSyncResourceNotify, so any other message type throws here.
        // Non-empty content appears as a toast, then the user info is refreshed by uid.
        val result =
                data.msg as AigIMContent.MsgSyncResourceNotify
        if (!result.content.isNullOrEmpty()) {
            fragment.lifecycleActivity?.let {
                ToastCompat.show(
                        it,
                        result.content,
                        Toast.LENGTH_SHORT
                )
            }
        }
        //更新个人信息。
        fragment.mineVM.refreshUserInfo(
                UserConfigs.getUid()
        )
                .observeForever { response ->   // also while another screen covers this one (the wallet, a profile's recharge dialog)
                    onPlaceholderResult(
                            response
                    )
                }
    }

    private fun onPlaceholderResult(response: Resource<*>?) {
    }

    /**
     * 有待展示的通知时，加入弹窗队列。
     */
    private fun refreshUnreadCount() {
        // Enqueues a type-3 entry for the match tab and records its uniqueness. The notice itself
        // appears only when that entry becomes current in the popup observer.
        if (LevelNoticeManager.getPendingNotice() != null) {
            val entity = vm.createPopup(
                    3,
                    TAB_MATCH
            )
            cmdMessageUniqueness = entity.uniqueness
            vm.addPopup(entity)
        }
    }

}
