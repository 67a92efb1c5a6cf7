package com.jalberex.video.chat.business.match.game.state

import android.content.Context
import android.graphics.PointF
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.widget.ViewPager2

import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.album.vo.AlbumEntity
import com.jalberex.video.chat.business.match.game.MatchViewModel
import com.jalberex.video.chat.business.match.game.VipDiamondsDialog
import com.jalberex.video.chat.business.pay.vo.ProductInfoList
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.business.profile.vo.ProfileEntity
import com.jalberex.video.chat.business.profile.vo.ProfileResEntity
import com.jalberex.video.chat.business.recharge.RechargeViewModel
import com.jalberex.video.chat.common.CommonBindingAdapter
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.common.handleResource
import com.jalberex.video.chat.databinding.ItemStateEndPhotoListBinding
import com.jalberex.video.chat.databinding.LayoutMatchStateEndBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.ChatMode
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.setStatusBarHeight
import com.jalberex.video.chat.util.UiExtends.setVisibleOrGone
import com.jalberex.video.chat.util.startFragmentActivityWithBundle
import com.jalberex.video.chat.widget.dialog.DiamondPurchaseDialog
import com.videochat.video.R

import unnamed.AppPreferences
import unnamed.BuriedPointManager
import unnamed.CallStatusChecker
import unnamed.FlagUtil
import unnamed.MatchCostChecker
import unnamed.MatchTypeUtil
import unnamed.RechargeHelper
import unnamed.Resource
import unnamed.asMatchMutiLive
import unnamed.vipPrice

/**
 * Screen state shown when a match ends, with the matched user's profile, photos and like status,
 * plus actions to chat, call, match again or close. The observers added in init stay bound to the
 * fragment's lifecycle and are never removed in onExit, so they keep updating the bindings even
 * while another state is active. onEnter and onExit only toggle visibility, the resume observer
 * and per-visit data.
 */
