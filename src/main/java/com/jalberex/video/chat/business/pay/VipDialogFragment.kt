/*
 * Shows a VIP subscription offer inside a host activity. It loads products through the injected
 * view model, lists them horizontally, and writes the chosen product into the shared PayManager
 * state, which the pay button then reads. Tapping pay opens the checkout activity when more than
 * one non-IAP channel exists and otherwise starts payment directly. A pay-success bus event, a
 * load error or the close button finishes the host activity, and the launch source taken from the
 * arguments is sent with each analytics event.
 */
package com.jalberex.video.chat.business.pay

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.pay.adapter.VIPSubAdapter
import com.jalberex.video.chat.business.pay.vo.ProductInfoList
import com.jalberex.video.chat.business.recharge.RechargeViewModel
import com.jalberex.video.chat.databinding.FragmentVipDialogBinding
import com.jalberex.video.chat.util.fragmentDpToPx
import com.jalberex.video.chat.util.getFragmentScreenWidth
import com.jalberex.video.chat.util.startFragmentActivityAndFinish
import com.jeremyliao.liveeventbus.LiveEventBus
import com.videochat.video.R
import unnamed.ActivityHelper
import unnamed.ApiError
import unnamed.ApiSuccessResponse
import unnamed.BuriedPointManager
import javax.inject.Inject
import unnamed.OnItemClickListener
import unnamed.PayChannelHelper
import unnamed.VipDescriptionBanner
import com.jalberex.video.chat.base.lifecycleActivity

class VipDialogFragment : BaseSimpleFragment<FragmentVipDialogBinding>() {
    @Inject
    lateinit var vm: RechargeViewModel

    private var vipDescHelper: VipDescriptionBanner? = null
    private var vipFrom: Int = 0
    val vipAdapter: VIPSubAdapter by lazy { VIPSubAdapter() }

    private val currentPrintInfo: ProductInfoList?
        get() = PayManager.prePayInfo.productInfoEntity

    /**
     * The selection lives only in PayManager, not in this fragment, so the pay button and the
     * checkout screen both read whatever was stored last; payStat receives the launch source.
     */
    private fun onProductSelected(productInfoList: ProductInfoList) {
        PayManager.prePayInfo.productInfoEntity = productInfoList
        PayManager.payStat = vipFrom
    }

