/*
 * Base for data-bound live-room fragments. It owns the chat message adapter, inserts system tips
 * and notices into it, detects the soft keyboard from global layout changes, and turns chat row
 * taps into event bus posts. Subclasses must implement onMessageAdded, which runs after every
 * inserted message, and onKeyboardChanged, which runs only when keyboard visibility flips. The
 * layout listener is added after the view is created and removed before the view is destroyed.
 * Each lifecycle override wraps its super call in NBS session instrumentation calls. It also has
 * helpers to follow a user, report a user and show a notice, and each of them observes LiveData
 * with this fragment as the lifecycle owner.
 */
package com.lorsalin.live.livebase

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import com.belderia.chatroom.protocol.msg.user.User
import com.belderia.pepper.proto.ReviewReportViolation
import com.dorrivo.pay.R as PayR
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.main.perfect.PerfectInfoDialog
import com.jalberex.video.chat.business.profile.ProfileViewModel
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.util.AppUtils
import com.quavalin.chatroom.vo.toCustomMsg
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.ChatRoomAdapter
import com.lorsalin.live.CommonLiveViewModel
import com.lorsalin.live.LiveGiftMsgFactory
import com.lorsalin.live.business.LiveViewModel
import com.lorsalin.live.business.vo.UIMsgEntity
import com.lorsalin.live.contributor.ProfileDialog
import com.lorsalin.live.gift.vo.LiveInfoEntity
import com.lxj.xpopup.core.BasePopupView
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.videochat.video.R
import javax.inject.Inject
import unnamed.OnItemClickListener
import unnamed.ScreenUtils
import unnamed.ReportDialog
import unnamed.showCenterConfirmDialog
import com.jalberex.video.chat.base.lifecycleActivity

