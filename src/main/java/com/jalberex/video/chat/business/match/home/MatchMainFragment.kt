/*
 * Drives the match home screen: it shows prices, the diamond balance, a rotating list of nearby
 * users, a simulated online count and a free-ticket countdown, and it gates the start of a match.
 * LiveData from MatchMainViewModel and UserConfig feeds the views, while MainViewModel holds a
 * queue of popups that this screen joins through pendingY and pendingX, the uniqueness ids of its
 * own queued entries. When the timer reaches zero a popup is enqueued, and when that popup becomes
 * current, handleMatchState picks a result dialog or a free-count observer. startMatch runs its
 * checks in order: fast click, open ticket dialog, active call, first-run tip, camera and
 * microphone permissions, and balance, before MatchGameActivity is launched.
 */
package com.jalberex.video.chat.business.match.home

import com.jalberex.video.chat.util.setUseBoldValue
import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.main.MainFragment
import com.jalberex.video.chat.business.main.MainViewModel
import com.jalberex.video.chat.business.match.autolist.AutoPollAdapter
import com.jalberex.video.chat.business.match.game.MatchGameActivity
import com.jalberex.video.chat.business.match.game.VipDiamondsDialog
import com.jalberex.video.chat.business.match.record.MatchRecordActivity
import com.jalberex.video.chat.business.recommend.match.permission.ForcePermissionDialog
import com.jalberex.video.chat.business.recommend.match.permission.PermissionEntity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentMatchMainBinding
import com.jalberex.video.chat.util.ChatMode
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.LocalConfig
import com.jalberex.video.chat.util.launchActivity
import com.jalberex.video.chat.util.launchActivityForResult
import com.jalberex.video.chat.util.setLeftIcon
import com.jalberex.video.chat.util.visible
import com.jalberex.video.chat.widget.CountDownCircleBar
import com.jalberex.video.chat.widget.coverflow.CoverFlowLayoutManger
import com.jalberex.video.chat.widget.dialog.DiamondPurchaseDialog
import com.jalberex.video.chat.widget.guide.Guide
import com.jalberex.video.chat.widget.guide.model.HighLight
import com.videochat.video.R
import kotlin.math.absoluteValue
import unnamed.CallState
import unnamed.DiamondPurchaseHost
import unnamed.Analytics as EventReporter
import unnamed.FastClickChecker
import unnamed.FreeTicketDialog
import unnamed.GuidePrefs
import javax.inject.Inject
import unnamed.MatchBalanceChecker
import unnamed.MatchPriceViews
import unnamed.MatchResultDialog
import unnamed.MatchTipDialog
import permissions.dispatcher.RuntimePermissions
import unnamed.RandomUtil
import permissions.dispatcher.NeedsPermission
import unnamed.TimeFormatter
import unnamed.callPrice
import unnamed.freeMatchCount
import unnamed.iconStyle
import unnamed.matchPrice
import unnamed.normalPrice
import unnamed.onPermissionGrantedWithCheck
import unnamed.vipPrice
import com.jalberex.video.chat.base.getLifecycleActivity
import unnamed.onRequestPermissionsResult

