/*
 * Shows a bottom-anchored gift panel for sending one gift to one receiver, whose id arrives as a
 * string in the fragment arguments. onViewCreated styles the dialog window and requests the gift
 * labels, and a successful answer fills labelList, allGifts and pageFragments in step, adds a
 * backpack tab last, then wires the pager and tabs. The selected gift id reaches the panel through
 * giftViewModel.messageText, and the send button looks it up in allGifts before calling sendGift.
 * Send events from the view model either dismiss the panel or open the recharge dialog, while the
 * diamond balance is refreshed from the profile fetch and a shared LiveData.
 */
package com.jalberex.video.chat.business.message.dialog

import android.animation.ValueAnimator
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BasePageAdapter
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jalberex.video.chat.business.message.GiftListChatBackFragment
import com.jalberex.video.chat.business.message.vm.GiftViewModel
import com.jalberex.video.chat.business.mine.MineViewModel
import com.jalberex.video.chat.business.pay.PayManager
import com.jalberex.video.chat.business.profile.vo.ProfileResEntity
import com.jalberex.video.chat.business.recharge.RechargeDialogFragment
import com.jalberex.video.chat.databinding.FragmentMessageGiftLayoutBinding
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.LevelNoticeManager
import com.jalberex.video.chat.util.handleRequestState
import com.jalberex.video.chat.widget.FontTextView
import com.jalberex.video.chat.widget.tablayout.DslTabLayout
import com.lorsalin.live.gift.vo.GiftIdLabelRes
import com.lorsalin.live.gift.vo.GiftLabelList
import com.videochat.video.R
import unnamed.Resource
import unnamed.ToastCompat

class GiftFragment : BaseSimpleFragment<FragmentMessageGiftLayoutBinding>() {

    val giftViewModel by lazy { getActivityViewModel(GiftViewModel::class.java) }
    val mineViewModel by lazy { getActivityViewModel(MineViewModel::class.java) }

    /**
     * Built on first use, so from and channel are read only once. The 401 fallback applies only
     * when there are no arguments at all, because a bundle without the channel key gives 0. A from
     * value equal to GIFT_FROM_CALL turns on the first flag.
     */
    private val rechargeDialog by lazy {
        val from = arguments?.getString(BUNDLE_KEY_FROM)
        val channel = arguments?.getInt(BUNDLE_KEY_CHANNEL) ?: 401
        RechargeDialogFragment.newInstance(from == GIFT_FROM_CALL, channel)
    }

    /**
     * pageFragments and labelList grow together, so index i of each belongs to the same tab and
     * page.
     */
    private val pageFragments = ArrayList<BaseFragment>()
    val labelList = ArrayList<GiftLabelList>()
    private lateinit var hostActivity: FragmentActivity

    /**
     * Stays 0 until initView accepts the id from the arguments.
     */
    var receiverId: Long = 0L

    /** Points the dialog at another receiver; initView reads it from the arguments. */
    fun setTargetUid(uid: Long) {
        receiverId = uid
        arguments?.putString(BUNDLE_KEY_SEND_TO_ID, uid.toString())
    }

    override fun initView() {
        hostActivity = requireActivity()
        // A missing, non-numeric or zero id closes the panel before any listener or observer is
        // set; for example "abc" gives null and dismisses.
        val toUserId = arguments?.getString(BUNDLE_KEY_SEND_TO_ID)?.toLongOrNull()
        if (toUserId == null || toUserId == 0L) {
            dismissAllowingStateLoss()
            return
        }

        receiverId = toUserId
        binding.bottomBar.diamondText.text = UserConfig.getAssetDiamond().toString()
        binding.bottomBar.closeButton.setOnClickListener { onCloseClick(it) }
        binding.bottomBar.sendButton.setOnClickListener { onSendGiftClick(it) }

        binding.giftPanel.container.offscreenPageLimit = 10
        // The profile answer lands in onProfileLoaded, which refreshes the balance shown just
        // above.
        mineViewModel.fetchProfile(UserConfig.getUidLong())

        observeViewModels()
        setupDiscountBanner()
    }

    private fun observeViewModels() {
        mineViewModel.profileResult.observe(viewLifecycleOwner) { onProfileLoaded(it) }
        UserConfig.assetDiamondLiveData.observe(viewLifecycleOwner) { updateDiamondBalance(it) }
        // The send observers use the fragment itself rather than viewLifecycleOwner, so they stay
        // attached until onDestroy.
        giftViewModel.sendSuccessState.observe(this) { onDismissEvent(it) }
        giftViewModel.messageText.observe(viewLifecycleOwner) { onGiftSelectionChanged(it) }
        giftViewModel.sendErrorState.observe(this) { onRechargeEvent(it) }
        LevelNoticeManager.levelUpdateLiveData.observe(this) {
            binding.giftPanel.giftUserLevelExperienceItem.showCurrentUserLeveExperience()
        }
        // Draws the level row now; the observer above redraws it whenever a level update is
        // posted.
        binding.giftPanel.giftUserLevelExperienceItem.showCurrentUserLeveExperience()
        binding.giftPanel.giftUserLevelExperienceItem.setJumpViewClickListener()
    }

