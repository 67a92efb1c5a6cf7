/*
 * Shows a two-column grid of recharge products taken from the fragment arguments, and turns a tap
 * into a payment step. The fragment must be built with newInstance, because initView reads the
 * product list and channel id back from the arguments bundle. A tap writes the chosen product,
 * option and channel into PayManager's shared state and reports the click. It then opens the
 * checkout activity or requests an order straight away.
 */
package com.jalberex.video.chat.business.recharge

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.pay.CheckStandActivity
import com.jalberex.video.chat.business.pay.PayManager
import com.jalberex.video.chat.business.pay.adapter.DiamondDecoration
import com.jalberex.video.chat.business.pay.vo.ProductInfoList
import com.jalberex.video.chat.databinding.FragmentRechargeListBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.UiExtends
import com.videochat.video.R
import unnamed.BuriedPointManager
import unnamed.OnItemClickListener
import unnamed.PayChannelUtil

class RechargeListChipFragment : BaseSimpleFragment<FragmentRechargeListBinding>(), OnItemClickListener<ProductInfoList> {
    lateinit var rechargeViewModel: RechargeViewModel
    val adapter by lazy { RechargeListAdapter() }
    private var chipList: List<ProductInfoList>? = null
    /**
     * Reporting channel id for analytics, set from the arguments in initView and copied into
     * PayManager.payStat on every tap.
     */
    var channelId = 401   // 存储上报埋点id
    companion object {
        private const val SPACING_DP = 8
        const val KEY_CHIP_LIST = "bundle_key_recharge_chip_list"
        const val KEY_CHANNEL_ID = "channel_id" // 渠道id
        /**
         * The list is copied into an ArrayList because putParcelableArrayList only accepts
         * ArrayList.
         */
        fun newInstance(rechargeList:List<ProductInfoList>,channelId:Int):RechargeListChipFragment{
            return RechargeListChipFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(KEY_CHIP_LIST, ArrayList(rechargeList))
                    putInt(KEY_CHANNEL_ID,channelId)
                }
            }
        }
    }

    override fun initView() {
        rechargeViewModel = getActivityViewModel(RechargeViewModel::class.java)
        chipList = arguments?.getParcelableArrayList(KEY_CHIP_LIST)
        // The 401 fallback applies only when there are no arguments at all; a bundle without the
        // key makes getInt return 0.
        channelId = arguments?.getInt(KEY_CHANNEL_ID) ?: 401
        binding.recyclerView.apply {
            // Qualified with the fragment label because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@RechargeListChipFragment.adapter.apply {
                setItemClickListenerNonNull(this@RechargeListChipFragment)
            }
            layoutManager = GridLayoutManager(context,2)
            addItemDecoration(DiamondDecoration(AppUtils.dp2px(SPACING_DP),AppUtils.dp2px(SPACING_DP)))
        }
        adapter.addItems(chipList)
    }

    override fun getLayoutId(): Int = R.layout.fragment_recharge_list
    override fun onEmptyHook() {}

    override fun onItemClick(view: View, t: ProductInfoList, position: Int) {
        // Neither the checkout activity nor requestPayOrder is handed the product, so the
        // selection has to reach them through these PayManager fields, set before either branch
        // runs.
        PayManager.prePayInfo.productInfoEntity = t
        PayManager.diamondSelection = PayManager.optionThird
        PayManager.payStat = channelId
        BuriedPointManager.report("intercept_click",
            "2",
            PayManager.productChannel, payStat = channelId)
        // A product with two or more pList entries goes to the checkout screen. A null pList, or
        // one with a single entry, counts as 1 or less and requests the order directly.
        if ((t.pList?.size ?: 0) > 1) {
            BuriedPointManager.report("payment_pay",
                PayManager.PayType.DIAMOND.value,PayManager.prePayInfo.channel,
                PayManager.baseMoney.toString(), PayChannelUtil.getPayStat(PayManager.prePayInfo.channel))
            UiExtends.startFragmentActivity(
                this@RechargeListChipFragment, CheckStandActivity::class.java)
        } else {
            PayManager.requestPayOrder(rechargeViewModel, this, false)
        }
    }
}
