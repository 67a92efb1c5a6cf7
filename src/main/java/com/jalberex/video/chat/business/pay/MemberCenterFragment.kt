/*
 * Runs the VIP membership screen. Once the view exists it asks the recharge view model to load VIP
 * products and fills a horizontal list that shows three cards across. The product the user picks
 * goes into PayManager's pre-pay info with pay stat 6602, and the adapter's highlight is kept in
 * step with it. Pressing back opens a retention dialog instead of leaving at once. The activity
 * closes when the user quits from that dialog, when loading fails, or when a pay-success event
 * arrives on LiveEventBus.
 */
package com.jalberex.video.chat.business.pay

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.pay.adapter.VIPSubAdapter
import com.jalberex.video.chat.business.pay.vo.ProductInfoList
import com.jalberex.video.chat.business.recharge.RechargeViewModel
import com.jalberex.video.chat.databinding.FragmentMemberCenterTwoBinding
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.UiExtends
import com.jeremyliao.liveeventbus.LiveEventBus
import com.videochat.video.R
import unnamed.ActivityHelper
import unnamed.Analytics
import unnamed.ApiError
import unnamed.ApiResponse
import unnamed.ApiResult
import unnamed.DialogUtil
import javax.inject.Inject
import unnamed.EnvironmentUrls
import unnamed.OnItemClickListener
import unnamed.VipDescriptionBanner
import com.jalberex.video.chat.base.lifecycleActivity

