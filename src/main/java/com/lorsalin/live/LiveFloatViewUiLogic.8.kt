package com.lorsalin.live

import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jalberex.video.chat.business.recommend.ranking.hour.HourRankFragment
import com.jalberex.video.chat.business.webview.style.HalfGameWebStyle
import com.jalberex.video.chat.common.BasePresenter
import com.jalberex.video.chat.databinding.FragmentInnerShowLiveBinding
import com.jalberex.video.chat.util.dpToPx
import com.jalberex.video.chat.util.hideKeyboard
import com.jalberex.video.chat.util.hideSoftInput
import com.jalberex.video.chat.util.setGenderPlaceholder
import com.jalberex.video.chat.util.setVisibleWithPlaceholder
import com.jalberex.video.chat.widget.FontTextView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.business.LiveHelper
import com.lorsalin.live.business.LiveViewModel
import com.lorsalin.live.business.vo.UIMsgEntity
import com.lorsalin.live.contributor.ContributorFragment
import com.lorsalin.live.contributor.ProfileDialog
import com.lorsalin.live.contributor.vo.ContributorEntity
import com.lorsalin.live.follow.FollowUiWithAnimationLogic
import com.lxj.xpopup.core.BasePopupView
import com.videochat.video.R
import unnamed.Analytics
import unnamed.ClickDebouncer
import unnamed.GameConfig
import unnamed.OnItemClickListener
import unnamed.RankBarUiLogic
import unnamed.TimeFormatter
import unnamed.getTopInsetHeight
import unnamed.loadAvatar
import com.jalberex.video.chat.base.lifecycleActivity

