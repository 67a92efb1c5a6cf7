/*
 * Shows the gift panel as a full-window dialog pinned to the bottom. It builds one tab and page
 * per gift label, adds a backpack page at the end, shows the diamond balance and a recharge entry,
 * and posts the chosen gift and amount over event-bus keys. Label data comes from LiveHelper
 * streams, picked by giftType in initView, and passes through handleGiftLabels into
 * bindGiftLabels. That method fills labelLists, giftList and pageFragments and then builds the
 * pager and tabs. The selected gift and the amount live in vm, and its observers drive the send
 * button and the amount label. onDismiss and onDestroy reset the selection, the amount and the
 * lists.
 */
package com.lorsalin.live.gift

import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseBindingNullFragment
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.base.BasePageAdapter
import com.jalberex.video.chat.business.gift.vo.GiftLabelRes
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jalberex.video.chat.business.pay.PayManager
import com.jalberex.video.chat.business.pay.vo.ProductInfoEntity
import com.jalberex.video.chat.business.pay.vo.ProductInfoList
import com.jalberex.video.chat.business.recharge.RechargeViewModel
import com.jalberex.video.chat.business.webview.style.LiveRoomBannerStyle
import com.jalberex.video.chat.business.webview.wrap.WebViewWrapActivity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentCommonGiftBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.LevelNoticeManager
import com.jalberex.video.chat.widget.FontTextView
import com.jalberex.video.chat.widget.UserLevelExperienceView
import com.jalberex.video.chat.widget.dialog.DiamondPurchaseDialog
import com.jalberex.video.chat.widget.guide.Guide
import com.jalberex.video.chat.widget.guide.core.GuideLayout
import com.jalberex.video.chat.widget.guide.model.HighLight
import com.jalberex.video.chat.widget.tablayout.DslTabLayout
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.ShowLiveViewModel
import com.lorsalin.live.business.LiveHelper
import com.lorsalin.live.gift.vo.GiftLabelList
import com.lorsalin.voice.VoiceGiftCommonFragment
import com.lorsalin.voice.VoiceGiftTopAvatarAdapter
import com.lorsalin.voice.vo.MultiGiftUserEntity
import com.videochat.video.R
import unnamed.AppPreferences
import unnamed.ClickDebouncer
import javax.inject.Inject
import unnamed.OnItemClickListener
import unnamed.PopupBuilder
import unnamed.Resource
import unnamed.ViewModelOwner
import unnamed.WebUrls
import com.jalberex.video.chat.base.getLifecycleActivity

/**
 * dismissListener runs first in onDismiss. Avatar taps from avatarAdapter arrive through
 * onItemClick. getRechargeViewModel returns rechargeVM for ViewModelOwner.
 */