    override fun initView() {
        PayManager.payType = PayManager.PayType.VIP
        // The 401 fallback applies only when arguments is null; a bundle without the key makes
        // getInt return 0, and newInstance always writes the key.
        val vipFrom = arguments?.getInt(keyVipFrom) ?: 401
        val vipPosition = arguments?.getInt(keyVipPosition) ?: 0
        this.vipFrom = vipFrom
        BuriedPointManager.reportEvent(
            "intercept_arrive",
            "1",
            vipStatistics = vipFrom
        )

        // Any pay-success event closes the whole host activity while this fragment is observing.
        LiveEventBus.get<Any>("event_name_pay_success")
            .observe(this) {
                lifecycleActivity?.finish()
            }
        binding.apply {
            rvProductPrices.adapter = vipAdapter.also {
                it.setOnItemClickListenerNonNull(object : OnItemClickListener<ProductInfoList> {
                    override fun onItemClick(v: View, t: ProductInfoList, position: Int) {
                        // The index is set first so the adapter can mark the tapped item, then the
                        // product is stored for payment.
                        vipAdapter.selectedIndex = position
                        onProductSelected(t)
                    }
                })
            }
            rvProductPrices.layoutManager = LinearLayoutManager(
                rvProductPrices.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            mTvPayNow.setOnClickListener {

                BuriedPointManager.reportEvent(
                    "intercept_click",
                    "1",
                    PayManager.getProductChannel(),
                    vipStatistics = vipFrom
                )
                // 非 IAP 渠道多于一个时，进入收银台选择支付方式
                val pCount = currentPrintInfo?.pList?.filter { it.channel != "IAP" }?.count() ?: 0
                // Only non-IAP channels are counted. For example, a pList with channels IAP, A and
                // B gives 2 and opens checkout, while IAP and A gives 1 and pays directly. A null
                // product or a null list also gives 0 and pays directly.
                if (pCount > 1) {
                    currentPrintInfo?.let {
                        BuriedPointManager.reportEvent(
                            "payment_pay",
                            PayManager.PayType.VIP.value,
                            PayManager.prePayInfo.channel,
                            PayManager.getBaseMonney().toString(),
                            PayChannelHelper.getPayStat(PayManager.prePayInfo.channel)
                        )
                        // 打开收银台
                        startFragmentActivityAndFinish(CheckStandActivity::class.java)
                    }

                } else {
                    // 直接唤起支付
                    PayManager.startPay(vm, this@VipDialogFragment, false)
                }
            }

            // The cancel event carries the launch source and PayManager's base amount before the
            // activity closes.
            mIvClose.setOnClickListener {
                BuriedPointManager.reportEvent(
                    "newintercept_click",
                    "cancel",
                    vipStatistics = vipFrom,
                    amount = PayManager.getBaseAmount()
                )
                lifecycleActivity?.finish()
            }

            // The banner is built only while a context is available; onDestroy stops its
            // auto-scroll.
            context?.run {
                vipDescHelper = VipDescriptionBanner(
                    this,
                    vm.vipDialogIntroductions,
                    vipPosition,
                    appExecutors,
                    binding.vipDescLayout
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_vip_dialog
    }

    override fun onEmptyHook() {
    }

    override fun onDestroy() {
        super.onDestroy()
        vipDescHelper?.stopAutoScroll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // On every view teardown, 0 is posted on the recommend-selected channel.
        LiveEventBus.get("event_name_recommend_selected", Int::class.java).post(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleActivity?.run {
            ActivityHelper.initWindow(this)

            // This reads the field set by initView. If that field is still 0, outside touches
            // close the window; only source 4 keeps the window open.
            if (vipFrom == 4) {
                this.setFinishOnTouchOutside(false)
            } else {
                this.setFinishOnTouchOutside(true)
            }

            // The activity window is dimmed, centred and made full width so that it looks like a
            // dialog.
            this.window.attributes = this.window.attributes.apply {
                dimAmount = 0.7f
                gravity = Gravity.CENTER
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        // 最多能展示3个商品，这里需要计算一个大约的展示宽度，所以得提早设置一下
        val fragmentSWidth = getFragmentScreenWidth()
        // 外边距加起来为 56dp
        val paddingPixels = fragmentDpToPx(56)
        // Three items should fit across the screen after 56dp of margins. On a 1080px screen at
        // density 3, that is (1080 - 168) / 3, about 304px per item.
        vipAdapter.itemWidth = ((fragmentSWidth - paddingPixels) / 3)

        // The view-lifecycle owner drops the observer when the view is destroyed, so a recreated
        // view subscribes again.
        vm.loadVipProducts()
        vm.vipProducts.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ApiSuccessResponse -> {
                    // update the list
                    vipAdapter.replaceItems(result.data)
                    // With two or more products the second one is preselected and stored. With
                    // zero or one product nothing is stored, so PayManager keeps its earlier
                    // product.
                    if (result.data.size >= 2) {
                        vipAdapter.selectedIndex = 1
                        onProductSelected(result.data[1])
                    }
                }
                is ApiError -> {
                    // On error a toast is shown before the host activity closes.
                    lifecycleActivity?.run {
                        val toast = Toast.makeText(this, R.string.system_error, Toast.LENGTH_SHORT)
                        toast.show()
                    }
                    lifecycleActivity?.finish()
                }
                else -> {}
            }
        }

    }

    companion object {
        const val keyVipPosition = "bundle_key_vip_position"
        const val keyVipFrom = "bundle_key_vip_from"

        /**
         * When vipFrom is omitted it defaults to -1, which is neither the 401 fallback nor the
         * special value 4.
         */
        fun newInstance(
            vipPosition: Int = 0,
            vipFrom: Int = -1
        ): VipDialogFragment {
            return VipDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(keyVipPosition, vipPosition)
                    putInt(keyVipFrom, vipFrom)
                }
            }
        }
    }
}