class LiveFloatViewUiLogic(
    val binding: FragmentInnerShowLiveBinding,
    private val fragment: BaseFragment,
    private val showLiveViewModel: ShowLiveViewModel,
    private val commonLiveViewModel: CommonLiveViewModel,
    private val liveViewModel: LiveViewModel,
    private val callback: () -> Unit
) : BasePresenter(), OnItemClickListener<UIMsgEntity> {
    private var noticeFragment: LiveRoomNoticeFragment? = null
    private var contributorFragment: ContributorFragment? = null
    private var streamQualityDialog: TestStreamQualityDialog? = null
    private var followGiftState: Int? = null
    private val chatRoomAdapter by lazy { ChatRoomAdapter(this) }
    private var followDialog: ProfileDialog? = null
    private var isFollowClicked: Boolean = false
    private lateinit var popupType: BasePopupView
    private var hourRankFragment: HourRankFragment? = null
    private var autoScroll = false
    private var messageCount = 0
    private var unreadCount = 0
    private var showedEnterRoom = false
    private val enterSuccessHandler = MessageHandler()
    private var currentPanel: BasePopupView? = null
    private var comboVisible = false
    private var coroutineScope: kotlinx.coroutines.Job? = null
    private var comboTimer: ComboTimer? = null
    private var waitingComboGift: LiveGiftEntity? = null
    private var comboStartTime: Long = 0L

    companion object {
        const val GIFT_COMBO_TIME = "GIFT_COMBO_TIME"
        const val GIFT_HIDE_COMBO_VIEW = "GIFT_HIDE_COMBO_VIEW"
        const val HANDLER_MSG_TOKEN = 1004

        /**
         * These live in the companion, so every instance in the process shares them.
         */
        var comboCountStatic = 0
        var comboTimeMillis: Long = 0L
        var comboStage = 0
    }

    private fun handleGiftCombo(gift: LiveGiftEntity) {
        if (gift.canCombo == 1) {
            // 每次送礼都先销毁上一定时器，然后启动新 ComboTimer
            comboTimer?.cancel()
            // Without the cancel above, the earlier timer's onFinish would post
            // GIFT_HIDE_COMBO_VIEW in the middle of the new combo, and both timers would post
            // interleaved GIFT_COMBO_TIME values.
            comboTimer = ComboTimer().apply { start() }
            LiveEventBus.get("GIFT_SHOW_COMBO_VIEW").post(1)
            this.waitingComboGift = gift
        } else {
            // — 普通礼物 —
            comboTimer?.cancel()
            // Any non-combo gift ends the running combo, so the timer, the pending gift and the
            // start time are all cleared together.
            comboTimer = null
            waitingComboGift = null
            comboStartTime = 0L
            LiveEventBus.get(GIFT_HIDE_COMBO_VIEW).post(1)
        }
    }

    /**
     * 计时器
     */
    inner class ComboTimer : CountDownTimer(5800L, 1000L) {
        /**
         * Callback fired on regular interval.
         *
         * @param millisUntilFinished The amount of time until finished.
         */
        override fun onTick(millisUntilFinished: Long) {
            setComboTime2(millisUntilFinished)
            LiveEventBus.get(GIFT_COMBO_TIME).post(millisUntilFinished)
        }

        /**
         * Callback fired when the time is up.
         */
        override fun onFinish() {
            LiveEventBus.get(GIFT_HIDE_COMBO_VIEW).post(1)
            setComboTime2(0L)
        }
    }

    // 1 hides the follow button, any other value shows it
    private fun setFollowVisibilityInternal(followState: Int) {
        if (followState != 1) {
            // Both branches are posted to the button, so they run on its UI thread in call order,
            // and the last posted state wins.
            binding.btnFollow.post { showFollowButton() }
        } else {
            binding.btnFollow.post { hideFollowButton() }
        }
    }

    private fun showFollowButton() {
        binding.btnFollow.visibility = View.VISIBLE
        binding.innerShowLiveFollow.visibility = View.VISIBLE
        binding.innerShowLiveFollow.setVisibleWithPlaceholder(R.mipmap.webp_live_top_follow_default)
    }

    private fun hideFollowButton() {
        binding.btnFollow.visibility = View.GONE
        binding.innerShowLiveFollow.visibility = View.GONE
    }

    private fun applyTopInset() {
        binding.topInsetSpace.apply {
            val layoutParams = this.layoutParams
            layoutParams.height = getTopInsetHeight(fragment)
            this.layoutParams = layoutParams
        }
    }

    private fun updateBadgeCount(unreadCount: Int) {
        if (unreadCount > 0) {
            binding.unreadTip.visibility = View.VISIBLE
        } else {
            // A zero or negative count hides the tip and clears comboVisible.
            comboVisible = false
            binding.unreadTip.visibility = View.GONE
        }
        // The badge visibility uses the raw count, but the stored value is capped. For example,
        // 150 is stored as 99.
        this.unreadCount = if (unreadCount > 99) 99 else unreadCount
    }

    private fun scrollToBottom(view: View?) {
        autoScroll = false
        binding.chatList.smoothScrollToPosition(chatRoomAdapter.itemCount)
        updateBadgeCount(0)
    }

    private fun createAvatarView(
        entity: ContributorEntity?,
        layoutParams: ConstraintLayout.LayoutParams,
        notFollowed: Boolean = false
    ): View? {
        // A null entity adds nothing to the container and returns null.
        if (entity == null) {
            return null
        }
        val view = SimpleDraweeView(getHostContext())
        // Only a followed entity gets circular rounding and a gender placeholder.
        if (notFollowed) {
            loadAvatar(view, entity.avatar)
        } else {
            val roundingParams = RoundingParams.asCircle()
            view.hierarchy.setRoundingParams(roundingParams)
            view.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
            view.setGenderPlaceholder(entity.gender)
            view.setImageURI(entity.avatar)
        }
        // A generated id lets params from createConstrainedParams anchor other views to this
        // avatar.
        view.id = View.generateViewId()
        binding.avatarContainer.addView(view, layoutParams)
        return view
    }

    private fun onNoticeChanged(notice: String?) {
        // After this reset, dismissAllPopups no longer reaches the earlier notice fragment.
        noticeFragment = null
        PPLog.d(getLogTag(), "observe notice:$notice, vm:${showLiveViewModel.hashCode()}")
        val value = showLiveViewModel.getNotice().value
        // The notice is read from the view model, not from the observed argument.
        if (!value.isNullOrEmpty()) {
            showNoticeMessage(false, chatRoomAdapter) { onNoticeMessageShown() }
        }
    }

    private fun hideKeyboardOnTouch(view: View, event: MotionEvent): Boolean {
        view.hideKeyboard()
        // Returning false lets the touch continue to the view's own handling.
        return false
    }

    // 45dp square centered on the given view
    private fun createConstrainedParams(view: View): ConstraintLayout.LayoutParams {
        // Constraining all four edges to the same view centers the 45dp box on it. The view must
        // already have an id.
        val params = ConstraintLayout.LayoutParams(dpToPx(45), dpToPx(45))
        params.topToTop = view.id
        params.startToStart = view.id
        params.bottomToBottom = view.id
        params.endToEnd = view.id
        return params
    }

    private fun onAnchorAvatarClick(view: View?) {
        val lifecycleActivity = fragment.lifecycleActivity
        if (lifecycleActivity != null) {
            lifecycleActivity.hideSoftInput(binding.btnExit)
        }
        // The keyboard is hidden before the debounce check, so a fast repeat click still hides it.
        if (ClickDebouncer.isFastClick()) return
        showLiveViewModel.getLiveInfoEntity()?.uid?.let {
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
        // Each earlier slot takes width plus spacing. For index 2, width 40, spacing 4 and
        // baseMargin 10, the margin is 80 + 8 + 10 = 98 px.
        params.marginEnd = index * width + (spacing * index + baseMargin)
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        return params
    }

    private fun onInputFieldClick(view: View?) {
        // Posting lets focus and the soft input request run after the click has finished.
        binding.inputEdit.post { showKeyboard() }
    }

    private fun showKeyboard() {
        binding.inputEdit.requestFocus()
        val inputMethodManager =
            fragment.lifecycleActivity?.getSystemService("input_method") as InputMethodManager
        inputMethodManager.showSoftInput(binding.inputEdit, 2)
    }

    private fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only actionId 4 sends, yet true is returned for every action, so none fall through to
        // default handling.
        if (actionId == 4) {
            binding.btnSend.performClick()
        }
        return true
    }

    private fun onGiftClick(view: View?) {
        LiveEventBus.get("gift_click_key", LiveGiftEntity::class.java).post(getCurrentGift())
    }

    private fun onComboTimeChanged(time: Long) {
        // Integer division rounds down, and the +1 keeps the display above zero. 5800 ms shows 6,
        // 4800 shows 5 and 800 shows 1.
        binding.comboTimeText.text = (time / 1000 + 1L).toString()
    }

    private fun dismissAllPopups() {
        // Pending 1001 messages are dropped first so they cannot reopen UI after the dismiss.
        enterSuccessHandler.removeMessages(1001)
        currentPanel?.dismiss()
        followDialog?.takeIf { it.isShow }?.dismiss()
        // Fragments are dismissed only while added, and dialogs only while shown.
        getCommonGiftFragment().takeIf { it.isAdded }?.dismiss()
        noticeFragment?.takeIf { it.isAdded }?.dismiss()
        contributorFragment?.takeIf { it.isShow }?.dismiss()
        hourRankFragment?.takeIf { it.isAdded }?.dismiss()
        binding.root.hideKeyboard()
    }

    private fun onHideComboView(event: Any?) {
        binding.comboLayout.visibility = View.GONE
    }

    private fun onShowComboView(event: Any?) {
        // The combo view stays hidden while the gift panel fragment is present.
        if (fragment.childFragmentManager.findFragmentByTag("CommonGiftFragment") == null) {
            binding.comboLayout.visibility = View.VISIBLE
        }
    }

    private fun setupFollowUi() {
        RankBarUiLogic(fragment, binding.rankBar, showLiveViewModel.getRankBarData()).bind()
        FollowUiWithAnimationLogic(
            fragment,
            binding.btnFollow,
            binding.innerShowLiveFollow,
            showLiveViewModel.getFollowState(),
            { showLiveViewModel.getLiveInfoEntity()?.uid ?: 0L },
            {
                // When live info is missing, uid 0 is passed.
                onFollowUpdated(showLiveViewModel.getLiveInfoEntity()?.uid ?: 0L)
                Analytics.logEvent("live_follow_click")
            }
        ).bind()
    }

    private fun updateInputBar(isInputHidden: Boolean, bottomMargin: Int) {
        val layoutParams = binding.inputLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomMargin = bottomMargin
        binding.inputLayout.layoutParams = layoutParams
        if (isInputHidden) {
            // Send is enabled only when the input has text.
            binding.btnSend.isEnabled = !binding.inputEdit.text.isNullOrEmpty()
            binding.bottomBar.visibility = View.VISIBLE
        } else {
            binding.inputEdit.requestFocus()
            binding.bottomBar.visibility = View.GONE
        }
    }

    private fun onGameClick(view: View?) {
        if (ClickDebouncer.isFastClick()) return
        val gameFragment: BaseSimpleFragment = HalfGameWebStyle().createFragment(GameConfig.gameUrl())
        val childFragmentManager = fragment.childFragmentManager
        gameFragment.show(childFragmentManager, null)
    }

    private fun onCountdownTick(time: Int) {
        if (getSpeedyGiftAdapter().hasFreeGiftItem()) {
            val wasCountingDown = getSpeedyGiftAdapter().isCountdownActive()
            val adapter = getSpeedyGiftAdapter()
            adapter.setCountdownActive(time > 0)
            val manager = binding.speedyGiftList.layoutManager as? LinearLayoutManager
            val timeView: TextView? =
                manager?.findViewByPosition(0)?.findViewById<FontTextView>(R.id.tv_time)
            // When the first item is not laid out, the tick is dropped, but the countdown flag
            // above is already updated.
            if (timeView == null) return
            timeView.text = TimeFormatter.formatTime(time, 1.0F)
            // Item 0 is rebound only when the active flag flips. On other ticks only the text of
            // the bound view changes.
            if (wasCountingDown != getSpeedyGiftAdapter().isCountdownActive()) {
                getSpeedyGiftAdapter().notifyItemChanged(0)
            }
        } else if (LiveHelper.getFreeGift().value != null && time > 0) {
            val value = LiveHelper.getFreeGift().value
            value?.followFreeGift = true
            getSpeedyGiftAdapter().setCountdownActive(true)
            if ((LiveHelper.getFreeGiftCount().value ?: 0) > 0 && value != null) {
                getSpeedyGiftAdapter().addFreeGiftItem(value)
                binding.speedyGiftList.smoothScrollToPosition(0)
            }
        }
    }

    private fun onStateChanged(value: Boolean?) {
        refreshState()
    }

    private fun observeLiveStatus2() {
        binding.btnExit.hideKeyboard()
        // Without a liveUniqueId, the rank is never observed.
        val liveUniqueId = showLiveViewModel.getLiveInfoEntity()?.liveUniqueId ?: return
        commonLiveViewModel.getLiveRank(liveUniqueId).observe(fragment) { onLiveRankResult(it) }
    }
}