class CommonGiftFragment(var dismissListener: () -> Unit = {}) :
    BaseBindingNullFragment<FragmentCommonGiftBinding>(),
    OnItemClickListener<MultiGiftUserEntity>, ViewModelOwner {
    @Inject
    lateinit var rechargeVM: RechargeViewModel

    // Set in initView. It holds selectedGift, the amount in typeData, and visibleFlag, which tells
    // whether the amount popup is open.
    lateinit var vm: CommonGiftViewModel
    lateinit var liveVm: ShowLiveViewModel
    // Created on the first recharge tap and reused after that, so its page title is set only once.
    private var purchaseDialog: DiamondPurchaseDialog? = null
    var hasSelectMode = false
    // Amount choices passed to GiftNumberSelectDialog. initView fills it only when it is empty, so
    // the entries are not added twice.
    private var numberOptions = mutableListOf<Int>()
    private var widthAnimator: ValueAnimator? = null
    private val avatarAdapter: VoiceGiftTopAvatarAdapter by lazy {
        VoiceGiftTopAvatarAdapter()
    }

    // Copy of vm.typeData, updated in onGiftAmountChanged. typeData is reset to 1 in initView and
    // in onDismiss.
    var giftAmount: Int = 0
    // Tab position of the label whose labelId is 100004, found in setupTabs. At -1
    // showLuckyGiftGuide does nothing.
    private var luckyTabIndex = -1

    // One page for each kept label that has a gift list, plus the backpack page at the end. The
    // whole list is reversed for RTL. It is rebuilt on every label update and cleared in
    // onDestroyView.
    private val pageFragments = ArrayList<BaseFragment>()
    // Gifts from all kept labels plus the backpack gifts. onSelectedGiftChanged walks this list to
    // set isSelect.
    var giftList: ArrayList<LiveGiftEntity> = arrayListOf()
    var mSelectHashMap = hashMapOf<Int, MultiGiftUserEntity>()
    var selectStateMap = hashMapOf<Int, Boolean>()

    var selectedIds: ArrayList<Long> = arrayListOf()

    private var enabled = true

    var giftType: Int = 1

    private fun updateBalanceView(diamondAsset: Long?) {
        binding?.bottomBar?.diamondText?.text = diamondAsset.toString()
    }

    // A null selection disables sending. Otherwise only gifts equal to the chosen one get isSelect
    // true, which clears a selection made on another page.
    private fun onSelectedGiftChanged(gift: LiveGiftEntity?) {
        if (gift == null) {
            binding?.bottomBar?.sendGiftLayout?.sendButton?.isEnabled = false
            return
        }
        //选中按钮状态
        PPLog.e(TAG, "=======$gift")
        binding?.bottomBar?.sendGiftLayout?.sendButton?.isEnabled = true
        giftList.forEach { item ->
            item.isSelect = item == gift
        }

    }

    // Does nothing when no lifecycle activity is available. The dialog is dismissed and then shown
    // again at the bottom, anchored to giftLayout.
    private fun onRechargeClick(view: View) {
        getLifecycleActivity()?.supportFragmentManager?.let {
            if (purchaseDialog == null) {
                purchaseDialog = DiamondPurchaseDialog(
                    this,
                    requireContext()
                )
                purchaseDialog?.showPageData?.commodityPageTitle =
                    resources.getString(R.string.message_gift_recharge)
            }
            purchaseDialog?.dismiss()
            purchaseDialog?.showAtLocation(binding?.giftLayout, Gravity.BOTTOM, 0, 0)
            PPLog.i("debugRecharge woshowle")
        }
    }

    // Debounced. Only giftType 2 sends, through sendSelectedGift; for any other type the tap does
    // nothing here.
    private fun onSendClick(view: View) {
        if (ClickDebouncer.isRapidClick()) {
            return
        }
        if (giftType == 2) {
            sendSelectedGift()
        }
    }

    // Bound to the amount label. A follow-free gift shows a toast instead of the amount popup. Any
    // other selection, including none, opens the popup.
    private fun onFreeGiftClick(view: View) {
        val gift = vm.selectedGift.value
        if (gift?.isFollowFreeGift == true) {
            //选中的是免费礼物
            val msg = getString(R.string.ad_livestream_freegifts_send)
            getLifecycleActivity()?.let { context ->
                Toast.makeText(
                    context, msg, Toast.LENGTH_SHORT
                ).apply {
                    show()
                }
            }
        } else {
            showGiftNumberDialog()
        }
    }

    // The event text is ignored; every refresh requests data again for the current giftType.
    private fun onRefreshGift(event: String) {
        observeDataByType(giftType)
    }

    // The update flag is ignored, and the view redraws from the current level each time.
    private fun onLevelChanged(
        levelExperience: UserLevelExperienceView,
        levelUpdated: Boolean?
    ) {
        levelExperience.showCurrentUserLeveExperience()
    }

    private fun onJumpViewClick(view: View) {
        if (ClickDebouncer.isRapidClick()) return
        LiveRoomBannerStyle().newFragment(WebUrls.levelUrl(), 70).apply {
            show(childFragmentManager, null)
        }
    }

    private fun onCloseClick(view: View) {
        //关闭礼物控件
        dismiss()
    }

    // Runs for every typeData value. It updates the label, keeps giftAmount in step, and posts the
    // amount on SEND_GIFT_AMOUNT.
    private fun onGiftAmountChanged(amount: Int) {
        binding?.bottomBar?.sendGiftLayout?.giftNumber?.text = amount.toString()
        giftAmount = amount
        LiveEventBus.get("SEND_GIFT_AMOUNT", Int::class.java)
            .post(giftAmount)
        PPLog.e(TAG, "giftAmount=====$giftAmount")
    }

    // For giftType 2, normal-stream updates are skipped in a special room. Only one of the two
    // streams rebuilds the panel.
    private fun onGiftLabelsLoaded(giftLabelRes: GiftLabelRes) {
        if (liveVm.isSpecialLive()) {
            return
        }
        handleGiftLabels(giftLabelRes)
    }

    // Special-stream counterpart of onGiftLabelsLoaded; it applies only in a special room.
    private fun onGiftLabelsLoadedPaid(giftLabelRes: GiftLabelRes) {
        if (!liveVm.isSpecialLive()) {
            return
        }
        handleGiftLabels(giftLabelRes)
    }

    // giftType 4 has a single stream, so every update is applied.
    private fun onGiftLabelsLoadedAll(giftLabelRes: GiftLabelRes) {
        handleGiftLabels(giftLabelRes)
    }

    // Rebuilds the tab strip from labelLists. bindGiftLabels calls it after the pager adapter is
    // set and before setupViewPager links the strip to the pager.
    private fun setupTabs() {
        // If several labels match, the last match wins.
        labelLists.forEachIndexed { index, item ->
            if (item.labelId == "100004") luckyTabIndex = index
        }
        binding?.giftPanel?.tabLayout?.let { tabs ->
            tabs.removeAllViews()
            for (index in labelLists.indices) {
                val tab = FontTextView(requireContext())
                tab.id = View.generateViewId() // the tab listener tells the tab left from the others by id
                tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                tab.text = labelLists[index].name
                // The first tab starts bold. Later styling comes from the select listener below.
                if (index == 0) {
                    tab.setBold(true)
                }
                tab.gravity = Gravity.CENTER
                val layoutParams = DslTabLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                tab.setPadding(AppUtils.dp2px(12), 0, AppUtils.dp2px(12), 0)
                tab.layoutParams = layoutParams
                tabs.addView(tab)
            }
        }
        binding?.giftPanel?.tabLayout?.configTabLayoutConfig {
            // The selected tab gets setLight(false) with setBold(true), and every other
            // FontTextView tab gets the opposite.
            setOnSelectViewChange { view, selectViewList, isClick ->
                view?.let { v ->
                    tabLayout.children.forEach {
                        if (it.id == v.id && it is FontTextView) {
                            it.setLight(false)
                            it.setBold(true)
                        } else {
                            if (it is FontTextView) {
                                it.setBold(false)
                                it.setLight(true)
                            }
                        }
                    }
                }
            }
        }
    }

    // Fills the lists from the response, then sets up the pager, tabs, discount bubble and the
    // backpack data request. The lists must already be cleared, as handleGiftLabels does.
    private fun bindGiftLabels(labelRes: GiftLabelRes) {
        binding?.giftPanel?.loading?.visibility = View.GONE
        // Labels whose delete is not 0 get no tab, no gifts and no page. The page index passed to
        // createWithGifts is the number of pages added so far.
        labelRes.labelList?.forEach { item ->
            if (item.delete == 0) {
                labelLists.add(item)
                item.liveGiftList?.let { giftList.addAll(it) }

                item.liveGiftList?.let { giftList ->
                    pageFragments.add(VoiceGiftCommonFragment.createWithGifts(giftList, pageFragments.size))
                }
            }
        }
        // 新增背包标题
        val backLabel = GiftLabelList()
        // The backpack label, with type 15, is always added at the end, even when labelList is
        // null. Its page is GiftBackFragment.
        backLabel.name = resources.getString(R.string.title_backpack)
        backLabel.type = 15
        labelLists.add(backLabel)
        giftList.addAll(labelRes.backpackGiftInfo)
        pageFragments.add(GiftBackFragment.newInstance())

        // Only the pages are reversed for RTL. labelLists keeps its order, and the adapter is told
        // about RTL through setRtl.
        if (AppUtils.isRtl()) {
            pageFragments.reverse()
        }
        val adapter: BasePageAdapter =
            BasePageAdapter(childFragmentManager, pageFragments, null)
        adapter.setRtl(AppUtils.isRtl())
        // Keeps up to 10 pages on each side alive, so switching tabs does not recreate them.
        binding?.giftPanel?.container?.offscreenPageLimit = 10
        binding?.giftPanel?.container?.adapter = adapter

        setupTabs()

        binding?.giftPanel?.tabLayout?.setupViewPager(binding!!.giftPanel.container)
        // The discount text comes from the first product of the first diamond list in PayManager's
        // cache. The bubble animation runs only when that text is not empty, and it is posted so
        // the bubble has a measured width.
        val productInfoList: List<ProductInfoList>? =
            PayManager.productListCache!![PayManager.PayType.DIAMOND.value]
        if ((productInfoList?.size ?: 0) > 0) {
            val productInfoEntity: ProductInfoList = productInfoList!![0]
            val pList: List<ProductInfoEntity>? = productInfoEntity.pList
            if ((pList?.size ?: 0) > 0) {
                val discount: String = pList!![0].discount
                if (discount.isNotEmpty()) {
                    binding?.bottomBar?.discountText?.text = discount

                    // 触发气泡动画
                    binding?.bottomBar?.rechargeBubble?.post {
                        startBottomBarAnimation()
                    }
                }
            }
        }

        binding?.giftPanel?.container?.addOnPageChangeListener(object : BasePageAdapter.PageListener() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // labelLists.size - 1 is the backpack label's index. In LTR it is also the
                // backpack page.
                if (position == labelLists.size - 1) {
                    //开始数据监听
                    observeDataByType(giftType)
                }
            }
        })
        // No page-change callback fires for the page already shown. So if the pager starts on the
        // last page, backpack data is requested now, with type 2 whatever giftType is.
        val showBackPack = binding?.giftPanel?.container?.let { it.currentItem == pageFragments.size - 1 } ?: false

        if (showBackPack) {
            observeDataByType(2)
        }
    }

    // Grows the recharge bubble from 0 to its laid-out width over 500 ms, after a 600 ms delay.
    // The bubble stays hidden until its width passes 20 dp.
    private fun startBottomBarAnimation() {
        val defaultWidth = AppUtils.dp2px(20)
        binding?.bottomBar?.rechargeBubble?.visibility = View.INVISIBLE

        // The current width is the end value, so this must run after layout. A width of 0 gives an
        // animation from 0 to 0 that never shows the bubble.
        widthAnimator = ValueAnimator.ofInt(0, binding?.bottomBar?.rechargeBubble?.width ?: 0)
        widthAnimator?.duration = 500L
        widthAnimator?.startDelay = 600L
        widthAnimator?.addUpdateListener { animation ->
            onBottomBarAnimationUpdate(defaultWidth, animation)
        }
        widthAnimator?.start()
    }

    private fun onBottomBarAnimationUpdate(
        defaultWidth: Int,
        animation: ValueAnimator
    ) {
        val animatedValue = animation.animatedValue as Int
        val params = binding?.bottomBar?.rechargeBubble?.layoutParams
        params?.width = animatedValue
        binding?.bottomBar?.rechargeBubble?.let {
            // Setting layoutParams again makes the view request a layout, so the new width applies
            // on every frame.
            it.layoutParams = binding?.bottomBar?.rechargeBubble?.layoutParams
        }

        // Example: at density 3, defaultWidth is 60 px. A 180 px bubble appears once the animated
        // width passes 60 px, a third of its final width.
        if (animatedValue > defaultWidth) {
            binding?.bottomBar?.rechargeBubble?.visibility = View.VISIBLE
        }
    }

    // Opens url in WebViewWrapActivity as a floating bottom panel. FLAG_ACTIVITY_NEW_TASK lets the
    // start work from a non-activity context.
    private fun openGradePage(context: Context, url: String) {
        val intent = Intent(
            context,
            WebViewWrapActivity::class.java
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("url", url)
            // The multiplication happens before the division: a 2400 px screen gives 2400 * 4 / 5
            // = 1920 px.
            putExtra(
                WebViewWrapActivity.EXTRA_HEIGHT,
                Resources.getSystem().displayMetrics.heightPixels * 4 / 5
            )
            putExtra(WebViewWrapActivity.EXTRA_GRAVITY, Gravity.BOTTOM)
            putExtra(WebViewWrapActivity.EXTRA_FLOATING, true)
            putExtra(
                WebViewWrapActivity.EXTRA_WEB_TITLE,
                resources.getString(R.string.ad_gradecenter)
            )
        }

        JumpUtils.openUrlIntent(url, intent)
    }

    // First guide in the chain, started by key_show_guide. It highlights the first item's cl_gift,
    // which must be laid out because of the !! assertion. Dismissing it starts showGiftNumGuide.
    private fun showListGuide(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        val view = layoutManager?.findViewByPosition(0)
        val highLightView = view?.findViewById<View>(R.id.cl_gift)
        Guide.with(this).setLayoutRes(R.layout.guide_select_gift).also {
            it.setHighLightView(highLightView!!).setShape(HighLight.Shape.RECTANGLE).setFitSystem(
                false
            ).setToTop(true).setStartToStart(true).setIsItInActivity(
                false
            ).setEndToEnd(false).setPadding(AppUtils.dp2px(4)).setBackgroundColor(Color.TRANSPARENT)
                .setOnGuideLayoutDismissListener(object :
                    GuideLayout.OnGuideLayoutDismissListener {
                    override fun onGuideLayoutDismiss(guideLayout: GuideLayout?) {
                        showGiftNumGuide()
                    }
                }).show()
        }
    }

    // A response with no labels and no backpack gifts leaves the current panel as it is. Any other
    // response clears the lists and rebuilds them.
    private fun handleGiftLabels(giftLabelRes: GiftLabelRes) {
        if (giftLabelRes.labelList.isNullOrEmpty() && giftLabelRes.backpackGiftInfo.isNullOrEmpty()) {
            return
        }

        // The loading view is shown only on the first fill, while labelLists is still empty.
        if (labelLists.isEmpty()) {
            binding?.giftPanel?.loading?.visibility = View.VISIBLE
        } else {
            labelLists.clear()
        }

        giftList.clear()
        pageFragments.clear()
        bindGiftLabels(giftLabelRes)
    }

    // Posts the selected gift, possibly null. The amount goes separately, on SEND_GIFT_AMOUNT.
    private fun sendSelectedGift() {
        val giftInfo = vm.selectedGift.value
        LiveEventBus.get("gift_click_key", LiveGiftEntity::class.java)
            .post(giftInfo)
    }

    // executePendingTransactions commits the show at once. A call right after this one then sees
    // isAdded and returns.
    fun showSafely(manager: FragmentManager) {
        if (this.isAdded) {
            return
        }
        show(manager, TAG)
        manager.executePendingTransactions()
    }

    // Last guide in the chain. It runs only when the preference is on and luckyTabIndex names an
    // existing tab. The return@let skips both showing the guide and saving it as shown.
    private fun showLuckyGiftGuide() {
        if (!AppPreferences.isLuckGiftGuideOn()) {
            return
        }

        binding?.let { b ->
            if (luckyTabIndex < 0 || luckyTabIndex >= b.giftPanel.tabLayout.childCount) return@let
            val view = b.giftPanel.tabLayout.getChildAt(luckyTabIndex)
            Guide.with(this).setLayoutRes(R.layout.layout_live_lucky_gift).also {
                it.setHighLightView(view).setShape(HighLight.Shape.ROUND_RECTANGLE).setFitSystem(
                    false
                ).setToTop(true).setStartToStart(true).setEndToEnd(true)
                    .setIsItInActivity(false)
                    .setPadding(AppUtils.dp2px(4)).setOnGuideLayoutDismissListener(object :
                        GuideLayout.OnGuideLayoutDismissListener {
                        override fun onGuideLayoutDismiss(guideLayout: GuideLayout?) {
                        }

                    }).show()
            }
            AppPreferences.saveLuckGiftGuideShown()
        }
    }

    // Returns when the view is gone. If the amount guide preference is on, it highlights the
    // amount control, saves the guide as shown, and chains to the lucky guide on dismiss.
    // Otherwise it goes straight to the lucky guide.
    private fun showGiftNumGuide() {
        val binding = this.binding ?: return
        val isShow = AppPreferences.isSelectGiftAmountOn()
        if (isShow) {
            Guide.with(this).setLayoutRes(R.layout.guide_select_gift_num).also {
                it.setHighLightView(binding.bottomBar.sendGiftLayout.v2)
                    .setShape(HighLight.Shape.ROUND_RECTANGLE)
                    .setFitSystem(false)
                    .setToTop(true)
                    .setStartToStart(false)
                    .setEndToEnd(true)
                    .setIsItInActivity(false)
                    .setPadding(AppUtils.dp2px(4))
                    .setOnGuideLayoutDismissListener(object : GuideLayout.OnGuideLayoutDismissListener {
                        override fun onGuideLayoutDismiss(guideLayout: GuideLayout?) {
                            // 显示幸运礼物的引导图
                            showLuckyGiftGuide()
                        }
                    }).show()
            }
            AppPreferences.saveSelectGiftAmountShown()
        } else {
            // 显示幸运礼物的引导图
            showLuckyGiftGuide()
        }
    }

    // Opens GiftNumberSelectDialog at the amount anchor with the current typeData value. The
    // picked amount is posted to typeData, which updates the label through onGiftAmountChanged.
    private fun showGiftNumberDialog() {
        val binding = this.binding ?: return
        val popup = PopupBuilder.Builder(context)
        popup.hasShadowBg(false)
            .atView(binding.bottomBar.sendGiftLayout.numberAnchor)
            .autoDismiss(true)
            .asCustom(
                GiftNumberSelectDialog(
                    this,
                    vm,
                    numberOptions,
                    vm.typeData.value
                ) {
                    vm.typeData.postValue(it)
                })
            .show()
    }

    // Observes with the fragment's lifecycle and passes each result to onGiftLabelsResult.
    private fun observeDataByType(type: Int) {
        vm.selectByType(type).observe(this) {
            onGiftLabelsResult(it)
        }
    }

    // Needs the TabLayout's first child to be a LinearLayout. It places tabs_divider between the
    // tabs.
    private fun styleTabDividers(tabLayout: TabLayout) {
        val linearLayout = (tabLayout.getChildAt(0)) as LinearLayout
        linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        linearLayout.dividerDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.tabs_divider)
    }

    // Only a SUCCESS result that holds a GiftLabelRes with code 0 is posted to
    // LiveHelper.validatedGiftLabelLiveData. Errors are logged, and every other state is ignored.
    private fun onGiftLabelsResult(result: Resource<*>) {
        when (result.status) {
            ApiState.SUCCESS -> {
                if (result.data is GiftLabelRes && result.data.code == 0) {
                    PPLog.d(
                        TAG,
                        "获取礼物列表成功 " + result.data.backpackGiftInfo.size + "条数据"
                    )
                    LiveHelper.validatedGiftLabelLiveData.postValue(result.data)
                }
            }
            ApiState.ERROR -> {
                PPLog.d(
                    TAG,
                    "获取礼物列表接口报服务器异常:" + result.message
                )
            }
            else -> {

            }
        }
    }

    // The arrow points up while the amount popup is open and down otherwise. null counts as
    // closed.
    private fun onMultiSendStateChanged(numberDialogShown: Boolean?) {
        val multiSend = binding?.bottomBar?.sendGiftLayout?.giftNumber
        // 从右到左布局时图标放在左侧
        when (AppUtils.isRtl()) {
            true -> {
                when {
                    numberDialogShown == true -> {
                        multiSend?.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_select_num_top, 0, 0, 0)
                    }
                    else -> {
                        multiSend?.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_select_num_bottom, 0, 0, 0)
                    }
                }
            }
            else -> {
                when {
                    numberDialogShown == true -> {
                        multiSend?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_select_num_top, 0)
                    }
                    else -> {
                        multiSend?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_select_num_bottom, 0)
                    }
                }
            }
        }
    }

    // typeData is set to 1 before its observer is attached. The observer still gets that latest
    // value, so the label starts at 1.
    override fun initView() {

        vm = getActivityViewModel(CommonGiftViewModel::class.java)
        vm.typeData.postValue(1)
        liveVm = getActivityViewModel(ShowLiveViewModel::class.java)

        // If the key is missing, getInt returns 0. That matches no branch below, so no label
        // stream is observed.
        arguments?.let {
            giftType = it.getInt(ARG_GIFT_TYPE)
        }
        PPLog.e(TAG, "type ========$giftType")

        binding?.closeView?.setOnClickListener {
            onCloseClick(it)
        }

        vm.typeData.observe(viewLifecycleOwner, Observer {
            onGiftAmountChanged(it)
        })
        // Type 2 observes both the normal and special streams, and liveVm.isSpecialLive decides
        // which one applies. Type 4 uses the main stream.
        when (giftType) {
            2 -> {
                LiveHelper.giftLabelResLiveData
                    .observe(this) { onGiftLabelsLoaded(it) }
                LiveHelper.specialGiftLabelResLiveData
                    .observe(this) { onGiftLabelsLoadedPaid(it) }
            }
            4 -> {
                LiveHelper.giftLabelResMainLiveData
                    .observe(this) { onGiftLabelsLoadedAll(it) }
            }
        }

        vm.visibleFlag.observe(viewLifecycleOwner, Observer {
            onMultiSendStateChanged(it)
        })

        UserConfig.diamondLiveData.observe(this) {
            updateBalanceView(it)
        }

        avatarAdapter.apply {
            setItemClickListenerNonNull(this@CommonGiftFragment)
        }
        vm.selectedGift.observe(viewLifecycleOwner) {
            onSelectedGiftChanged(it)
        }
        binding?.bottomBar?.rechargeBubble?.setOnClickListener(View.OnClickListener { onRechargeClick(it) })
        binding?.bottomBar?.rechargeIcon?.setOnClickListener(View.OnClickListener { onRechargeClick(it) })


        //发送按钮
        binding?.bottomBar?.sendGiftLayout?.sendButton?.setOnClickListener(
            View.OnClickListener { onSendClick(it) })
        //礼物数量选择
        binding?.bottomBar?.sendGiftLayout?.giftNumber?.setOnClickListener { onFreeGiftClick(it) }
        if (numberOptions.isEmpty()) {
            numberOptions.add(777)
            numberOptions.add(77)
            numberOptions.add(17)
            numberOptions.add(7)
            numberOptions.add(1)
        }

        LiveEventBus.get(KEY_LIVE_REFRESH_GIFT, String::class.java)
            .observe(this) {
                onRefreshGift(it)
            }

        // The level view is drawn now and again on every level update. Its jump link opens the
        // level page.
        binding?.giftPanel?.levelView?.let { levelView ->
            LevelNoticeManager.levelUpdateLiveData.observe(
                this
            ) {
                onLevelChanged(
                    levelView,
                    it
                )
            }
            levelView.showCurrentUserLeveExperience()
            levelView.setJumpViewClickListener(View.OnClickListener { onJumpViewClick(it) })
        }

    }

    // Toggles one avatar. Selecting stores the item under its position. Deselecting removes every
    // entry whose value equals the item, whatever its key.
    override fun onItemClick(
        view: View,
        item: MultiGiftUserEntity,
        position: Int
    ) {
        if (!item.isSelect) {
            mSelectHashMap.put(position, item)
            avatarAdapter.items[position].isSelect = true
            PPLog.d("mSelectHashMap==" + mSelectHashMap.toList())
        } else {
            if (mSelectHashMap.containsValue(item)) {
                val values = mSelectHashMap.values
                // Removing from the values view also removes the entry from mSelectHashMap.
                while (values.contains(item)) {
                    values.remove(item)
                }
            }//处理为已添加情况
            avatarAdapter.items[position].isSelect = false
            PPLog.d("mSelectHashMap==" + mSelectHashMap.toList())
        }
        avatarAdapter.notifyItemChanged(position)
    }

    override fun getRechargeViewModel(): RechargeViewModel? {
        return rechargeVM
    }

    override val layoutId = R.layout.fragment_common_gift

    override fun onEmptyHook() {
    }

    // labelLists lives in the companion object, so it is cleared here. If it were kept, the next
    // panel would start with old labels and skip the loading view.
    override fun onDestroy() {
        super.onDestroy()
        labelLists.clear()
        giftList.clear()
        vm.selectedGift.value = null
    }

    // Sets up the dialog window: bottom animation, transparent background, no padding, no dim,
    // full size. Then it waits for key_show_guide to start the guide chain.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let {
            it.setWindowAnimations(R.style.DialogBottomAnimations)
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.decorView.setPadding(0, 0, 0, 0)
            val displayMetrics = DisplayMetrics()
            getLifecycleActivity()?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            val layoutParams = it.attributes
            layoutParams.dimAmount = 0.0f
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        LiveEventBus.get("key_show_guide", RecyclerView::class.java).observe(viewLifecycleOwner) {
            showListGuide(it)
        }
    }

    // binding is cleared before super, so later ?. calls on binding do nothing once the view is
    // gone.
    override fun onDestroyView() {
        binding = null
        pageFragments.clear()
        super.onDestroyView()
    }

    // Runs dismissListener first, then clears the selection and avatar choices and resets the
    // amount to 1.
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener.invoke()
        vm.selectedGift.value = null
        mSelectHashMap.clear()
        vm.typeData.postValue(1)
        avatarAdapter.resetAutoSelect()
        avatarAdapter.clearData()
        super.onDismiss(dialog)
    }

    companion object {
        private const val ARG_GIFT_TYPE = "GIFT_COMME_TYPE"
        private const val KEY_DIALOG_TYPE = "KEY_GIFR_DIALOG_TYPE"

        const val KEY_SHOW_DIALOG_TYPE = "SHOW_DIALOG_TYPE"
        const val KEY_SHOW_GUIDE_NUM = "SHOW_GUIDE_NUM"

        /**
         * 礼物列表刷新事件
         */
        const val KEY_LIVE_REFRESH_GIFT = "LIVE_REFRESH_GIFT"


        const val TAG = "CommonGiftFragment"

        /**
         * Shared by every instance. It is filled by bindGiftLabels and cleared in handleGiftLabels
         * and onDestroy.
         */
        val labelLists = ArrayList<GiftLabelList>()
        /**
         * type goes under ARG_GIFT_TYPE, which initView reads. dialogType goes under
         * KEY_DIALOG_TYPE. dismissListener is passed through the constructor.
         */
        fun newInstance(
            dismissListener: () -> Unit = {},
            type: Int,
            dialogType: Boolean
        ): CommonGiftFragment {
            val fragment = CommonGiftFragment(dismissListener)
            val arguments = Bundle()
            arguments.putInt(ARG_GIFT_TYPE, type)
            arguments.putBoolean(KEY_DIALOG_TYPE, dialogType)
            fragment.arguments = arguments
            return fragment
        }

        var lastSendTime: Long = 0
        var lastGiftNumber: Int = 0
    }

}