@NBSInstrumented
abstract class BaseLiveFragment<E : ViewDataBinding> : BaseSimpleFragment<E>(),
    OnItemClickListener<UIMsgEntity> {

    @Inject
    lateinit var commonVm: CommonLiveViewModel

    @Inject
    lateinit var profileViewModel: ProfileViewModel

    @Inject
    lateinit var liveVM: LiveViewModel
    var popupView: BasePopupView? = null
    var profileDialog: ProfileDialog? = null
    var liveInfo: LiveInfoEntity? = null
    /**
     * Built lazily on first use. The fragment registers itself as the click listener, so chat row
     * taps reach onItemClick.
     */
    val chatAdapter by lazy { ChatRoomAdapter().apply { setItemClickListenerNonNull(this@BaseLiveFragment) } }

    private var tipCount = 0
    open var userVisible: Boolean = false

    /**
     * Time of the last accepted join tip. sendSystemTips uses it to throttle that one tip.
     */
    var lastTipTime = 0L

    /**
     * Only start_join_chatroom_tips is throttled. With calls at 0 ms and 9,999 ms, the second is
     * dropped; a call at 10,000 ms is shown. Each tip carries a placeholder user with an empty
     * name and portrait, and id -1 when isCheck is true or 20001 otherwise. onItemClick ignores
     * both ids.
     */
    fun sendSystemTips(tipResId: Int, isCheck: Boolean = false) {
        if (tipResId == R.string.start_join_chatroom_tips) {
            val sinceLastTip = System.currentTimeMillis() - lastTipTime
            if (sinceLastTip < 10000)
                return
            lastTipTime = System.currentTimeMillis()
        }
        val tipMsg = LiveGiftMsgFactory.createTextBody(AppUtils.getStringRes(tipResId))
        chatAdapter.addMessage(UIMsgEntity(tipMsg.toCustomMsg().apply {
            user = User()
            user.let {
                it.name = ""
                it.portrait = ""
                it.gender = 0
                it.vip = 0
                it.id = if (isCheck) -1L else 20001L
            }
        }))
        onMessageAdded()
    }

    /**
     * Unlike sendSystemTips, this adds to the adapter passed in rather than chatAdapter. It uses
     * an empty text body, marks the entry NOTICE and attaches callBack to it. onMessageAdded is
     * still called afterwards.
     */
    fun sendNoticeTops(isCheck: Boolean = false, adapter: ChatRoomAdapter, callBack: () -> Unit) {
        val tips = LiveGiftMsgFactory.createTextBody("")
        val noticeMsg = UIMsgEntity(tips.toCustomMsg().apply {
            user = User()
            user.let {
                it.name = ""
                it.portrait = ""
                it.gender = 0
                it.vip = 0
                it.id = if (isCheck) -1L else 20001L
            }
        }).apply {
            type = UIMsgEntity.NOTICE
            this.callBack = callBack
        }
        adapter.addMessage(noticeMsg)
        onMessageAdded()
    }

    abstract fun onMessageAdded()

    /**
     * The hidden height is the view height minus the bottom of the visible frame, plus the
     * navigation bar height. Example: a 2,000 px view, rect.bottom at 1,200 and a 100 px bar give
     * 900. If 900 is above 200 dp, the keyboard counts as shown and onKeyboardChanged(true, 900)
     * fires.
     */
    val layoutCallback: () -> Unit = {
        val rect = Rect()
        view?.getWindowVisibleDisplayFrame(rect)

        val screenHeight = view?.height ?: 0
        val keypadHeight = screenHeight - rect.bottom
        val navigationBarHeight = ScreenUtils.getNavBarHeight(this)
        val totalDiff = keypadHeight + navigationBarHeight // 加上虚拟按键高度

        if (totalDiff > AppUtils.dp(200)) {
            // Global layout fires often, so the keyboardVisible flag limits callbacks to real
            // transitions.
            if (!keyboardVisible) {
                keyboardVisible = true
                onKeyboardChanged(true, totalDiff) // 回调结果带高度
            }
        } else {
            if (keyboardVisible) {
                keyboardVisible = false
                onKeyboardChanged(false, 0) // 回调结果带高度
            }
        }
    }
    private var keyboardVisible = false

    private var heightCallback: ((Int) -> Unit)? = null

    abstract fun onKeyboardChanged(keyboardVisible: Boolean, keypadHeight: Int)

    /**
     * The listener is kept in one field so that unregisterLayoutListener removes the same object
     * it added.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { layoutCallback() }

    private fun registerLayoutListener() {
        // The registration is posted to the root view's queue. If the fragment's view is gone when
        // the runnable runs, nothing is registered.
        binding.root.post {
            view?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        }
    }

    private fun unregisterLayoutListener() {
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }

    @JvmField
    var traceUnit2: com.networkbench.agent.impl.instrumentation.NBSTraceUnit? = null

    /**
     * The visibility hint is reported to the NBS session before the normal handling.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.getName())
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentOnCreateViewBegin(
            this.javaClass.getName(),
            "com.lorsalin.live.livebase.BaseLiveFragment",
            container
        )
        // registerLayoutListener reads binding.root, so it has to run after the super call that
        // creates the view.
        val createdView: View? = super.onCreateView(inflater, container, savedInstanceState)
        registerLayoutListener()
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentOnCreateViewEnd(
            this.javaClass.getName(),
            "com.lorsalin.live.livebase.BaseLiveFragment"
        )
        return createdView
    }

    override fun onDestroyView() {
        // The listener is removed before super, while view and its tree observer are still
        // reachable.
        unregisterLayoutListener()
        super.onDestroyView()
    }

    override fun onItemClick(v: View, t: UIMsgEntity, position: Int) {
        // Rows with no actor user are ignored.
        val user: User = chatAdapter.getActorUser(t) ?: return

        // These are the placeholder ids that the tip and notice messages assign.
        if (user.id == -1L || user.id == 20001L)
            return
        // An empty-string tag posts the user id to LIVE_PROFILE_INFO. Any other tag posts the user
        // name to LIVE_ITEM_LONG_CLICK, but only when the user is not the current uid.
        if (v.tag == "") {
            LiveEventBus.get("LIVE_PROFILE_INFO", Long::class.java).post(user.id)
        } else if (UserConfig.getUid() != user.id)
            LiveEventBus.get("LIVE_ITEM_LONG_CLICK", String::class.java).post(user.name)

    }

    /**
     * Sends a follow request for uid, and does nothing when uid is null. success runs only when
     * the state is SUCCESS and the response code is 0. Any other code shows an error toast, and
     * other states are ignored.
     */
    fun checkFollowStatus(
        uid: Long?,
        success: (Long?) -> Unit
    ) {
        uid?.let {
            profileViewModel.addFollow(it).observe(this) {
                when (it.status) {
                    ApiState.SUCCESS -> {
                        if (it.data?.code == 0) {
                            success(uid)
                        } else {
                            AppUtils.toastErrorCode(this, it.data?.code)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Tracing starts before super.onCreate so that the whole creation is covered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        com.networkbench.agent.impl.instrumentation.NBSTraceEngine.startTracingInFragment(
            this.javaClass.getName()
        )
        super.onCreate(savedInstanceState)
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.getName())
    }

    override fun onPause() {
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.getInstance()
            .fragmentSessionPause(this.javaClass.getName(), this.isVisible)
        super.onPause()
    }

    override fun onResume() {
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentSessionResumeBegin(
            this.javaClass.getName(),
            "com.lorsalin.live.livebase.BaseLiveFragment"
        )
        super.onResume()
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentSessionResumeEnd(
            this.javaClass.getName(),
            "com.lorsalin.live.livebase.BaseLiveFragment"
        )
    }

    override fun onStart() {
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.getInstance()
            .fragmentSessionStarted(this.javaClass.getName(), "com.lorsalin.live.livebase.BaseLiveFragment")
        super.onStart()
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentStartEnd(
            this.javaClass.getName(),
            "com.lorsalin.live.livebase.BaseLiveFragment"
        )
    }

    /**
     * The ReportDialog callback builds a request with the violation type the user picked and sends
     * it. When the response code is 0, a PerfectInfoDialog is set up with a success title and a
     * message that includes the group name formatted with the app name.
     */
    fun showReportDialog(uid: Long, tag: String = "") {
        ReportDialog(requireContext()) {
            val reportViolationReq = ReviewReportViolation.ReportViolationReq.newBuilder()
                .setReportType(2) // profile report type
                .setViolateUid(uid)
                .setViolationType(it.actionType).build()
            profileViewModel.reportViolation(reportViolationReq).observe(this) {
                it.data?.code?.let {
                    if (it == 0) {
                        PerfectInfoDialog(this)
                            .setTitle(getString(R.string.report_dialog_success_title))
                            .setConfirmText(getString(R.string.alread_know))
                            .setContent(
                                String.format(
                                    AppUtils.getStringRes(R.string.report_dialog_success),
                                    AppUtils.getStringRes(R.string.group_name).format(getString(PayR.string.app_name))
                                )
                            ).setOnDismissListener {
                                it?.dismiss()
                                // Dismissing the success dialog also closes popupView, except when
                                // the tag is "diamondPop".
                                if (tag != "diamondPop")
                                    popupView?.dismiss()
                            }
                    }
                }
            }
        }.showReportDialog(ReportDialog.getTypeLocationList())
    }

    private var pendingTag: String? = null
    var noticeDismissed = false
    /**
     * On confirm, the dialog is dismissed and the hosting activity is finished if the fragment is
     * still attached.
     */
    fun showNoticeDialog(content: String) {
        showCenterConfirmDialog(content, getString(R.string.alread_know)) {
            noticeDismissed = false
            it.dismiss()
            lifecycleActivity?.finish()
        }
    }
}