@RuntimePermissions
class MatchMainFragment : BaseSimpleFragment<FragmentMatchMainBinding>(),
    View.OnClickListener {

    /**
     * Injected, so it is usable once init runs; vm, by contrast, is assigned at the start of init
     * through getViewModel.
     */
    @Inject
    lateinit var viewModel: MatchMainViewModel
    lateinit var vm: MainViewModel

    /**
     * Only one timer is live at a time: startCountdown cancels the previous one, and onDestroy
     * cancels the last.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Lazy because binding is only readable once the view exists, which init guarantees before its
     * first use.
     */
    private val priceViews: MatchPriceViews by lazy {
        MatchPriceViews(binding.matchPriceLayout, binding.matchVipPriceLayout)
    }

    /**
     * Guards the circular bar so it is started once per countdown rather than on every timerState
     * emission; it is reset when the time reaches zero.
     */
    private var countdownStarted = false
    /**
     * Raw screen coordinates of the last touch on the start button, forwarded to MatchGameActivity
     * as "x" and "y".
     */
    var touchRawX = 0f
    var touchRawY = 0f
    var permissionDialog: ForcePermissionDialog? = null
    private var resultDialog: MatchResultDialog? = null
    /**
     * The latest isFree and isSuccess passed to showResultDialog, read by the dialog's single
     * callback and dismiss listener.
     */
    private var resultIsFree = false
    private var resultIsSuccess = false
    private var ticketDialog: FreeTicketDialog? = null
    /**
     * Set when the result dialog's negative action fires; the next ticketCount emission then
     * closes the result dialog and clears this flag.
     */
    var suppressDialog = false
    private var receiveDialog: MatchTipDialog? = null
    /**
     * Uniqueness ids of queued popups in MainViewModel, with 0 meaning none; pendingY is the
     * ticket popup created by enqueueTicketTask, and pendingX takes over that id while a free
     * match is started from the result dialog.
     */
    var pendingX: Int = 0
    var pendingY: Int = 0
    /**
     * True while the first-run match tip is still due; startMatch shows the tip instead of
     * matching until the tip's action clears it.
     */
    private var initData: Boolean = GuidePrefs.needsMatchTip()
    private val vipDialog: VipDiamondsDialog by lazy {
        VipDiamondsDialog.newInstance(
            402,
            419,
            ChatMode.MATCH.code
        )
    }

    companion object {
        const val TAG = "MatchMainFragment"
        fun newInstance() = MatchMainFragment()
        /**
         * Request code used with launchActivityForResult when opening MatchGameActivity.
         */
        const val REQUEST_CODE_GAME = 111
    }

    @SuppressLint("SetTextI18n")
    override fun init() {
        // Must be assigned before the popup observer below, which reads vm.
        vm = getViewModel(MainViewModel::class.java)
        binding.setClickListener(this)

        priceViews.initNormalPrice()
        priceViews.initVipPrice()

        // Configures the nearby list as a looping auto-scrolling strip; tapping an item opens that
        // user's details only when its uid converts to a Long.
        binding.rvAutoPoll.setAlphaItem(false)
        binding.rvAutoPoll.setLoop()
        binding.rvAutoPoll.adapter = AutoPollAdapter { holder, item ->
            holder.itemView.setOnClickListener {
                item.uid?.toLong()?.let { uid ->
                    JumpUtils.jumpToUserDetail(
                        holder.itemView.context,
                        uid
                    )
                }
            }
        }

        // On each auto-scroll step, the distance of the item at index i is shown, posted to the
        // root view so it runs after the current layout pass.
        binding.rvAutoPoll.setOnAutoScrollListener { i ->
            binding.root.post {
                (binding.rvAutoPoll.layoutManager as? CoverFlowLayoutManger)?.let {
                    val list = ((binding.rvAutoPoll.adapter as AutoPollAdapter)).dataList
                    if (list.isNotEmpty()) {
                        // When i is past the end, the index is (size - 1) % i; for example, size 5
                        // and i 7 give 4 % 7 = 4, the last item, and i cannot be 0 here because a
                        // non-empty list has size - 1 of at least 0.
                        val appraise = if (i > list.size - 1) {
                            list[(list.size - 1) % i]
                        } else {
                            list[i]
                        }
                        appraise.distance?.let { value ->
                            updateDistance(value)
                        }
                    }
                }
            }
        }

        // Returning false lets the click still reach onClick, so the coordinates are captured just
        // before startMatch runs.
        binding.tvStartHeart.setOnTouchListener { v, event ->
            touchRawX = event.rawX
            touchRawY = event.rawY
            PPLog.i("printXY $touchRawX $touchRawY")
            false
        }

        observeTimerProgress()

        // Any change to the balance or to the strategy config redraws the diamond label, and the
        // balance update also ends the loading started in onResume.
        UserConfig.assetDiamondLiveData.observe(this) {
            updateDiamondView()
            Log.i("main1", "price:" + UserConfig.assetDiamondLiveData.value)
            dismissLoading()
        }
        viewModel.strategyConfig.observe(this) {
            updateDiamondView()
            Log.i("main2", "price:" + viewModel.strategyConfig.value?.data?.let { config -> matchPrice(config) })
        }
        // The value is wrapped as a one-shot event, so each emission restarts the online-count
        // animation once and is not replayed after observers re-attach.
        viewModel.onlineCount.observe(this) {
            it.getContentIfNotHandled()?.let { value ->
                startCountdown(value)
            }
        }
        // A new ticket count refreshes the ticket label and both price views, using 0 for prices
        // when the config or its data is missing.
        viewModel.ticketCount.observe(this) {
            dismissLoading()
            binding.tvTicketCount.text = "X$it"
            matchPrice(viewModel.strategyConfig.value?.data)
            with(priceViews) {
                updatePrice(
                    1,
                    viewModel.strategyConfig.value?.data
                        ?.let { config -> normalPrice(config) } ?: 0,
                    viewModel.strategyConfig.value?.data
                        ?.let { config -> vipPrice(config) } ?: 0,
                    it
                )
            }
            // Completes the negative path of the result dialog: once fresh ticket data arrives,
            // the dialog is closed.
            if (suppressDialog) {
                dismissResultDialog()
                suppressDialog = false
            }
        }
        // An empty list is ignored, so the previous items stay on screen; otherwise the adapter
        // data is replaced, scrolling restarts and the first item's distance is shown.
        viewModel.nearbyList.observe(this) {
            val adapter = binding.rvAutoPoll.adapter
            if (adapter !is AutoPollAdapter) {
                return@observe
            }
            if (it.isEmpty()) {
                return@observe
            }

            adapter.dataList.clear()
            adapter.dataList.addAll(it)
            adapter.notifyDataSetChanged()
            binding.rvAutoPoll.start()
            it.firstOrNull()?.let { value ->
                value.distance.let { value ->
                    if (value != null) {
                        updateDistance(value)
                    }
                }

            }
        }

        // The main queue reports which popup is current; only when it is this screen's ticket
        // popup does the match state get handled.
        vm.getCurrentPopup().observe(this) {
            if (pendingY == it?.uniqueness) {
                handleMatchState()
            }
        }

        EventReporter.report("recommend_arrive")
        updateViewVisibility()
    }

    /**
     * Two entries describe camera and microphone for the forcing dialog; its send and dismiss
     * actions both route into the generated permission request, onPermissionGrantedWithCheck.
     */
    private fun showPermissionDialog() {
        val permissions = arrayListOf(
            PermissionEntity().apply {
                iconRes = R.mipmap.icon_permission_camera_authorized
                title = getString(R.string.permission_camera_title)
                subtitle = getString(R.string.permission_camera_des)
            },

            PermissionEntity().apply {
                iconRes = R.mipmap.icon_permission_mico_authorized
                title = getString(R.string.permission_micro_title)
                subtitle = getString(R.string.permission_micro_des)
            },
        )

        permissionDialog = ForcePermissionDialog(
            fragment = this,
            permissList = permissions,
            onSendListener = {
                onPermissionGrantedWithCheck()
                this.permissionDialog?.dismiss()
            },
            onApplyPermission = {
                this.permissionDialog?.dismiss()
            },
            onDissmissListener = {
                onPermissionGrantedWithCheck()
            }
        )

        // The dialog is built each time but is only shown when either permission is missing;
        // otherwise the request path runs directly.
        var granted = true
        arrayListOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).forEach {
            if (ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED) {
                granted = false
            }
        }
        if (granted) {
            onPermissionGrantedWithCheck()
        } else {
            permissionDialog?.show()
        }
    }

    /**
     * VIP users see only the VIP price row; the VIP row is visible in both branches, and the
     * normal row and divider only for non-VIP users.
     */
    private fun updateViewVisibility() {
        if (UserConfig.hasVip()) {
            binding.matchPriceLayout.root.visibility = View.GONE
            binding.priceDivider.visibility = View.GONE
            binding.matchVipPriceLayout.root.visibility = View.VISIBLE

        } else {
            binding.matchPriceLayout.root.visibility = View.VISIBLE
            binding.priceDivider.visibility = View.VISIBLE
            binding.matchVipPriceLayout.root.visibility = View.VISIBLE
        }
    }

    /**
     * Returns early without context or strategy config, so the label stays unchanged until the
     * config observer fires again.
     */
    private fun updateDiamondView() {
        val context = context ?: return
        val config =
            viewModel.strategyConfig.value ?: return
        val diamondsCount = (UserConfig.assetDiamondLiveData.value ?: 0L)
        val price = callPrice(config.data)

        binding.tvDiamond.iconStyle().drawLeftIcon(
            imageSize = 17,
            textSize = 16,
            iconRes = R.mipmap.icon_diamond_sale_01
        )
            .updateRightIcon(iconWidth = 6, iconHeight = 10, iconRes = R.mipmap.icon_next_black)
            .applyPadding(iconTextPadding = 4)

        // The balance is coloured as insufficient when it covers fewer than four calls; for
        // example, a call price of 20 gives a threshold of 80, so 79 diamonds shows the warning
        // colour.
        if (diamondsCount < price * 4) {
            binding.tvDiamond.setTextColor(
                ContextCompat.getColor(context, R.color.match_main_diamond_not_enough)
            )
        } else {
            binding.tvDiamond.setTextColor(ContextCompat.getColor(context, R.color.text1))
        }
        binding.tvDiamond.text = diamondsCount.toString()
    }

    /**
     * An empty string hides the label rather than showing an icon with no text.
     */
    private fun updateDistance(distance: String) {
        if (distance.isEmpty()) {
            binding.distanceTv.visible = false
        } else {
            binding.distanceTv.visible = true
            binding.distanceTv.setLeftIcon(18, 20, R.mipmap.ic_match_distance, 0)
            binding.distanceTv.text = distance
        }
    }

    /**
     * Position 0 is replaced by a base picked from RandomUtil.between(3000, 4000), and any other
     * value is used as the base itself.
     */
    private fun startCountdown(position: Int) {
        var promptIndex = position
        if (position == 0) {
            promptIndex = RandomUtil.between(3000, 4000)
        }
        countDownTimer?.cancel()
        // Runs for 60 seconds and updates every 3 seconds, showing a value drawn around the base;
        // absoluteValue keeps small bases non-negative, for example base 50 gives bounds of -50
        // and 150.
        countDownTimer = object : CountDownTimer(60000, 3000) {
            override fun onTick(millisUntilFinished: Long) {
                val newText =
                    RandomUtil.between(
                        promptIndex - 100,
                        promptIndex + 100
                    )
                        .absoluteValue
                        .toString()
                binding.tvOnlineCount.setText(newText)

            }

            // Restarts itself with the same base while the fragment is neither INITIALIZED nor
            // DESTROYED, so the number keeps moving for as long as the screen lives.
            override fun onFinish() {
                if (Lifecycle.State.INITIALIZED != lifecycle.currentState && Lifecycle.State.DESTROYED != lifecycle.currentState) {
                    startCountdown(promptIndex)
                }
            }
        }.start()
    }

    /**
     * Without a ticket total the warning is logged and the description is hidden instead of
     * opening an empty dialog.
     */
    private fun showFreeTicketDialog() {
        val context = context ?: return
        val ticketCount = viewModel.strategyConfig.value?.data?.sumNumber
        if (ticketCount == null) {
            PPLog.w(TAG, "\u514d\u8d39\u5339\u914d\u5377\u603b\u6570\u4e3a\u7a7a")
            binding.freeTicketDescTv.visible = false
            return
        }
        if (ticketDialog == null) {
            ticketDialog = FreeTicketDialog(context)
        }

        ticketDialog?.setTotal(ticketCount)

        // The single dialog is dismissed before being shown again, so repeated taps refresh the
        // total rather than stacking dialogs.
        if (ticketDialog?.isShowing != false) {
            ticketDialog?.dismiss()
        }
        ticketDialog?.show()
    }

    /**
     * When v is true, the queued popups are released either immediately, if there is no context,
     * or when the tip dialog is dismissed.
     */
    private fun showReceiveDialog(v: Boolean = false) {
        context ?: run {
            if (v) {
                releaseTasks()
            }
            return
        }

        // The tip dialog is created once, and its dismiss listener is set again with the v value
        // of each call.
        if (receiveDialog == null) {
            // The tip's action clears initData and clicks the start button again, so startMatch
            // re-runs and this time passes the tip check.
            receiveDialog = MatchTipDialog(requireContext()) { dialog ->
                initData = false
                binding.tvStartHeart.performClick()
                dialog.dismiss()
            }
        }
        receiveDialog?.setOnDismissListener {
            if (v) {
                releaseTasks()
            }
        }

        if (receiveDialog?.isShowing == false) {
            receiveDialog?.show()
        }
    }

    /**
     * Shown once: the guide is keyed by "GUIDE_MATCH_START" and marked shown right after it is
     * displayed.
     */
    private fun showStartGuide() {
        val guidePrefs = GuidePrefs
        if (guidePrefs.shouldShow("GUIDE_MATCH_START")) {
            Guide.with(this)
                .setLayoutRes(R.layout.guide_start_match)
                .setHighLightView(binding.tvStartHeart)
                .setFitSystem(false)
                .setShape(HighLight.Shape.ROUND_RECTANGLE)
                .setToTop(true)
                .setStartToStart(true)
                .show()
            guidePrefs.markShown("GUIDE_MATCH_START")
        }
    }


    /**
     * position and isSuccess go to bind on every call; the dialog is dismissed first, so an old
     * instance never stays up, and it is shown again only while the fragment is visible.
     */
    private fun showResultDialog(position: Int, isSuccess: Boolean = false, isFree: Boolean = false) {
        val context = context ?: return

        // The dialog is built once. Its callback and dismiss listener read the isFree and
        // isSuccess values of the latest call, and later calls rebind the position and success
        // flag.
        resultIsFree = isFree
        resultIsSuccess = isSuccess
        if (resultDialog == null) {
            // The positive action starts a match for non-VIP users; in the free case pendingY
            // moves to pendingX so the popup is not lost, while the paid case releases both popups
            // first.
            resultDialog = MatchResultDialog(context) { v ->
                if (v) {
                    if (!UserConfig.hasVip()) {
                        if (resultIsFree) {
                            pendingX = pendingY
                            pendingY = 0
                        } else {
                            releaseTasks()
                        }
                        startMatch(resultIsFree)
                    }
                    dismissResultDialog()
                } else {
                    suppressDialog = true
                    observeFreeCount(false)
                }
            }.apply {
                // A free result that was not a success releases the ticket popup when the dialog
                // closes, which lets the main queue move on.
                setOnDismissListener {
                    if (resultIsFree && !resultIsSuccess) {
                        vm.dismissPopup(pendingY)
                        pendingY = 0
                    }
                }
            }
        }

        resultDialog?.bind(isSuccess, position)
        dismissResultDialog()

        if (!isHidden) {
            resultDialog?.show()
        }
    }

    /**
     * Called when this screen's ticket popup becomes current; it needs a finished free countdown,
     * otherwise the popup is released at once and pendingY reset.
     */
    fun handleMatchState() {
        val matchState: MatchMainViewModel.TimerState = viewModel.timerState.value ?: return

        if (matchState.remainingTime == 0L && matchState.isFree) {

            // VIP users go straight to a non-success free result, while others wait for the free
            // count, with the true flag marking the result as free.
            if (UserConfig.hasVip()) {
                showResultDialog(matchState.position, false, true)
            } else {
                observeFreeCount(
                    matchState.isFree,
                    matchState.position,
                    true
                )
            }
        } else {
            vm.dismissPopup(pendingY)
            pendingY = 0
        }
    }

    /**
     * Three states: a positive remaining time shows the running countdown, exactly 0 switches to
     * the receive button and queues the ticket popup, and a negative value hides the timer views.
     */
    private fun observeTimerProgress() {
        viewModel.timerState.observe(this) { state ->
            if (state.remainingTime > 0) {
                if (!countdownStarted) {
                    binding.barTime.setTimeMillis(state.remainingTime)
                    binding.barTime.setProgressType(CountDownCircleBar.ProgressType.COUNT_BACK)
                    binding.barTime.setProgressListener(999) { _, _ ->
                    }
                    binding.barTime.start()
                    countdownStarted = true
                }
                binding.tvTime.text = TimeFormatter.formatTime(state.remainingTime)
                updateTimeButton(false)
                binding.tvTime.visible = true
                binding.barTime.visible = true
            } else if (state.remainingTime == 0L) {
                updateTimeButton(true)
                binding.barTime.setProgress(0)
                binding.barTime.stop()
                countdownStarted = false
                enqueueTicketTask()
                binding.tvTime.visible = true
                binding.barTime.visible = true
            } else {
                binding.tvTime.visible = false
                binding.barTime.visible = false
            }
        }
    }

    /**
     * true turns the timer into a clickable receive button; false shows the plain countdown text
     * and makes both views unclickable.
     */
    private fun updateTimeButton(v: Boolean) {
        if (v) {
            binding.tvTime.setTextColor(ContextCompat.getColor(BMApplication.appContext!!, R.color.text1))
            binding.tvTime.setUseBoldValue(true)
            binding.tvTime.text = getString(R.string.ticket_receive)
        } else {
            binding.tvTime.setTextColor(ContextCompat.getColor(BMApplication.appContext!!, R.color.text1))
            binding.tvTime.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.tvTime.setUseBoldValue(false)
        }
        binding.tvTime.isClickable = v
        binding.barTime.isClickable = v
    }

    /**
     * At most one ticket popup is queued; a non-zero pendingY means one is already pending, so
     * repeated zero-time emissions add nothing.
     */
    private fun enqueueTicketTask() {
        if (pendingY != 0) {
            return
        }
        val state = vm.createPopup(
            3,
            MainFragment.TAB_MATCH
        )
        pendingY = state.uniqueness
        vm.addPopup(state)
    }

    private fun dismissResultDialog() {
        if (resultDialog?.isShowing == true) {
            resultDialog!!.dismiss()
        }
    }

    /**
     * Releases both queued popups and resets both ids, so later calls see nothing pending.
     */
    private fun releaseTasks() {
        vm.dismissPopup(pendingY)
        vm.dismissPopup(pendingX)
        pendingY = 0
        pendingX = 0
    }

    fun loadData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_match_main
    }

    /**
     * Registers an observer on freeCount that skips negative values; when isFree is true the
     * result dialog is shown as a success, and the suppressDialog argument becomes its isFree
     * flag.
     */
    private fun observeFreeCount(isFree: Boolean, position: Int = 0, suppressDialog: Boolean = false) {
        viewModel.freeCount.observe(this) {
            if (it < 0) return@observe
            if (isFree) {
                showResultDialog(position, true, suppressDialog)
            } else {
                showLoading()
            }
            priceViews.updateFreeCount(it)
        }
        return
    }

    /**
     * Every return to the screen shows loading and reloads config and the nearby users; the
     * balance or ticket observers later end the loading.
     */
    override fun onResume() {
        super.onResume()
        showLoading()
        viewModel.refreshConfig()
        viewModel.loadNearby()
    }

    /**
     * Cancelling here stops the timer's onFinish from scheduling further restarts.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * Called through the generated permission helper once camera and microphone are granted; it
     * closes the forcing dialog and marks the guide as finished.
     */
    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    fun onPermissionGranted() {
        permissionDialog?.dialog?.dismiss()
        LocalConfig.isFinishGuide = true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            (R.id.ivMatchHistory) -> {
                launchActivity(MatchRecordActivity::class.java)
            }

            (R.id.tvTime), (R.id.barTime) -> {
                if (FastClickChecker.isFastClick()) {
                    return
                }

                val state = viewModel.timerState.value ?: return
                if (state.remainingTime != 0L) {
                    return
                }

                // A free state waits for the free count before showing the result, while a paid
                // state shows a non-success result at once.
                if (state.isFree) {
                    observeFreeCount(
                        true, state.position
                    )
                } else {
                    showResultDialog(
                        state.position,
                        false
                    )
                }
            }
            R.id.freeLayout -> {
                showFreeTicketDialog()
            }

            R.id.tvStartHeart -> {
                startMatch()
            }

            R.id.tvDiamond -> {
                startActivity(JumpUtils.createWalletIntent())
            }
        }
    }

    /**
     * Runs only while resumed; on becoming visible, a finished free countdown re-queues the ticket
     * popup, and a missing timer state skips the refresh that follows.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isResumed) {
            return
        }

        if (!isHidden) {
            val matchState = viewModel.timerState.value ?: return
            if (matchState.remainingTime == 0L && matchState.isFree) {
                enqueueTicketTask()
            }
            showLoading()
            viewModel.refreshConfig()
            updateViewVisibility()
        }
    }

    /**
     * finishGuide is true when the match comes from a free result dialog; it is forwarded to the
     * tip dialog so that closing the tip releases the queued popups.
     */
    private fun startMatch(finishGuide: Boolean = false) {
        when {
            // Each early exit here and below releases the queued popups, so an aborted start never
            // leaves a ticket popup pending.
            FastClickChecker.isFastClick() -> {
                releaseTasks()
                return
            }

            ticketDialog?.isShowing == true -> {
                ticketDialog?.dismiss()
                releaseTasks()
                return
            }

            else -> {
                EventReporter.report("match_arrive")
            }
        }

        // An ongoing call blocks matching and shows a short toast.
        if (CallState.isCalling()) {
            getLifecycleActivity()?.apply {
                Toast.makeText(
                    this,
                    R.string.camera_call_intercept,
                    Toast.LENGTH_SHORT
                ).apply {
                    show()
                }
            }
            releaseTasks()
            return
        }

        if (initData) {
            showReceiveDialog(finishGuide)
            return
        }

        // Camera and microphone must both be granted; otherwise the permission dialog flow takes
        // over.
        var granted = true
        arrayListOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).forEach {
            if (ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED) {
                granted = false
            }
        }

        if (granted) {
            // Without a loaded strategy config the tap does nothing.
            val strategyConfig = viewModel.strategyConfig.value ?: return
            if (MatchBalanceChecker.canMatch(
                    strategyConfig.data?.let { config -> freeMatchCount(config) },
                    strategyConfig.data
                )
            ) {
                // The touch position recorded by the start button's touch listener travels to the
                // game screen.
                val bundle = Bundle()
                bundle.putFloat("x", touchRawX)
                bundle.putFloat("y", touchRawY)
                launchActivityForResult(
                    MatchGameActivity::class.java,
                    bundle,
                    REQUEST_CODE_GAME
                )
            } else {// 钻石余额不足
                if (UserConfig.hasVip()) {//有VIP 显示充值弹窗
                    EventReporter.report("match_nodmd")
                    // The purchase dialog needs a parent fragment that is both a BaseFragment and
                    // a DiamondPurchaseHost; otherwise nothing is shown.
                    parentFragment?.let { fm ->
                        if (fm is BaseFragment && fm is DiamondPurchaseHost) {
                            binding.root.context?.let { context ->
                                DiamondPurchaseDialog(fm, context).showAtLocation(binding.root, Gravity.BOTTOM , 0 , 0)
                            }
                        }
                    }
                } else {// 否则显示开通VIP 弹窗
                    EventReporter.report("match_nodmd")
                    vipDialog.showDialog(
                        requireActivity().supportFragmentManager,
                        "VipDiamondsDialog",
                        strategyConfig.data?.let { config -> vipPrice(config) } ?: kotlin.run { 0 })

                }
            }
        } else {
            showPermissionDialog()
        }
    }

    /**
     * Forwards the result to the generated permission helper, which calls onPermissionGranted when
     * the request succeeds.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