class MemberCenterFragment :
    BaseSimpleFragment<FragmentMemberCenterTwoBinding>(),
    OnItemClickListener<ProductInfoList> {

    companion object {
        /**
         * The value lives in the companion, so every instance and every other caller share one
         * LiveData. The JVM getter is renamed so it does not clash with getStatusLiveData() below.
         */
        @get:JvmName("statusLiveDataValue")
        val statusLiveData: MutableLiveData<String> = MutableLiveData()
        /**
         * This is another name for the same LiveData object, not a separate stream.
         */
        val refreshEvent: MutableLiveData<String> get() = statusLiveData
        fun getStatusLiveData() = statusLiveData

        fun newInstance(): MemberCenterFragment {
            return MemberCenterFragment()
        }
    }
    /**
     * Must be injected before initView and onViewCreated run, because both read it.
     */
    @Inject
    lateinit var vm: RechargeViewModel
    private var vipDescHelper: VipDescriptionBanner? = null
    val adapter: VIPSubAdapter by lazy {
        VIPSubAdapter()
    }

    // 返回时弹出挽留确认框
    override fun hasVisibleChild(): Boolean {
        Analytics.logEvent(
            "payment_back",
            PayManager.PayType.VIP.value
        )
        // Only the positive button finishes the activity. The negative button just logs the event
        // and leaves the user on this screen.
        DialogUtil.showDialog(
            this,
            message = resources.getString(R.string.member_dialog_title),
            positiveButton = resources.getString(R.string.member_dialog_ok),
            positiveFun = {
                Analytics.logEvent(
                    "payment_back_quit",
                    PayManager.PayType.VIP.value
                )
                lifecycleActivity?.finish()
            },
            negativeText = resources.getString(R.string.member_dialog_cancel),
            negativeFun = {
                Analytics.logEvent(
                    "payment_back_wait",
                    PayManager.PayType.VIP.value
                )
            },
        )
        // Returns true on every call, whatever the user later picks in the dialog.
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_member_center_two
    }

    override fun initView() {
        applyStatusBarInset()
        Analytics.logEvent(
            "intercept_arrive",
            "1",
            null,
            null,
            6602
        )
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked)
        binding.toolbarTitle.text =
            binding.toolbarTitle.context.resources.getString(R.string.mine_vip_central)
        binding.productList.adapter = adapter.apply {
            setItemClickListenerNonNull(this@MemberCenterFragment)
        }
        binding.productList.layoutManager =
            LinearLayoutManager(binding.productList.context, RecyclerView.HORIZONTAL, false)
        binding.productList.isNestedScrollingEnabled = false
        binding.checkStandEntry.setOnClickListener(this::openCheckStand)
        // The banner is created only when the fragment is attached to a context. It starts on the
        // last introduction, for example index 4 of 5.
        context?.let {
            vipDescHelper = VipDescriptionBanner(
                context = it,
                list = vm.vipDialogFiveIntroductions,
                currentPosition = vm.vipDialogFiveIntroductions.size - 1,
                appExecutors = appExecutors,
                binding = binding.vipDescLayout
            )
        }
        // If registering the observer throws, the error is logged and the screen carries on
        // without status updates.
        try {
            // Uses the fragment itself as the lifecycle owner, not viewLifecycleOwner.
            statusLiveData.observe(this) { s: String? ->
                onStatusChanged(
                    s
                )
            }
        } catch (e: Exception) {
            PPLog.e("MemberCenterFragment e:" + e.message)
        }
        // PaymentStatusFragment posts on this key after a successful payment, which closes this
        // screen's activity.
        LiveEventBus.get<Any>("event_name_pay_success").observe(this) { o: Any? ->
            onPaySuccess(
                o
            )
        }
    }

    /**
     * A non-empty value is consumed by resetting it to "". Setting "" fires this observer again,
     * but the emptiness check stops a loop. Null values are ignored.
     */
    private fun onStatusChanged(s: String?) {
        s?.let {
            if (s.isNotEmpty()) {
                statusLiveData.value = ""
            }
        }
    }

    /**
     * Finishes the activity whatever the payload is.
     */
    private fun onPaySuccess(obj: Any?) {
        lifecycleActivity?.finish()
    }

    override fun onEmptyHook() {
    }
    override fun onItemClick(v: View, t: ProductInfoList, position: Int) {
        // Updates the highlight first and then PayManager, so the shown selection and the product
        // to be paid match.
        adapter.setSelectedPosition(position)
        selectProduct(t)
        Analytics.logEvent(
            "intercept_click",
            "1",
            PayManager.productChannel,
            null,
            6602
        )

    }
    fun applyStatusBarInset() {
        lifecycleActivity?.let {
            ActivityHelper.applyStatusBar(it)
        }

        // 用状态栏高度顶起 Toolbar
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // If the system dimension is not found, the id is 0 and the guideline stays at 0 px.
        val statusBarHeight = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        (binding.statusBarGuideline).setGuidelineBegin(statusBarHeight)
    }

    override fun onDestroy() {
        super.onDestroy()
        // vipDescHelper is null if initView had no context, so no stop is needed then.
        vipDescHelper?.stopAutoScroll()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the pay type is set back to VIP after another pay screen has
        // changed it.
        PayManager.setPayType(PayManager.PayType.VIP)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load starts before the observer is attached. Binding to viewLifecycleOwner drops the
        // observer when the view is destroyed.
        vm.loadVipProducts()
        vm.vipProducts.observe(viewLifecycleOwner, this::onVipListChanged)
        // Each card is one third of the screen width minus 35 dp. For example, 1080 px wide at 3x
        // density gives (1080 − 105) / 3 = 325 px.
        adapter.setItemWidth(
            (UiExtends.getFragmentScreenWidth(this) - UiExtends.fragmentDpToPx(
                this,
                35
            )) / 3
        )
    }
    /**
     * With two or more products the second one (index 1) is preselected. With zero or one, nothing
     * is selected. An error shows a toast and closes the activity.
     */
    private fun onVipListChanged(result: ApiResult<*>) {
        if (result is ApiResponse<*>) {
            val response = result as ApiResponse<List<ProductInfoList>>
            val list = response.data
            adapter.replaceItems(list)
            if (list.size >= 2) {
                adapter.setSelectedPosition(1)
                selectProduct(list[1])
            }
        } else if (result is ApiError) {
            JumpUtils.showToast(EnvironmentUrls.errorMessage())
            lifecycleActivity?.finish()
        }
    }
    /**
     * Called from both the list load and item taps. It records the product and the pay stat 6602
     * in PayManager.
     */
    private fun selectProduct(product: ProductInfoList) {
        PayManager.prePayInfo.setProductInfoEntity(product)
        PayManager.setPayStat(6602)
    }
    private fun onBackClicked(view: View) {
        lifecycleActivity?.onBackPressed()
    }

    private fun openCheckStand(view: View) {
        UiExtends.startFragmentActivity(this, CheckStandActivity::class.java)
    }
}