class StateEnd(
    private val fragment: BaseFragment,
    private val matchViewModel: MatchViewModel,
    private val rechargeViewModel: RechargeViewModel,
    private val binding: LayoutMatchStateEndBinding,
    private val vipDialog: VipDiamondsDialog,
) : BaseMatchState(), View.OnClickListener {

    /**
     * Set from outside this class. It is read for gender, avatar, name and greetStatus, and each
     * read falls back to a default when it is null.
     */
    var profile: ProfileEntity? = null
    private var photoAdapter: CommonBindingAdapter<ItemStateEndPhotoListBinding, AlbumEntity>? = null
    private var callAllowed = true

    /**
     * Lazy, so requireContext is not called while the state is constructed; the helper is only
     * built once products arrive while the discount preference is on.
     */
    private val rechargeHelper: RechargeHelper by lazy {
        RechargeHelper(fragment.requireContext(), rechargeViewModel, fragment)
    }

    /**
     * Observers use the fragment as lifecycle owner, so LiveData delivers values only while the
     * fragment is at least started and drops the observers when it is destroyed.
     */
    init {
        binding.setClick(this)
        setStatusBarHeight(binding.stateBarView)
        setupPager()

        matchViewModel.likeStatus.observe(fragment) { updateLikeText(it) }
        matchViewModel.profileResult.observe(fragment) { onProfileResult(it) }
        matchViewModel.albumList.observe(fragment) { onAlbumsChanged(it) }
        rechargeViewModel.diamondProduct.observe(fragment) { onProductsLoaded(it) }
    }

    /**
     * Attached only between onEnter and onExit. If the fragment resumes while a call is active,
     * the machine moves from "end" to "over", so returning from a call does not leave this screen
     * showing.
     */
    val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME && CallStatusChecker.isInCall()) {
            PPLog.i("match_tag 返回StateEnd当前通话状态=${PhoneCallManager.callState.value}")
            matchViewModel.stateMachine.changeState(stateName(), "over")
        }
    }

    // ----------------------------------------------------------------
    // BaseMatchState
    // ----------------------------------------------------------------

    override fun stateName(): String = "end"

    override fun onEnter() {
        matchViewModel.onMatchEnd()
        BuriedPointManager.track("match_end")

        fragment.lifecycle.addObserver(lifecycleObserver)
        setVisibleOrGone(binding.root, true)
        reportTotalTime()
        matchViewModel.matchMessage.value = null

        // Marketing data is only requested under the same preference that onProductsLoaded checks
        // before it uses the products.
        if (AppPreferences.shouldShowDiamondDiscountMatch()) {
            rechargeViewModel.tryInitDiamondMarketing()
        }
    }

    /**
     * Resets the pager to page 0 and empties the adapter and indicator dots, so the next entry
     * does not briefly show the previous user's photos.
     */
    override fun onExit() {
        binding.viewPagerIndicator.removeAllViews()
        fragment.lifecycle.removeObserver(lifecycleObserver)
        setVisibleOrGone(binding.root, false)
        setVisibleOrGone(binding.headView, false)
        setVisibleOrGone(binding.photoViewPager, false)
        setVisibleOrGone(binding.viewPagerIndicator, false)
        binding.photoViewPager.currentItem = 0
        photoAdapter?.setData(arrayListOf())
    }

    // ----------------------------------------------------------------
    // Click handlers
    // ----------------------------------------------------------------

    override fun onClick(v: View?) {
        // A null view or an unknown id matches no branch and does nothing.
        when (v?.id) {
            R.id.goConversationView -> openChat()
            R.id.videoCallView  -> startVideoCall()
            R.id.nextView       -> onNextClicked()
            R.id.closeView      -> matchViewModel.stateMachine.stop()
        }
    }

    /**
     * Users who are neither VIP nor companion are sent to the pay flow with source 6604 and
     * telephone chat mode, and no call is placed. A missing or zero match id shows a system error
     * toast instead.
     */
    private fun startVideoCall() {
        callAllowed = false
        // 没成为VIP需要弹充值页面
        if (!UserConfig.isVipOrCompanion()) {
            navigateToPay(6604, 6604, ChatMode.TELEPHONE.code)
            return
        }
        val uid = matchViewModel.matchUserId.value ?: 0L
        if (uid == 0L) {
            fragment.context?.let { Toast.makeText(it, R.string.system_error, Toast.LENGTH_SHORT).show() }
            return
        }

        // placeCall re-checks the id and skips any value that is not positive. The tracking event
        // is sent after the call is launched.
        placeCall(matchViewModel.matchUserId.value ?: 0L)
        BuriedPointManager.track("xd_videocallout", "1")
    }

    /**
     * MatchCostChecker decides from the diamond balance and strategy config whether another match
     * is affordable. If it is, the machine goes to "wait". If not, VIP users get the diamond
     * purchase popup at the bottom of the screen, and other users get the VIP dialog priced from
     * the strategy config.
     */
    private fun onNextClicked() {
        val canContinue = MatchCostChecker.canMatch(
            matchViewModel.diamondBalance.value,
            matchViewModel.strategyConfig.value?.data
        )

        if (canContinue) {
            BuriedPointManager.track("match_off")
            matchViewModel.stateMachine.changeState(stateName(), "wait")
        } else {
            BuriedPointManager.track("match_nodmd")
            if (UserConfig.hasVip()) {
                binding.root.context?.let { ctx ->
                    DiamondPurchaseDialog(fragment, ctx).showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                }
            } else if (!vipDialog.isAdded) {
                // Guarded by isAdded, so repeated taps do not show the same dialog instance twice.
                vipDialog.showDialog(
                    fragment.requireActivity().supportFragmentManager,
                    "VipDiamondsDialog",
                    vipPrice(matchViewModel.strategyConfig.value?.data)
                )
            }
        }
    }

    /**
     * Sets the chat flag and stops the state machine before navigating. Missing values default to
     * uid 0, empty avatar and name, greetStatus 1 and likeStatus 0.
     */
    private fun openChat() {
        matchViewModel.setToChat(true)
        matchViewModel.stateMachine.stop()
        BuriedPointManager.track("match_sendMessage")
        fragment.context?.let { ctx ->
            val uid = matchViewModel.matchUserId.value ?: 0L
            val avatar = profile?.avatar ?: ""
            val name = profile?.username ?: ""
            val greet = profile?.greetStatus ?: 1
            val likeType = matchViewModel.likeStatus.value ?: 0
            JumpUtils.toChat(
                ctx, uid, avatar, name,
                greetStatus = greet,
                likeStatus = likeType,
                source = "to_chat_from_match_end"
            )
        }

    }

    // ----------------------------------------------------------------
    // Internal
    // ----------------------------------------------------------------

    private fun placeCall(uid: Long) {
        // Zero and negative ids are ignored silently.
        if (uid > 0) {
            launchCall(uid)
        }
    }

    fun launchCall(uid: Long) {
        // Public entry point that skips the id check done by placeCall.
        JumpUtils.toVideoCall(uid, 0, 2, 6604)
    }

    /** 完成单次对局花费的总时间 */
    private fun reportTotalTime() {
        // Uses the most recent "playing" entry in the machine history. With no such entry the
        // method returns and nothing is tracked.
        val startNs = matchViewModel.stateMachine.history()
            .lastOrNull { it.state == "playing" }?.inStateTime ?: return

        // Type 1 marks a real match and 2 any other match.
        val isReal = MatchTypeUtil.isRealMatch(matchViewModel.matchMessage.value?.msg.asMatchMutiLive)

        // The value is now minus the time the last "playing" state was entered, e.g. entry at 1000
        // and now 61000 reports "60000".
        BuriedPointManager.track(
            "match_totalTime",
            (System.currentTimeMillis() - startNs).toString(),
            type = if (isReal) 1 else 2,
        )
    }

    fun navigateTo(pClass: Class<*>, bundle: Bundle?) =
        startFragmentActivityWithBundle(fragment, pClass, bundle)

    /** 跳支付流程 */
    fun navigateToPay(
        diamondRecharge: Int,
        vipRecharge: Int,
        scene: Int = 0,
    ) {
        // VIP users go to VIP pay with vipRecharge; everyone else goes to diamond pay with scene
        // as the chat mode and diamondRecharge as the source.
        if (UserConfig.hasVip()) JumpUtils.toVipPay(vipRecharge)
        else JumpUtils.toDiamondPay(chatMode = scene, payFrom = diamondRecharge)
    }

    // ----------------------------------------------------------------
    // Display helpers
    // ----------------------------------------------------------------

    private fun showPhotos(albums: List<AlbumEntity>) {
        // An empty list or a detached fragment leaves the current views unchanged.
        if (albums.isEmpty()) return
        val ctx = fragment.context ?: return

        setVisibleOrGone(binding.viewPagerIndicator, true)
        setVisibleOrGone(binding.photoViewPager, true)
        setVisibleOrGone(binding.headView, false)

        // The adapter is created once and reused on later calls. onBind reads profile at bind
        // time, so the gender reflects whatever profile holds when each page binds.
        if (photoAdapter == null) {
            photoAdapter = CommonBindingAdapter(
                onCreate = { parent ->
                    DataBindingUtil.inflate<ItemStateEndPhotoListBinding>(
                        LayoutInflater.from(ctx),
                        R.layout.item_state_end_photo_list,
                        parent, false,
                    ).also { itemBinding ->
                        itemBinding.photoImg.hierarchy.setActualImageFocusPoint(PointF(0.5f, 0.3f))
                    }
                },
                onBind = { holder, _, data ->
                    holder.binding.setAlbum(data)
                    holder.binding.setGender(profile?.gender ?: 0)
                },
            )
            binding.photoViewPager.setAdapter(photoAdapter)
        }

        photoAdapter?.setData(albums)
        // Dots are only built for more than one photo; a single photo gets no indicator dots.
        if (albums.size > 1) buildIndicators(ctx, albums.size)
    }

    /**
     * Fallback for a null or empty album: hides the pager and dots, shows the head view and passes
     * the gender to the binding.
     */
    private fun showHeadOnly() {
        setVisibleOrGone(binding.photoViewPager, false)
        setVisibleOrGone(binding.viewPagerIndicator, false)
        setVisibleOrGone(binding.headView, true)
        binding.setGender(profile?.gender)
        val entity: ProfileEntity? = binding.profile
        entity?.avatar
    }

    /**
     * Clears old dots, then adds count 8dp square dots with an 8dp start margin on every dot
     * except the first, e.g. 3 photos give three dots 8dp apart. The first dot starts checked, and
     * the RadioGroup keeps exactly one dot checked.
     */
    private fun buildIndicators(ctx: Context, count: Int) {
        binding.viewPagerIndicator.removeAllViews()
        for (i in 0 until count) {
            val dot = RadioButton(ctx).apply {
                setBackgroundResource(R.drawable.selector_match_end_indicator)
                buttonDrawable = null
                text = ""
            }
            if (i == 0) {
                binding.viewPagerIndicator.addView(
                    dot,
                    RadioGroup.LayoutParams(AppUtils.dpToPx(8), AppUtils.dpToPx(8))
                )
            } else {
                val lp = RadioGroup.LayoutParams(AppUtils.dpToPx(8), AppUtils.dpToPx(8))
                    .apply { marginStart = AppUtils.dpToPx(8) }
                binding.viewPagerIndicator.addView(dot, lp)
            }
        }
        (binding.viewPagerIndicator.getChildAt(0) as? RadioButton)?.isChecked = true
    }

    /**
     * The branches are tested in order, so the combined check on flags 1 and 2 runs before either
     * single-flag check. Gender 1 picks the male string, and any other value or a null profile
     * picks the female one. When no flag matches, the text and heart are hidden.
     */
    private fun updateLikeText(likeType: Int) {
        when {
            FlagUtil.hasFlags(likeType, 1, 2) -> {
                val id = if (profile?.gender == 1) R.string.match_end_like_each_other_male
                else R.string.match_end_like_each_other_female
                binding.likeTv.setText(id)
                setVisibleOrGone(binding.likeTv, true)
                setVisibleOrGone(binding.heartImg, true)
            }
            FlagUtil.hasFlags(likeType, 2) -> {
                val id = if (profile?.gender == 1) R.string.match_end_like_you_male
                else R.string.match_end_like_you_female
                binding.likeTv.setText(id)
                setVisibleOrGone(binding.likeTv, true)
                setVisibleOrGone(binding.heartImg, true)
            }
            FlagUtil.hasFlags(likeType, 1) -> {
                val id = if (profile?.gender == 1) R.string.match_end_you_like_male
                else R.string.match_end_you_like_female
                binding.likeTv.setText(id)
                setVisibleOrGone(binding.likeTv, true)
                setVisibleOrGone(binding.heartImg, true)
            }
            else -> {
                setVisibleOrGone(binding.likeTv, false)
                setVisibleOrGone(binding.heartImg, false)
            }
        }
    }

    private fun setupPager() {
        // Keeps up to 4 pages on each side of the current one alive.
        binding.photoViewPager.setOffscreenPageLimit(4)
        binding.photoViewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Bounds check, because a single photo or a pager with no dots built yet has
                    // fewer children than pages.
                    if (position < binding.viewPagerIndicator.childCount) {
                        (binding.viewPagerIndicator.getChildAt(position) as? RadioButton)?.isChecked = true
                    }
                }
            }
        )
    }

    // ----------------------------------------------------------------
    // ViewModel subscriptions
    // ----------------------------------------------------------------

    private fun onProfileResult(res: Resource<ProfileResEntity>) {
        // Only a success with a non-null profileEntity updates the binding.
        handleResource(res, onSuccess = { entity ->
            entity.profileEntity?.let { binding.setProfile(it) }
        })
    }

    private fun onAlbumsChanged(list: ArrayList<AlbumEntity>?) {
        // A null or empty list shows the head view only.
        if (list.isNullOrEmpty()) showHeadOnly() else showPhotos(list)
    }

    /**
     * Products are handed to the helper only while the discount preference is on, and the
     * match-end discount preference is then set to true.
     */
    private fun onProductsLoaded(list: ProductInfoList) {
        if (AppPreferences.shouldShowDiamondDiscountMatch()) {
            rechargeHelper.setProducts(list)
            AppPreferences.setDiamondDiscountMatchEnd(true)
        }
    }
}