    private fun setupDiscountBanner() {
        binding.bottomBar.discountBanner.setOnClickListener { onRechargeBannerClick(it) }
        // Requires PayManager.productListCache to be loaded, because the !! throws otherwise. The
        // discount comes from the first entry of the first diamond product's pList.
        val boughtMaxRechargeProduct = PayManager.productListCache!![PayManager.PayType.DIAMOND.value]
            ?.firstOrNull()
            ?.pList?.takeIf { it.size > 0 }
            ?.get(0)
        boughtMaxRechargeProduct?.discount?.takeIf { it.isNotEmpty() }?.let { discount ->
            binding.bottomBar.discountText.text = discount
            // Posting defers the animation until after layout, so discountBanner.width is the
            // measured width and not 0.
            binding.bottomBar.discountBanner.post {
                playDiscountAnimation()
            }
        }
    }

    private fun updateDiamondBalance(balance: Long?) {
        binding.bottomBar.diamondText.text = balance.toString()
    }

    private fun playDiscountAnimation() {
        val margin = AppUtils.dpToPx(20)
        val discountView = binding.bottomBar.discountBanner
        discountView.visibility = View.INVISIBLE
        // The banner is hidden first, then its width grows from 0 to that measured width over 500
        // ms, after a 600 ms delay.
        ValueAnimator.ofInt(0, discountView.width).apply {
            duration = 500
            startDelay = 600
            addUpdateListener {
                applyAnimatedWidth(this, margin)
            }
            start()
        }
    }

    private fun applyAnimatedWidth(it: ValueAnimator, margin: Int) {
        val value = it.animatedValue as Int
        val discountView = binding.bottomBar.discountBanner
        discountView.layoutParams.width = value
        // Reassigning layoutParams requests a new layout, so the changed width takes effect.
        discountView.layoutParams = discountView.layoutParams

        // The banner stays hidden until its animated width passes the threshold
        if (value > margin) {
            discountView.visibility = View.VISIBLE
        }
    }

    private fun onCloseClick(view: View) {
        JumpUtils.openDiamondRecharge(this)
    }

    private fun onSendGiftClick(view: View) {
        // messageText holds the selected gift id, and a blank value means nothing is chosen.
        val selectedGiftId = giftViewModel.messageText.value
        if (selectedGiftId.isNullOrBlank()) {
            activity?.let { ToastCompat.showToast(it, R.string.gift_send_no_gift_selected) }
            return
        }

        // An id missing from the companion-level allGifts shows the same toast as having no
        // selection.
        val selectedGift = allGifts.find { it.giftId == selectedGiftId }
        if (selectedGift == null) {
            activity?.let { ToastCompat.showToast(it, R.string.gift_send_no_gift_selected) }
            return
        }

        PPLog.d("GiftFragment", "$selectedGift")
        // giftCount and receiveUserId are read from the companion, so they hold whatever was last
        // set there, which is 1 and 0 by default. receiverId belongs to this instance.
        giftViewModel.sendGift(
            selectedGift.giftId,
            receiverId,
            giftCount,
            receiveUserId,
            selectedGift.name,
            selectedGift.giftUrl,
            selectedGift.price.toLong()
        )
    }

    private fun setupTabs() {
        // Adds one FontTextView per label in labelList order, so tab i matches page i. Only the
        // first tab starts bold.
        if (labelList.isNotEmpty()) {
            for (i in labelList.indices) {
                binding.giftPanel.tabs.addView(
                    FontTextView(requireContext()).apply {
                        id = View.generateViewId() // TabSelectChangeListener tells the tab left from the others by id
                        textSize = 14f
                        text = labelList[i].name
                        if (i == 0) isBold = true
                        gravity = Gravity.CENTER
                        layoutParams = DslTabLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        setPadding(AppUtils.dpToPx(12), 0, AppUtils.dpToPx(12), 0)
                    }
                )
            }
        }
        binding.giftPanel.tabs.configTabLayoutConfig {
            val action = TabSelectChangeListener(this@GiftFragment)
            setOnSelectViewChange(action)
        }
    }

    private fun populateGiftLabels(responseLabels: List<GiftLabelList>?) {
        labelList.clear()
        allGifts.clear()
        pageFragments.clear()

        // A null or empty response leaves all three lists empty and skips the adapter and tab
        // setup, including the backpack tab.
        if (responseLabels.isNullOrEmpty()) return

        responseLabels.forEach { giftLabel ->
            if (giftLabel.delete != 0) return@forEach
            val gifts = giftLabel.liveGiftList
            if ((gifts?.size ?: 0) > 0) {
                labelList.add(giftLabel)
                allGifts.addAll(gifts!!)
                pageFragments.add(GiftListChipFragment.newInstance(gifts))
            }
        }

        // The backpack tab is appended after every gift label, and none of its gifts go into
        // allGifts.
        val backpackTab = GiftLabelList().apply {
            name = resources.getString(R.string.title_backpack)
            type = 15
        }
        labelList.add(backpackTab)
        pageFragments.add(GiftListChatBackFragment.newInstance())

        val pageAdapter = BasePageAdapter(childFragmentManager, pageFragments, null)
        pageAdapter.setLimit(AppUtils.getTabPageLimit())
        binding.giftPanel.container.adapter = pageAdapter
        binding.giftPanel.tabs.setupViewPager(binding.giftPanel.container)
        setupTabs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needs a dialog to exist; the !! throws when this fragment is shown without one.
        val window = dialog?.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setWindowAnimations(R.style.DialogBottomAnimations)
        window.decorView.setPadding(0, 0, 0, 0)
        window.setDimAmount(0f)
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)

        val lp = window.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Full width and content height, pinned to the bottom, and the dim amount of 0 leaves the
        // screen behind undarkened.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT

        window.attributes = lp
        giftViewModel.loadGiftIdLabels().observe(viewLifecycleOwner) { onGiftLabelsResult(it) }
    }

    override fun onEmptyHook() {}

    override fun getLayoutId(): Int
        = R.layout.fragment_message_gift_layout

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the selection keeps a later observer of messageText from seeing this panel's
        // gift id.
        giftViewModel.messageText.value = ""
    }

    private fun onRechargeEvent(event: Resource<Boolean>) {
        val data = event.getContentIfNotHandled()
        // Only a non-null content from the event opens the recharge dialog.
        if (data != null) {
            rechargeDialog.show(parentFragmentManager, "") // not closed with this panel, which every answer closes
        }
    }

    private fun onProfileLoaded(entity: ProfileResEntity) {
        // Pushes the profile's diamond count into the shared LiveData, whose observer rewrites the
        // same text. A null count is shown as "null".
        UserConfig.assetDiamondLiveData.value = entity.profileEntity?.assetDiamond
        binding.bottomBar.diamondText.text = entity.profileEntity?.assetDiamond.toString()
    }

    private fun onGiftLabelsResult(result: Resource<GiftIdLabelRes>?) {
        // handleRequestState runs for every status, before the success check.
        handleRequestState(this, result)
        if (result?.status == ApiState.SUCCESS && result.data != null) {
            // Code 0 builds the tabs and publishes the result through giftLabelLiveData. Any other
            // code only shows an error toast.
            if (result.data.code == 0) {
                populateGiftLabels(result.data.labelList)
                giftLabelLiveData.postValue(result.data)
            } else {
                AppUtils.showErrorToast(requireContext(), result.data.code)
            }
        }
    }

    private fun onGiftSelectionChanged(s: String?) {
        // The button is only enabled here, and an empty selection leaves it unchanged.
        if (!s.isNullOrEmpty()) {
            binding.bottomBar.sendButton.isEnabled = true
        }
    }

    private fun onDismissEvent(event: Resource<Boolean>) {
        val data = event.getContentIfNotHandled()
        if (data != null) {
            dismissAllowingStateLoss()
        }
    }

    private fun onRechargeBannerClick(view: View) {
        JumpUtils.openDiamondRecharge(this)
    }

    companion object {
        const val REQUEST_CODE_ONE = 2000
        const val REQUEST_CODE_TWO = 2001
        const val REQUEST_CODE_THREE = 2002
        const val REQUEST_CODE_FOUR = 2003

        const val BUNDLE_KEY_SEND_TO_ID = "bundle_key_send_to_id"
        const val BUNDLE_KEY_FROM = "bundle_key_from"
        const val BUNDLE_KEY_CHANNEL = "bundle_key_channel"

        const val GIFT_FROM_CALL = "gift_from_call"

        /**
         * Companion fields are shared by every GiftFragment instance and outlive each one.
         * populateGiftLabels clears allGifts, but giftCount and receiveUserId keep their last
         * values.
         */
        var receiveUserId: Long = 0L
        var allGifts: ArrayList<LiveGiftEntity> = arrayListOf()
        val giftLabelLiveData = MutableLiveData<GiftIdLabelRes>()

        var giftCount = 1

        fun newInstance(receiveId: Long, from: String? = null, channelId: Int = 401) = create(receiveId, from, channelId)

        fun create(receiveId: Long, from: String? = null, channelId: Int = 401): GiftFragment {
            return GiftFragment().also {
                it.arguments = Bundle().apply {
                    putString(BUNDLE_KEY_SEND_TO_ID, receiveId.toString())
                    putString(BUNDLE_KEY_FROM, from)
                    putInt(BUNDLE_KEY_CHANNEL, channelId)
                }
            }
        }
    }
}
